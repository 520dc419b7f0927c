/*
 * Provides typed access to the activity_emp_family_add_edit layout, a LinearLayout root with six
 * edit fields, a form container and a title bar. Both inflate overloads inflate that layout and
 * hand the root to bind. bind checks the eight required ids one after another and creates the
 * holder only when all are found, so its fields are never null. When a view cannot be found, bind
 * throws a NullPointerException whose message names that view's resource. The overloads differ
 * only in whether a parent supplies layout params and whether the root is added to it.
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

public final class ActivityEmpFamilyAddEditBinding implements ViewBinding {
  /**
   * The bound root, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevAge;

  @NonNull
  public final FormEditView fevFullName;

  @NonNull
  public final FormEditView fevJob;

  @NonNull
  public final FormEditView fevPhone;

  @NonNull
  public final FormEditView fevWithRelationship;

  @NonNull
  public final FormEditView fevWorkCompany;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityEmpFamilyAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevAge, @NonNull FormEditView fevFullName, @NonNull FormEditView fevJob,
      @NonNull FormEditView fevPhone, @NonNull FormEditView fevWithRelationship,
      @NonNull FormEditView fevWorkCompany, @NonNull LinearLayout llFormBox,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fevAge = fevAge;
    this.fevFullName = fevFullName;
    this.fevJob = fevJob;
    this.fevPhone = fevPhone;
    this.fevWithRelationship = fevWithRelationship;
    this.fevWorkCompany = fevWorkCompany;
    this.llFormBox = llFormBox;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmpFamilyAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpFamilyAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, even when parent is given. Attaching
    // happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_emp_family_add_edit, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView and its descendants. A view with a matching id but a different class
   * would fail at the typed assignment rather than being reported as missing.
   */
  @NonNull
  public static ActivityEmpFamilyAddEditBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Only the final return leaves this block normally. Each break drops to the error path with id
    // set to the failed lookup.
    missingId: {
      id = R.id.fevAge;
      FormEditView fevAge = rootView.findViewById(id);
      if (fevAge == null) {
        break missingId;
      }

      id = R.id.fevFullName;
      FormEditView fevFullName = rootView.findViewById(id);
      if (fevFullName == null) {
        break missingId;
      }

      id = R.id.fevJob;
      FormEditView fevJob = rootView.findViewById(id);
      if (fevJob == null) {
        break missingId;
      }

      id = R.id.fevPhone;
      FormEditView fevPhone = rootView.findViewById(id);
      if (fevPhone == null) {
        break missingId;
      }

      // fevWithRelationship is checked fifth. If it is absent, id holds R.id.fevWithRelationship
      // and fevWorkCompany, llFormBox and titleBar are never searched for.
      id = R.id.fevWithRelationship;
      FormEditView fevWithRelationship = rootView.findViewById(id);
      if (fevWithRelationship == null) {
        break missingId;
      }

      id = R.id.fevWorkCompany;
      FormEditView fevWorkCompany = rootView.findViewById(id);
      if (fevWorkCompany == null) {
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

      // The root must be a LinearLayout for this cast, or a ClassCastException is raised.
      return new ActivityEmpFamilyAddEditBinding((LinearLayout) rootView, fevAge, fevFullName,
          fevJob, fevPhone, fevWithRelationship, fevWorkCompany, llFormBox, titleBar);
    }
    // getResourceName converts the numeric id into its full resource name so that the message
    // identifies which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
