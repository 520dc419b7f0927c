/*
 * Binds the views of the activity_talent_work_add_edit layout to typed fields. inflate builds the
 * tree and passes its root to bind, which resolves five FormEditView fields, two FormSelectView
 * fields, the llFormBox container and the EasyTitleBar by id. Each found view is kept in a final
 * field for the binding's lifetime. The root must be a LinearLayout, and a missing view makes bind
 * throw instead of returning an instance.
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
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormSelectView;

public final class ActivityTalentWorkAddEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevDetail;

  @NonNull
  public final FormEditView fevHoldOfficeCompany;

  @NonNull
  public final FormEditView fevPost;

  @NonNull
  public final FormEditView fevWitness;

  @NonNull
  public final FormEditView fevWitnessPhone;

  @NonNull
  public final FormSelectView fsvEndDate;

  @NonNull
  public final FormSelectView fsvStartDate;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityTalentWorkAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevDetail, @NonNull FormEditView fevHoldOfficeCompany,
      @NonNull FormEditView fevPost, @NonNull FormEditView fevWitness,
      @NonNull FormEditView fevWitnessPhone, @NonNull FormSelectView fsvEndDate,
      @NonNull FormSelectView fsvStartDate, @NonNull LinearLayout llFormBox,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fevDetail = fevDetail;
    this.fevHoldOfficeCompany = fevHoldOfficeCompany;
    this.fevPost = fevPost;
    this.fevWitness = fevWitness;
    this.fevWitnessPhone = fevWitnessPhone;
    this.fsvEndDate = fsvEndDate;
    this.fsvStartDate = fsvStartDate;
    this.llFormBox = llFormBox;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout given to bind; the nine public fields are all views found
    // under it.
    return rootView;
  }

  @NonNull
  public static ActivityTalentWorkAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalentWorkAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root itself; the parent, if any,
    // only shapes the layout params. When attachToParent is true, parent must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_talent_work_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalentWorkAddEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The views are looked up in the order the fields are declared, which puts fsvEndDate before
    // fsvStartDate. If both date views were absent, the message would name fsvEndDate, because the
    // first failed lookup ends the search.
    missingId: {
      id = R.id.fevDetail;
      FormEditView fevDetail = rootView.findViewById(id);
      if (fevDetail == null) {
        break missingId;
      }

      id = R.id.fevHoldOfficeCompany;
      FormEditView fevHoldOfficeCompany = rootView.findViewById(id);
      if (fevHoldOfficeCompany == null) {
        break missingId;
      }

      id = R.id.fevPost;
      FormEditView fevPost = rootView.findViewById(id);
      if (fevPost == null) {
        break missingId;
      }

      id = R.id.fevWitness;
      FormEditView fevWitness = rootView.findViewById(id);
      if (fevWitness == null) {
        break missingId;
      }

      id = R.id.fevWitnessPhone;
      FormEditView fevWitnessPhone = rootView.findViewById(id);
      if (fevWitnessPhone == null) {
        break missingId;
      }

      id = R.id.fsvEndDate;
      FormSelectView fsvEndDate = rootView.findViewById(id);
      if (fsvEndDate == null) {
        break missingId;
      }

      id = R.id.fsvStartDate;
      FormSelectView fsvStartDate = rootView.findViewById(id);
      if (fsvStartDate == null) {
        break missingId;
      }

      id = R.id.llFormBox;
      LinearLayout llFormBox = rootView.findViewById(id);
      if (llFormBox == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree with a different root type fails here
      // with a ClassCastException.
      return new ActivityTalentWorkAddEditBinding((LinearLayout) rootView, fevDetail,
          fevHoldOfficeCompany, fevPost, fevWitness, fevWitnessPhone, fsvEndDate, fsvStartDate,
          llFormBox, titleBar);
    }
    // This line is reached only through a break; the id is turned into its full resource name so
    // the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
