/*
 * Binds the person back-check form layout to nine typed child views. inflate loads
 * activity_back_check_person_add_edit and passes the result to bind, which looks up each required
 * child by id and builds the binding through the private constructor. The root must be a
 * LinearLayout. The first child that bind cannot find makes it throw a NullPointerException naming
 * that id, so no partly filled binding is returned.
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

public final class ActivityBackCheckPersonAddEditBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout, and every public field points to a view inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and non-null, filled once by bind from the child whose id has the
   * same name.
   */
  @NonNull
  public final FormEditView fevInvRelation;

  @NonNull
  public final FormEditView fevIsKnow;

  @NonNull
  public final FormEditView fevLastWork;

  @NonNull
  public final FormEditView fevName;

  @NonNull
  public final FormEditView fevNote;

  @NonNull
  public final FormRadioView frvPass;

  @NonNull
  public final FormRadioView frvStatus;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Only bind calls this, once all nine lookups have succeeded; no argument is checked again here.
   */
  private ActivityBackCheckPersonAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevInvRelation, @NonNull FormEditView fevIsKnow,
      @NonNull FormEditView fevLastWork, @NonNull FormEditView fevName,
      @NonNull FormEditView fevNote, @NonNull FormRadioView frvPass,
      @NonNull FormRadioView frvStatus, @NonNull LinearLayout llFormBox,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fevInvRelation = fevInvRelation;
    this.fevIsKnow = fevIsKnow;
    this.fevLastWork = fevLastWork;
    this.fevName = fevName;
    this.fevNote = fevNote;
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
  public static ActivityBackCheckPersonAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackCheckPersonAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root of the layout, which bind needs to cast;
    // the manual addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_back_check_person_add_edit, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackCheckPersonAddEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and break out at the first null with id still holding that id;
    // the return inside the block is reached only when none is missing.
    missingId: {
      id = R.id.fevInvRelation;
      FormEditView fevInvRelation = rootView.findViewById(id);
      if (fevInvRelation == null) {
        break missingId;
      }

      id = R.id.fevIsKnow;
      FormEditView fevIsKnow = rootView.findViewById(id);
      if (fevIsKnow == null) {
        break missingId;
      }

      id = R.id.fevLastWork;
      FormEditView fevLastWork = rootView.findViewById(id);
      if (fevLastWork == null) {
        break missingId;
      }

      id = R.id.fevName;
      FormEditView fevName = rootView.findViewById(id);
      if (fevName == null) {
        break missingId;
      }

      id = R.id.fevNote;
      FormEditView fevNote = rootView.findViewById(id);
      if (fevNote == null) {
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
      return new ActivityBackCheckPersonAddEditBinding((LinearLayout) rootView, fevInvRelation,
          fevIsKnow, fevLastWork, fevName, fevNote, frvPass, frvStatus, llFormBox, titleBar);
    }
    // The full resource name, for example one ending in id/fevLastWork, makes the message identify
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
