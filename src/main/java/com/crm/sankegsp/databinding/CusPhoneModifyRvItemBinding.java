/*
 * Wraps the cus_phone_modify_rv_item layout so callers reach its child views through final fields.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds each of the six
 * children by id, in a fixed order. It calls the private constructor only once every lookup has
 * succeeded, so an instance never holds a partial set of views. When an id cannot be found, bind
 * throws with that id's resource name instead.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.roundLayout.RoundCircleLinearLayout;

public final class CusPhoneModifyRvItemBinding implements ViewBinding {
  @NonNull
  private final RoundCircleLinearLayout rootView;

  @NonNull
  public final SuperTextView stvKf;

  @NonNull
  public final SuperTextView stvName;

  @NonNull
  public final SuperTextView stvPhoneNew;

  @NonNull
  public final SuperTextView stvPhoneOld;

  @NonNull
  public final SuperTextView stvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, and only after it has checked each argument for null.
   */
  private CusPhoneModifyRvItemBinding(@NonNull RoundCircleLinearLayout rootView,
      @NonNull SuperTextView stvKf, @NonNull SuperTextView stvName,
      @NonNull SuperTextView stvPhoneNew, @NonNull SuperTextView stvPhoneOld,
      @NonNull SuperTextView stvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.stvKf = stvKf;
    this.stvName = stvName;
    this.stvPhoneNew = stvPhoneNew;
    this.stvPhoneOld = stvPhoneOld;
    this.stvTime = stvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RoundCircleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CusPhoneModifyRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CusPhoneModifyRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout params here, and
    // addView below does the attaching when it is asked for. This also means bind receives the
    // item root, not the parent. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.cus_phone_modify_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CusPhoneModifyRvItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    // id is overwritten before each lookup, so at a break it still holds the id that failed. The
    // checks run in field order. If stvName and stvTime are both absent, the loop stops at
    // stvName, and only stvName is reported.
    missingId: {
      id = R.id.stvKf;
      SuperTextView stvKf = rootView.findViewById(id);
      if (stvKf == null) {
        break missingId;
      }

      id = R.id.stvName;
      SuperTextView stvName = rootView.findViewById(id);
      if (stvName == null) {
        break missingId;
      }

      id = R.id.stvPhoneNew;
      SuperTextView stvPhoneNew = rootView.findViewById(id);
      if (stvPhoneNew == null) {
        break missingId;
      }

      id = R.id.stvPhoneOld;
      SuperTextView stvPhoneOld = rootView.findViewById(id);
      if (stvPhoneOld == null) {
        break missingId;
      }

      id = R.id.stvTime;
      SuperTextView stvTime = rootView.findViewById(id);
      if (stvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new CusPhoneModifyRvItemBinding((RoundCircleLinearLayout) rootView, stvKf, stvName,
          stvPhoneNew, stvPhoneOld, stvTime, tvType);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
