/*
 * Binds the hd_widget_voice_recorder layout, a RelativeLayout root with a mic_image ImageView and
 * a recording_hint TextView, kept as final public fields. Inflation builds the tree and hands it
 * to bind. bind finds mic_image, then recording_hint, and builds the holder only when both exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

public final class HdWidgetVoiceRecorderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView micImage;

  @NonNull
  public final TextView recordingHint;

  /**
   * Private; reached only through bind once both children were found.
   */
  private HdWidgetVoiceRecorderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView micImage, @NonNull TextView recordingHint) {
    this.rootView = rootView;
    this.micImage = micImage;
    this.recordingHint = recordingHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HdWidgetVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is created detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdWidgetVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hd_widget_voice_recorder, parent, false);
    // True requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdWidgetVoiceRecorderBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the error path knows which one failed. For example, if
    // mic_image is found but recording_hint is not, id equals the recording_hint id at the break.
    int id;
    missingId: {
      id = R.id.mic_image;
      ImageView micImage = rootView.findViewById(id);
      if (micImage == null) {
        break missingId;
      }

      id = R.id.recording_hint;
      TextView recordingHint = rootView.findViewById(id);
      if (recordingHint == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout and throws
      // ClassCastException otherwise.
      return new HdWidgetVoiceRecorderBinding((RelativeLayout) rootView, micImage, recordingHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
