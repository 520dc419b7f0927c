/*
 * Binds the activity_user_detail layout under a LinearLayout root. The bound views are six
 * FormTextView fields, a RoundImageView from the roundview library, the llContent container and a
 * TextView. inflate builds the tree and passes its root to bind. bind finds all nine views by id
 * in field order, keeps them in final fields, and throws on the first one it cannot find, so
 * callers only ever get a complete binding.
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
import com.crm.sankegsp.widget.FormTextView;

import net.csdn.roundview.RoundImageView;

public final class ActivityUserDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormTextView ftvOrgName;

  @NonNull
  public final FormTextView ftvPhone;

  @NonNull
  public final FormTextView ftvPost;

  @NonNull
  public final FormTextView ftvRoleName;

  @NonNull
  public final FormTextView ftvStatus;

  @NonNull
  public final FormTextView ftvUsername;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  private ActivityUserDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FormTextView ftvOrgName, @NonNull FormTextView ftvPhone,
      @NonNull FormTextView ftvPost, @NonNull FormTextView ftvRoleName,
      @NonNull FormTextView ftvStatus, @NonNull FormTextView ftvUsername,
      @NonNull RoundImageView ivHead, @NonNull LinearLayout llContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ftvOrgName = ftvOrgName;
    this.ftvPhone = ftvPhone;
    this.ftvPost = ftvPost;
    this.ftvRoleName = ftvRoleName;
    this.ftvStatus = ftvStatus;
    this.ftvUsername = ftvUsername;
    this.ivHead = ivHead;
    this.llContent = llContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received; the nine public fields are all found under it,
    // including llContent, which is a separate LinearLayout inside the root.
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent; when
    // attachToParent is true, the root is added by hand, and parent must be non-null for that
    // call.
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is set just before its lookup, so the break carries the failed id out. For example,
    // if ivHead is absent, ftvOrgName through ftvUsername have already been found, llContent and
    // tvName are never searched, and the message names ivHead.
    missingId: {
      id = R.id.ftvOrgName;
      FormTextView ftvOrgName = rootView.findViewById(id);
      if (ftvOrgName == null) {
        break missingId;
      }

      id = R.id.ftvPhone;
      FormTextView ftvPhone = rootView.findViewById(id);
      if (ftvPhone == null) {
        break missingId;
      }

      id = R.id.ftvPost;
      FormTextView ftvPost = rootView.findViewById(id);
      if (ftvPost == null) {
        break missingId;
      }

      id = R.id.ftvRoleName;
      FormTextView ftvRoleName = rootView.findViewById(id);
      if (ftvRoleName == null) {
        break missingId;
      }

      id = R.id.ftvStatus;
      FormTextView ftvStatus = rootView.findViewById(id);
      if (ftvStatus == null) {
        break missingId;
      }

      id = R.id.ftvUsername;
      FormTextView ftvUsername = rootView.findViewById(id);
      if (ftvUsername == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with another root type fails here with a
      // ClassCastException rather than a missing-view error.
      return new ActivityUserDetailBinding((LinearLayout) rootView, ftvOrgName, ftvPhone, ftvPost,
          ftvRoleName, ftvStatus, ftvUsername, ivHead, llContent, tvName);
    }
    // Only reached after a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
