/*
 * Binds the activity_emp_entry_select_user_add_edit layout to final fields: a title bar, two
 * containers and one user selection field. An inflate overload produces the root and passes it to
 * bind. bind checks the four IDs in order and either builds the instance through the private
 * constructor or throws, naming the first missing one.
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
import com.crm.sankegsp.widget.FormSelectView;

public final class ActivityEmpEntrySelectUserAddEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormSelectView fsvUser;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityEmpEntrySelectUserAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull FormSelectView fsvUser, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFormBox, @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fsvUser = fsvUser;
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
  public static ActivityEmpEntrySelectUserAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpEntrySelectUserAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_emp_entry_select_user_add_edit, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmpEntrySelectUserAddEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.fsvUser;
      // fsvUser is checked first, so if it is missing the error names it even when the other three
      // are missing too.
      FormSelectView fsvUser = (FormSelectView) rootView.findViewById(id);
      if (fsvUser == null) {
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

      // Only reached when all four views exist. The root is cast to LinearLayout, so any other
      // root class throws ClassCastException.
      return new ActivityEmpEntrySelectUserAddEditBinding((LinearLayout) rootView, fsvUser,
          llContent, llFormBox, titleBar);
    }
    // id is the ID of the lookup that returned null; getResourceName gives its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
