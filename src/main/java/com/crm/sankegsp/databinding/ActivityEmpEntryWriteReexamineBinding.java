/*
 * Wraps the activity_emp_entry_write_reexamine layout, a LinearLayout root with a note edit field,
 * an option selector, two containers and a title bar. The inflate overloads create the view tree
 * and delegate to bind. bind resolves the five required views by id in a fixed order and
 * constructs the holder only if all are present. Otherwise it throws a NullPointerException naming
 * the first missing id.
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

public final class ActivityEmpEntryWriteReexamineBinding implements ViewBinding {
  /**
   * Root handed to bind and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevReexamineNote;

  @NonNull
  public final FormSelectView fsvReexamineOption;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityEmpEntryWriteReexamineBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevReexamineNote, @NonNull FormSelectView fsvReexamineOption,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFormBox,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fevReexamineNote = fevReexamineNote;
    this.fsvReexamineOption = fsvReexamineOption;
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
  public static ActivityEmpEntryWriteReexamineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpEntryWriteReexamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false yields params suited to that parent without adding the
    // view. The conditional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_emp_entry_write_reexamine, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmpEntryWriteReexamineBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break jumps past the return to the error path, keeping in id the id that failed.
    missingId: {
      id = R.id.fevReexamineNote;
      FormEditView fevReexamineNote = rootView.findViewById(id);
      if (fevReexamineNote == null) {
        break missingId;
      }

      id = R.id.fsvReexamineOption;
      FormSelectView fsvReexamineOption = rootView.findViewById(id);
      if (fsvReexamineOption == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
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

      // Casting requires the root to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new ActivityEmpEntryWriteReexamineBinding((LinearLayout) rootView, fevReexamineNote,
          fsvReexamineOption, llContent, llFormBox, titleBar);
    }
    // The numeric id is turned into its resource name so that the message identifies the view. For
    // example, a missing fsvReexamineOption yields a name ending in id/fsvReexamineOption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
