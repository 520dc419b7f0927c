/*
 * Binds the family back-check form layout to ten typed child views. inflate loads
 * activity_back_check_family_add_edit and passes the result to bind. bind finds each required
 * child by id, in field order, and hands them all to the private constructor, which stores them in
 * public final fields. The root must be a LinearLayout. A missing child stops bind at the first
 * gap with a NullPointerException naming its id.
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

public final class ActivityBackCheckFamilyAddEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field points to a view inside this LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and non-null, filled once by bind from the child whose id has the
   * same name.
   */
  @NonNull
  public final FormEditView fevInvAddress;

  @NonNull
  public final FormEditView fevInvRelation;

  @NonNull
  public final FormEditView fevInvWork;

  @NonNull
  public final FormEditView fevIsKnowCity;

  @NonNull
  public final FormEditView fevIsSimilar;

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
   * Private, so a binding exists only after bind has found all ten children; the constructor
   * copies references without checking them.
   */
  private ActivityBackCheckFamilyAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevInvAddress, @NonNull FormEditView fevInvRelation,
      @NonNull FormEditView fevInvWork, @NonNull FormEditView fevIsKnowCity,
      @NonNull FormEditView fevIsSimilar, @NonNull FormEditView fevNote,
      @NonNull FormRadioView frvPass, @NonNull FormRadioView frvStatus,
      @NonNull LinearLayout llFormBox, @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fevInvAddress = fevInvAddress;
    this.fevInvRelation = fevInvRelation;
    this.fevInvWork = fevInvWork;
    this.fevIsKnowCity = fevIsKnowCity;
    this.fevIsSimilar = fevIsSimilar;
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

  /**
   * Inflates without a parent, so the root gets no parent layout params and the caller must attach
   * it.
   */
  @NonNull
  public static ActivityBackCheckFamilyAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackCheckFamilyAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, comes back for bind to cast;
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_back_check_family_add_edit, parent, false);
    // Attaching happens by hand. A true attachToParent with a null parent throws a
    // NullPointerException here, before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackCheckFamilyAddEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out with id holding the failing id. If fevInvWork and fevNote are
    // both absent, only the id of fevInvWork is reported, because it is looked up first.
    missingId: {
      id = R.id.fevInvAddress;
      FormEditView fevInvAddress = rootView.findViewById(id);
      if (fevInvAddress == null) {
        break missingId;
      }

      id = R.id.fevInvRelation;
      FormEditView fevInvRelation = rootView.findViewById(id);
      if (fevInvRelation == null) {
        break missingId;
      }

      id = R.id.fevInvWork;
      FormEditView fevInvWork = rootView.findViewById(id);
      if (fevInvWork == null) {
        break missingId;
      }

      id = R.id.fevIsKnowCity;
      FormEditView fevIsKnowCity = rootView.findViewById(id);
      if (fevIsKnowCity == null) {
        break missingId;
      }

      id = R.id.fevIsSimilar;
      FormEditView fevIsSimilar = rootView.findViewById(id);
      if (fevIsSimilar == null) {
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

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the root
      // of the layout is not a LinearLayout.
      return new ActivityBackCheckFamilyAddEditBinding((LinearLayout) rootView, fevInvAddress,
          fevInvRelation, fevInvWork, fevIsKnowCity, fevIsSimilar, fevNote, frvPass, frvStatus,
          llFormBox, titleBar);
    }
    // Converts the numeric id into its full resource name so that the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
