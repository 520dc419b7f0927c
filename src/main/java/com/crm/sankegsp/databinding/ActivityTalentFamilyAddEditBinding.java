/*
 * Binds the views of the activity_talent_family_add_edit layout to typed fields. inflate builds
 * the view tree from that layout and hands its root to bind. bind looks up four FormEditView
 * fields, the llFormBox container and the EasyTitleBar by id, and stores them in final fields. The
 * root must be a LinearLayout, and bind either finds every view or throws, so it never returns a
 * partly filled binding.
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

public final class ActivityTalentFamilyAddEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevFullName;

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

  private ActivityTalentFamilyAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevFullName, @NonNull FormEditView fevPhone,
      @NonNull FormEditView fevWithRelationship, @NonNull FormEditView fevWorkCompany,
      @NonNull LinearLayout llFormBox, @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fevFullName = fevFullName;
    this.fevPhone = fevPhone;
    this.fevWithRelationship = fevWithRelationship;
    this.fevWorkCompany = fevWorkCompany;
    this.llFormBox = llFormBox;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the top of the bound tree; every
    // public field is a view found inside it.
    return rootView;
  }

  @NonNull
  public static ActivityTalentFamilyAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalentFamilyAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent;
    // a given parent only supplies layout params, and the attach is done by hand below. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_talent_family_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalentFamilyAddEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each findViewById, so a null result breaks out with that view's id still
    // held. For example, if fevPhone is absent, the checks stop there and fevWithRelationship and
    // the later views are never searched.
    missingId: {
      id = R.id.fevFullName;
      FormEditView fevFullName = rootView.findViewById(id);
      if (fevFullName == null) {
        break missingId;
      }

      id = R.id.fevPhone;
      FormEditView fevPhone = rootView.findViewById(id);
      if (fevPhone == null) {
        break missingId;
      }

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

      // The cast assumes the bound root is a LinearLayout; any other root type fails here with a
      // ClassCastException rather than the NullPointerException below.
      return new ActivityTalentFamilyAddEditBinding((LinearLayout) rootView, fevFullName, fevPhone,
          fevWithRelationship, fevWorkCompany, llFormBox, titleBar);
    }
    // This line runs only after a break; getResourceName gives the full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
