/*
 * Gives typed access to thirteen child views of the fragment_kf_mine layout and to its
 * LinearLayout root. The inflate overloads build the view tree from R.layout.fragment_kf_mine and
 * pass it to bind. bind looks up each child by id in a fixed order. It either returns a binding
 * holding all of them or throws for the first one it cannot find. Every reference is final, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;

import net.csdn.roundview.RoundImageView;

public final class FragmentKfMineBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a root of any other
   * class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTenant;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final RoundImageView ivUserhead;

  @NonNull
  public final LinearLayout llMyReport;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final SuperTextView stvTenant;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which has already checked every child for null.
   */
  private FragmentKfMineBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTenant, @NonNull ConstraintLayout clTitle,
      @NonNull AppCompatImageView ivArrow, @NonNull ImageView ivGender,
      @NonNull AppCompatImageView ivScan, @NonNull RoundImageView ivUserhead,
      @NonNull LinearLayout llMyReport, @NonNull LinearLayout llOther, @NonNull LinearLayout llSet,
      @NonNull SuperTextView stvTenant, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clTenant = clTenant;
    this.clTitle = clTitle;
    this.ivArrow = ivArrow;
    this.ivGender = ivGender;
    this.ivScan = ivScan;
    this.ivUserhead = ivUserhead;
    this.llMyReport = llMyReport;
    this.llOther = llOther;
    this.llSet = llSet;
    this.stvTenant = stvTenant;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container and the view is left unattached.
   */
  @NonNull
  public static FragmentKfMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params from it; attaching is done
   * by hand below. When attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static FragmentKfMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kf_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses findViewById on rootView, which searches the whole subtree, and casts the
   * result to the field's type. A view with a matching id but a different class throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static FragmentKfMineBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // The return inside is reached only when all thirteen lookups succeed; any break skips it and
    // leaves id holding the id that failed. For example, if clTenant is found but clTitle is not,
    // id is R.id.clTitle when control reaches the throw.
    missingId: {
      id = R.id.clTenant;
      ConstraintLayout clTenant = (ConstraintLayout) rootView.findViewById(id);
      if (clTenant == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = (AppCompatImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = (ImageView) rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivScan;
      AppCompatImageView ivScan = (AppCompatImageView) rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ivUserhead;
      RoundImageView ivUserhead = (RoundImageView) rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.llMyReport;
      LinearLayout llMyReport = (LinearLayout) rootView.findViewById(id);
      if (llMyReport == null) {
        break missingId;
      }

      id = R.id.llOther;
      LinearLayout llOther = (LinearLayout) rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.llSet;
      LinearLayout llSet = (LinearLayout) rootView.findViewById(id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.stvTenant;
      SuperTextView stvTenant = (SuperTextView) rootView.findViewById(id);
      if (stvTenant == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found, so a missing child is
      // reported before a wrong root type.
      return new FragmentKfMineBinding((LinearLayout) rootView, clTenant, clTitle, ivArrow, ivGender,
          ivScan, ivUserhead, llMyReport, llOther, llSet, stvTenant, tv1, tv2, tvName);
    }
    // getResourceName turns the int id into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
