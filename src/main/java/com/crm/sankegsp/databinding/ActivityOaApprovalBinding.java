/*
 * Binds the activity_oa_approval layout: a FormEditView, a FormRadioView, a LinearLayout, a
 * TextView and an EasyTitleBar under a LinearLayout root. inflate builds the tree and passes it to
 * bind. bind resolves the five children by ID, throwing on the first one that is absent, so a
 * returned binding has every field set.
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
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormRadioView;

public final class ActivityOaApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevContent;

  @NonNull
  public final FormRadioView frvApproval;

  @NonNull
  public final LinearLayout llFormBox;

  /**
   * Declared as a plain TextView, so the cast in bind accepts any TextView or subclass at this ID.
   */
  @NonNull
  public final TextView stvOk;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityOaApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevContent, @NonNull FormRadioView frvApproval,
      @NonNull LinearLayout llFormBox, @NonNull TextView stvOk, @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fevContent = fevContent;
    this.frvApproval = frvApproval;
    this.llFormBox = llFormBox;
    this.stvOk = stvOk;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOaApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOaApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's top view; attaching is done next, and
    // only if asked.
    View root = inflater.inflate(R.layout.activity_oa_approval, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOaApprovalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the first view that was not found.
    missingId: {
      id = R.id.fevContent;
      FormEditView fevContent = (FormEditView) rootView.findViewById(id);
      if (fevContent == null) {
        break missingId;
      }

      id = R.id.frvApproval;
      FormRadioView frvApproval = (FormRadioView) rootView.findViewById(id);
      if (frvApproval == null) {
        break missingId;
      }

      id = R.id.llFormBox;
      LinearLayout llFormBox = (LinearLayout) rootView.findViewById(id);
      if (llFormBox == null) {
        break missingId;
      }

      id = R.id.stvOk;
      TextView stvOk = (TextView) rootView.findViewById(id);
      if (stvOk == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = (EasyTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast needs rootView to be a LinearLayout, or it throws ClassCastException.
      return new ActivityOaApprovalBinding((LinearLayout) rootView, fevContent, frvApproval,
          llFormBox, stvOk, titleBar);
    }
    // Reports the missing child by resource name, not by its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
