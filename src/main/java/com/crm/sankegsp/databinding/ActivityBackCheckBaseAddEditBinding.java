/*
 * Binds the base back-check form layout to seven typed child views. inflate loads
 * activity_back_check_base_add_edit and passes the result to bind, which finds each required child
 * by id and builds the binding through the private constructor. The root must be a LinearLayout.
 * The first child that bind cannot find ends the lookup with a NullPointerException naming its id.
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
import com.crm.sankegsp.widget.FormRadioView;

public final class ActivityBackCheckBaseAddEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and non-null, filled once by bind from the child whose id has the
   * same name.
   */
  @NonNull
  public final FormEditView fevDetail;

  @NonNull
  public final FormEditView fevNote;

  @NonNull
  public final FormEditView fevTitle;

  @NonNull
  public final FormRadioView frvPass;

  @NonNull
  public final FormRadioView frvStatus;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is checked
   * again here.
   */
  private ActivityBackCheckBaseAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevDetail, @NonNull FormEditView fevNote,
      @NonNull FormEditView fevTitle, @NonNull FormRadioView frvPass,
      @NonNull FormRadioView frvStatus, @NonNull LinearLayout llFormBox,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fevDetail = fevDetail;
    this.fevNote = fevNote;
    this.fevTitle = fevTitle;
    this.frvPass = frvPass;
    this.frvStatus = frvStatus;
    this.llFormBox = llFormBox;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackCheckBaseAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackCheckBaseAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached during inflation. The check below
    // attaches by hand and throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_back_check_base_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackCheckBaseAddEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of the block with id set to the failing id; reaching the return
    // means all seven children were found.
    missingId: {
      id = R.id.fevDetail;
      FormEditView fevDetail = rootView.findViewById(id);
      if (fevDetail == null) {
        break missingId;
      }

      id = R.id.fevNote;
      FormEditView fevNote = rootView.findViewById(id);
      if (fevNote == null) {
        break missingId;
      }

      id = R.id.fevTitle;
      FormEditView fevTitle = rootView.findViewById(id);
      if (fevTitle == null) {
        break missingId;
      }

      id = R.id.frvPass;
      FormRadioView frvPass = rootView.findViewById(id);
      if (frvPass == null) {
        break missingId;
      }

      id = R.id.frvStatus;
      FormRadioView frvStatus = rootView.findViewById(id);
      if (frvStatus == null) {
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

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new ActivityBackCheckBaseAddEditBinding((LinearLayout) rootView, fevDetail, fevNote,
          fevTitle, frvPass, frvStatus, llFormBox, titleBar);
    }
    // The resource name, for example one ending in id/frvStatus, makes the message identify the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
