/*
 * Wraps the phone_record_rv_item layout, a LinearLayout root with an ImageView, five TextViews and
 * a RelativeLayout. One field, cvRoot, is the root itself rather than a child, so cvRoot and
 * getRoot hand out the same LinearLayout. bind finds the remaining seven views by their snake_case
 * ids, in a fixed order, and stops on the first one that is absent.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

public final class PhoneRecordRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through cvRoot, such as padding or
   * listeners, apply to the whole item.
   */
  @NonNull
  public final LinearLayout cvRoot;

  @NonNull
  public final ImageView ivLeftStateImage;

  @NonNull
  public final TextView ivLeftStateText;

  @NonNull
  public final RelativeLayout rlRightLayout;

  @NonNull
  public final TextView tvTalkDate;

  @NonNull
  public final TextView tvTalkDuration;

  @NonNull
  public final TextView tvTalkName;

  @NonNull
  public final TextView tvTalkTime;

  private PhoneRecordRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvRoot, @NonNull ImageView ivLeftStateImage,
      @NonNull TextView ivLeftStateText, @NonNull RelativeLayout rlRightLayout,
      @NonNull TextView tvTalkDate, @NonNull TextView tvTalkDuration, @NonNull TextView tvTalkName,
      @NonNull TextView tvTalkTime) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.ivLeftStateImage = ivLeftStateImage;
    this.ivLeftStateText = ivLeftStateText;
    this.rlRightLayout = rlRightLayout;
    this.tvTalkDate = tvTalkDate;
    this.tvTalkDuration = tvTalkDuration;
    this.tvTalkName = tvTalkName;
    this.tvTalkTime = tvTalkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneRecordRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneRecordRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phone_record_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneRecordRvItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // The root is taken as cvRoot before any id is set, so no id check applies to it. A root
      // that is not a LinearLayout throws ClassCastException here, before any child is searched.
      LinearLayout cvRoot = (LinearLayout) rootView;

      id = R.id.iv_left_state_image;
      ImageView ivLeftStateImage = rootView.findViewById(id);
      if (ivLeftStateImage == null) {
        break missingId;
      }

      id = R.id.iv_left_state_text;
      TextView ivLeftStateText = rootView.findViewById(id);
      if (ivLeftStateText == null) {
        break missingId;
      }

      id = R.id.rl_right_layout;
      // findViewById only ensures that a view with this id exists. A view of another type under
      // rl_right_layout fails with ClassCastException at this assignment.
      RelativeLayout rlRightLayout = rootView.findViewById(id);
      if (rlRightLayout == null) {
        break missingId;
      }

      id = R.id.tv_talk_date;
      TextView tvTalkDate = rootView.findViewById(id);
      if (tvTalkDate == null) {
        break missingId;
      }

      id = R.id.tv_talk_duration;
      TextView tvTalkDuration = rootView.findViewById(id);
      if (tvTalkDuration == null) {
        break missingId;
      }

      id = R.id.tv_talk_name;
      TextView tvTalkName = rootView.findViewById(id);
      if (tvTalkName == null) {
        break missingId;
      }

      id = R.id.tv_talk_time;
      TextView tvTalkTime = rootView.findViewById(id);
      if (tvTalkTime == null) {
        break missingId;
      }

      // The rootView and cvRoot arguments are the same object, so both fields end up pointing at
      // it.
      return new PhoneRecordRvItemBinding((LinearLayout) rootView, cvRoot, ivLeftStateImage,
          ivLeftStateText, rlRightLayout, tvTalkDate, tvTalkDuration, tvTalkName, tvTalkTime);
    }
    // Every jump here follows an id assignment, so id is always one of the seven child ids. For
    // example, a missing tv_talk_name yields a name of the form package:id/tv_talk_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
