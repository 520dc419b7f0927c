/*
 * Binds the activity_cus_integral_record layout to typed final fields, with its LinearLayout root
 * kept privately and returned by getRoot. Instances come only through bind, called either directly
 * on an existing view or after one of the inflate overloads builds the tree. bind resolves
 * fourteen child ids in a fixed order and casts each to its declared widget type. It calls the
 * private constructor only when all fourteen are present; the first null lookup ends the search
 * and becomes a NullPointerException that names that id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.CircleBarView;
import com.crm.sankegsp.widget.EasyTitleBar;

public final class ActivityCusIntegralRecordBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleBarView circleBarView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SuperTextView stvBottomYear;

  @NonNull
  public final SuperTextView stvType;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvCanUseIntegral;

  @NonNull
  public final TextView tvCurMonth;

  @NonNull
  public final AppCompatTextView tvExceedTip;

  @NonNull
  public final TextView tvMonthAddIntegral;

  @NonNull
  public final TextView tvMonthUseIntegral;

  @NonNull
  public final TextView tvNextMonth;

  @NonNull
  public final TextView tvPreMonth;

  @NonNull
  public final TextView tvTopYear;

  private ActivityCusIntegralRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CircleBarView circleBarView, @NonNull ImageView ivLine,
      @NonNull RecyclerView rv, @NonNull SuperTextView stvBottomYear,
      @NonNull SuperTextView stvType, @NonNull EasyTitleBar titleBar,
      @NonNull TextView tvCanUseIntegral, @NonNull TextView tvCurMonth,
      @NonNull AppCompatTextView tvExceedTip, @NonNull TextView tvMonthAddIntegral,
      @NonNull TextView tvMonthUseIntegral, @NonNull TextView tvNextMonth,
      @NonNull TextView tvPreMonth, @NonNull TextView tvTopYear) {
    this.rootView = rootView;
    this.circleBarView = circleBarView;
    this.ivLine = ivLine;
    this.rv = rv;
    this.stvBottomYear = stvBottomYear;
    this.stvType = stvType;
    this.titleBar = titleBar;
    this.tvCanUseIntegral = tvCanUseIntegral;
    this.tvCurMonth = tvCurMonth;
    this.tvExceedTip = tvExceedTip;
    this.tvMonthAddIntegral = tvMonthAddIntegral;
    this.tvMonthUseIntegral = tvMonthUseIntegral;
    this.tvNextMonth = tvNextMonth;
    this.tvPreMonth = tvPreMonth;
    this.tvTopYear = tvTopYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCusIntegralRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCusIntegralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false because attaching is done below with addView, so a true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_cus_integral_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCusIntegralRecordBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // The fourteen lookups run in the written order, and findViewById searches the whole subtree,
    // so a child nested at any depth under the root is found.
    missingId: {
      id = R.id.circleBarView;
      CircleBarView circleBarView = (CircleBarView) rootView.findViewById(id);
      if (circleBarView == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = (ImageView) rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stvBottomYear;
      SuperTextView stvBottomYear = (SuperTextView) rootView.findViewById(id);
      if (stvBottomYear == null) {
        break missingId;
      }

      id = R.id.stvType;
      SuperTextView stvType = (SuperTextView) rootView.findViewById(id);
      if (stvType == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = (EasyTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCanUseIntegral;
      TextView tvCanUseIntegral = (TextView) rootView.findViewById(id);
      if (tvCanUseIntegral == null) {
        break missingId;
      }

      id = R.id.tvCurMonth;
      TextView tvCurMonth = (TextView) rootView.findViewById(id);
      if (tvCurMonth == null) {
        break missingId;
      }

      id = R.id.tvExceedTip;
      // Cast to AppCompatTextView rather than TextView, so the layout must supply that class or a
      // subclass for this id, else ClassCastException.
      AppCompatTextView tvExceedTip = (AppCompatTextView) rootView.findViewById(id);
      if (tvExceedTip == null) {
        break missingId;
      }

      id = R.id.tvMonthAddIntegral;
      TextView tvMonthAddIntegral = (TextView) rootView.findViewById(id);
      if (tvMonthAddIntegral == null) {
        break missingId;
      }

      id = R.id.tvMonthUseIntegral;
      TextView tvMonthUseIntegral = (TextView) rootView.findViewById(id);
      if (tvMonthUseIntegral == null) {
        break missingId;
      }

      id = R.id.tvNextMonth;
      TextView tvNextMonth = (TextView) rootView.findViewById(id);
      if (tvNextMonth == null) {
        break missingId;
      }

      id = R.id.tvPreMonth;
      TextView tvPreMonth = (TextView) rootView.findViewById(id);
      if (tvPreMonth == null) {
        break missingId;
      }

      id = R.id.tvTopYear;
      TextView tvTopYear = (TextView) rootView.findViewById(id);
      if (tvTopYear == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass; the cast fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityCusIntegralRecordBinding((LinearLayout) rootView, circleBarView, ivLine, rv,
          stvBottomYear, stvType, titleBar, tvCanUseIntegral, tvCurMonth, tvExceedTip,
          tvMonthAddIntegral, tvMonthUseIntegral, tvNextMonth, tvPreMonth, tvTopYear);
    }
    // Worked case: if only tvNextMonth is absent, eleven lookups succeed, id equals
    // R.id.tvNextMonth at the break, tvPreMonth and tvTopYear are skipped, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
