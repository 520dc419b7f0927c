/*
 * Holds references to the views of the session_audio_send layout. inflate builds the tree, and
 * bind finds eight children by id and keeps them with the LinearLayout root. Compared with
 * SessionAudioRecBinding, it also holds ivError and pbSending and has no tvName. Callers cannot
 * use the private constructor, so every instance has passed the null checks in bind.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

import net.csdn.roundview.CircleImageView;

public final class SessionAudioSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ImageView ivAudioAnim;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Required like every other child. A layout without an ivError view makes bind throw, even
   * though the remaining views are present.
   */
  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llAudio;

  /**
   * Typed as ProgressBar, so the view with id pbSending must be one, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTime;

  private SessionAudioSendBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull ImageView ivAudioAnim,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivError,
      @NonNull LinearLayout llAudio, @NonNull ProgressBar pbSending,
      @NonNull TextView tvDuration, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivAudioAnim = ivAudioAnim;
    this.ivAvatar = ivAvatar;
    this.ivError = ivError;
    this.llAudio = llAudio;
    this.pbSending = pbSending;
    this.tvDuration = tvDuration;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionAudioSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither given layout params from one nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionAudioSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The root is added by the explicit call below,
    // not by the inflater.
    View root = inflater.inflate(R.layout.session_audio_send, parent, false);
    // If this is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionAudioSendBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // The eight lookups run in a fixed order, and the first null ends the block. For example, with
    // ivError and pbSending both missing, the message names ivError only.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.ivAudioAnim;
      ImageView ivAudioAnim = rootView.findViewById(id);
      if (ivAudioAnim == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.llAudio;
      LinearLayout llAudio = rootView.findViewById(id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.pbSending;
      ProgressBar pbSending = rootView.findViewById(id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a LinearLayout.
      return new SessionAudioSendBinding((LinearLayout) rootView, bubble, ivAudioAnim, ivAvatar,
          ivError, llAudio, pbSending, tvDuration, tvTime);
    }
    // Only runs after a break. It converts the id of the failed lookup into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
