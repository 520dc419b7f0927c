/*
 * Binds the activity_subscribe_detail layout, whose LinearLayout root holds six required
 * FormTextView children: ftvContent, ftvKf, ftvName, ftvNickName, ftvTime and ftvTitle. inflate
 * builds the tree from the layout resource and gives the root to bind. bind finds each child by id
 * and fills the holder, or throws if any child is missing.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.FormTextView;

public final class ActivitySubscribeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormTextView ftvContent;

  @NonNull
  public final FormTextView ftvKf;

  @NonNull
  public final FormTextView ftvName;

  @NonNull
  public final FormTextView ftvNickName;

  @NonNull
  public final FormTextView ftvTime;

  @NonNull
  public final FormTextView ftvTitle;

  private ActivitySubscribeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FormTextView ftvContent, @NonNull FormTextView ftvKf, @NonNull FormTextView ftvName,
      @NonNull FormTextView ftvNickName, @NonNull FormTextView ftvTime,
      @NonNull FormTextView ftvTitle) {
    this.rootView = rootView;
    this.ftvContent = ftvContent;
    this.ftvKf = ftvKf;
    this.ftvName = ftvName;
    this.ftvNickName = ftvNickName;
    this.ftvTime = ftvTime;
    this.ftvTitle = ftvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root is not attached and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params because attachToRoot is false; adding
    // the root to it is the next step.
    View root = inflater.inflate(R.layout.activity_subscribe_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id first, so a break leaves the failing id behind for the message.
    missingId: {
      id = R.id.ftvContent;
      FormTextView ftvContent = rootView.findViewById(id);
      if (ftvContent == null) {
        break missingId;
      }

      id = R.id.ftvKf;
      FormTextView ftvKf = rootView.findViewById(id);
      if (ftvKf == null) {
        break missingId;
      }

      id = R.id.ftvName;
      FormTextView ftvName = rootView.findViewById(id);
      if (ftvName == null) {
        break missingId;
      }

      id = R.id.ftvNickName;
      FormTextView ftvNickName = rootView.findViewById(id);
      if (ftvNickName == null) {
        break missingId;
      }

      id = R.id.ftvTime;
      FormTextView ftvTime = rootView.findViewById(id);
      if (ftvTime == null) {
        break missingId;
      }

      id = R.id.ftvTitle;
      FormTextView ftvTitle = rootView.findViewById(id);
      if (ftvTitle == null) {
        break missingId;
      }

      // All six were found; the root is cast to LinearLayout, which throws if the layout's top
      // view is another type.
      return new ActivitySubscribeDetailBinding((LinearLayout) rootView, ftvContent, ftvKf, ftvName,
          ftvNickName, ftvTime, ftvTitle);
    }
    // Example: if ftvName is missing, ftvContent and ftvKf pass and id becomes R.id.ftvName, whose
    // resource name goes into the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
