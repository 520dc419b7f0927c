/*
 * Binds the activity_setting_message layout, whose LinearLayout root holds one required child,
 * switchNotify, of type Switch. inflate creates the tree and passes its root to bind. bind looks
 * the switch up by id and either builds the holder or throws if the switch is absent.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

public final class ActivitySettingMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch switchNotify;

  private ActivitySettingMessageBinding(@NonNull LinearLayout rootView,
      @NonNull Switch switchNotify) {
    this.rootView = rootView;
    this.switchNotify = switchNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done separately below, and a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_setting_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the labeled block exits early only for switchNotify, so the
      // exception message always names that id.
      id = R.id.switchNotify;
      Switch switchNotify = rootView.findViewById(id);
      if (switchNotify == null) {
        break missingId;
      }

      return new ActivitySettingMessageBinding((LinearLayout) rootView, switchNotify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
