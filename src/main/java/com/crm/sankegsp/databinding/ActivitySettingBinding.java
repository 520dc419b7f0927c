/*
 * Connects the activity_setting layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind, which finds each required child by id and passes
 * them all to the private constructor. Callers therefore get either a holder with every field set
 * or an exception. The root must be a LinearLayout, and getRoot returns it as the top view.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.FormSelectView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormSelectView fsvBindPhone;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llClearData;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llModifyPassword;

  @NonNull
  public final LinearLayout llThemeMode;

  @NonNull
  public final TextView tvCacheDataSize;

  @NonNull
  public final TextView tvLogout;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull FormSelectView fsvBindPhone, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llClearData, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llModifyPassword, @NonNull LinearLayout llThemeMode,
      @NonNull TextView tvCacheDataSize, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.fsvBindPhone = fsvBindPhone;
    this.llAbout = llAbout;
    this.llClearData = llClearData;
    this.llFeedback = llFeedback;
    this.llModifyPassword = llModifyPassword;
    this.llThemeMode = llThemeMode;
    this.tvCacheDataSize = tvCacheDataSize;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is asked for, so bind always receives the layout's
    // own root; a true flag then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the labeled block it still holds the id
    // that came back null.
    int id;
    missingId: {
      id = R.id.fsvBindPhone;
      FormSelectView fsvBindPhone = rootView.findViewById(id);
      if (fsvBindPhone == null) {
        break missingId;
      }

      id = R.id.llAbout;
      LinearLayout llAbout = rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llClearData;
      LinearLayout llClearData = rootView.findViewById(id);
      if (llClearData == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llModifyPassword;
      LinearLayout llModifyPassword = rootView.findViewById(id);
      if (llModifyPassword == null) {
        break missingId;
      }

      id = R.id.llThemeMode;
      LinearLayout llThemeMode = rootView.findViewById(id);
      if (llThemeMode == null) {
        break missingId;
      }

      id = R.id.tvCacheDataSize;
      TextView tvCacheDataSize = rootView.findViewById(id);
      if (tvCacheDataSize == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; findViewById searches rootView and its
      // descendants.
      return new ActivitySettingBinding((LinearLayout) rootView, fsvBindPhone, llAbout, llClearData,
          llFeedback, llModifyPassword, llThemeMode, tvCacheDataSize, tvLogout);
    }
    // Example: if llAbout is absent, fsvBindPhone passes and id stays R.id.llAbout, so
    // getResourceName gives a name like package:id/llAbout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
