/*
 * Binds the activity_emp_entry_manage_add_edit layout to final fields: seven check boxes, a file
 * list widget, two containers and the title bar. Either inflate overload inflates the layout and
 * forwards the root to bind. bind resolves every ID in turn and calls the private constructor only
 * when all of them were found; otherwise it throws, naming the first missing ID. No included
 * sub-layouts are wrapped here, so each field is a plain widget reference.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormListView;

public final class ActivityEmpEntryManageAddEditBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbFifthCheck;

  @NonNull
  public final AppCompatCheckBox cbFirstCheck;

  @NonNull
  public final AppCompatCheckBox cbFouthCheck;

  @NonNull
  public final AppCompatCheckBox cbLastCheck;

  @NonNull
  public final AppCompatCheckBox cbSecondCheck;

  @NonNull
  public final AppCompatCheckBox cbSixthCheck;

  @NonNull
  public final AppCompatCheckBox cbThirdCheck;

  @NonNull
  public final FormListView flvFile;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Private; reached only from bind after all eleven lookups return non-null views.
   */
  private ActivityEmpEntryManageAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbFifthCheck, @NonNull AppCompatCheckBox cbFirstCheck,
      @NonNull AppCompatCheckBox cbFouthCheck, @NonNull AppCompatCheckBox cbLastCheck,
      @NonNull AppCompatCheckBox cbSecondCheck, @NonNull AppCompatCheckBox cbSixthCheck,
      @NonNull AppCompatCheckBox cbThirdCheck, @NonNull FormListView flvFile,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFormBox,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.cbFifthCheck = cbFifthCheck;
    this.cbFirstCheck = cbFirstCheck;
    this.cbFouthCheck = cbFouthCheck;
    this.cbLastCheck = cbLastCheck;
    this.cbSecondCheck = cbSecondCheck;
    this.cbSixthCheck = cbSixthCheck;
    this.cbThirdCheck = cbThirdCheck;
    this.flvFile = flvFile;
    this.llContent = llContent;
    this.llFormBox = llFormBox;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmpEntryManageAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout params are not tied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpEntryManageAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root, while the parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_emp_entry_manage_add_edit, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmpEntryManageAddEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.cbFifthCheck;
      // The check boxes are looked up in alphabetical order of their IDs, not first to last. So
      // with cbFifthCheck and cbFirstCheck both absent, the error names cbFifthCheck.
      AppCompatCheckBox cbFifthCheck = (AppCompatCheckBox) rootView.findViewById(id);
      if (cbFifthCheck == null) {
        break missingId;
      }

      id = R.id.cbFirstCheck;
      AppCompatCheckBox cbFirstCheck = (AppCompatCheckBox) rootView.findViewById(id);
      if (cbFirstCheck == null) {
        break missingId;
      }

      id = R.id.cbFouthCheck;
      AppCompatCheckBox cbFouthCheck = (AppCompatCheckBox) rootView.findViewById(id);
      if (cbFouthCheck == null) {
        break missingId;
      }

      id = R.id.cbLastCheck;
      AppCompatCheckBox cbLastCheck = (AppCompatCheckBox) rootView.findViewById(id);
      if (cbLastCheck == null) {
        break missingId;
      }

      id = R.id.cbSecondCheck;
      AppCompatCheckBox cbSecondCheck = (AppCompatCheckBox) rootView.findViewById(id);
      if (cbSecondCheck == null) {
        break missingId;
      }

      id = R.id.cbSixthCheck;
      AppCompatCheckBox cbSixthCheck = (AppCompatCheckBox) rootView.findViewById(id);
      if (cbSixthCheck == null) {
        break missingId;
      }

      id = R.id.cbThirdCheck;
      AppCompatCheckBox cbThirdCheck = (AppCompatCheckBox) rootView.findViewById(id);
      if (cbThirdCheck == null) {
        break missingId;
      }

      id = R.id.flvFile;
      // flvFile must be a FormListView. Another class under this ID raises ClassCastException
      // rather than the missing-view error.
      FormListView flvFile = (FormListView) rootView.findViewById(id);
      if (flvFile == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llFormBox;
      LinearLayout llFormBox = (LinearLayout) rootView.findViewById(id);
      if (llFormBox == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = (EasyTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every field is non-null.
      return new ActivityEmpEntryManageAddEditBinding((LinearLayout) rootView, cbFifthCheck,
          cbFirstCheck, cbFouthCheck, cbLastCheck, cbSecondCheck, cbSixthCheck, cbThirdCheck,
          flvFile, llContent, llFormBox, titleBar);
    }
    // id holds the first ID, in lookup order, whose view was absent; it is resolved to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
