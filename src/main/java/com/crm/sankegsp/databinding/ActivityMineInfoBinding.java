/*
 * Binds the activity_mine_info layout to typed fields: a RoundImageView and nine TextViews under a
 * LinearLayout root. Callers either inflate the layout with one of the two inflate methods or pass
 * an already inflated root to bind. Both paths end in bind, which looks up every child by ID and
 * throws as soon as one is absent. The fields are final, so a binding keeps pointing at the one
 * view tree it was built from.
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

import net.csdn.roundview.RoundImageView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every instance has
 * all ten views set.
 */
public final class ActivityMineInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Only stores references; the null and type checks have already happened in bind before this
   * runs.
   */
  private ActivityMineInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull TextView tvAccount, @NonNull TextView tvEmail,
      @NonNull TextView tvGender, @NonNull TextView tvName, @NonNull TextView tvNation,
      @NonNull TextView tvOrg, @NonNull TextView tvPhone, @NonNull TextView tvPost,
      @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvAccount = tvAccount;
    this.tvEmail = tvEmail;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvNation = tvNation;
    this.tvOrg = tvOrg;
    this.tvPhone = tvPhone;
    this.tvPost = tvPost;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes have no parent to produce LayoutParams
    // from, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; with true, inflate
    // would return parent, which bind cannot use as the root. A non-null parent still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_mine_info, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view. If ivHead is found but tvAccount is not, the message names tvAccount and no
    // later ID is checked.
    missingId: {
      id = R.id.ivHead;
      RoundImageView ivHead = (RoundImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = (TextView) rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = (TextView) rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = (TextView) rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNation;
      TextView tvNation = (TextView) rootView.findViewById(id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tvOrg;
      TextView tvOrg = (TextView) rootView.findViewById(id);
      if (tvOrg == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPost;
      TextView tvPost = (TextView) rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvRoleName;
      TextView tvRoleName = (TextView) rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      // The root cast needs rootView itself to be a LinearLayout; any other type throws
      // ClassCastException here, after all children were found.
      return new ActivityMineInfoBinding((LinearLayout) rootView, ivHead, tvAccount, tvEmail,
          tvGender, tvName, tvNation, tvOrg, tvPhone, tvPost, tvRoleName);
    }
    // getResourceName gives the package:type/entry form of the numeric ID, so the message names
    // the layout child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
