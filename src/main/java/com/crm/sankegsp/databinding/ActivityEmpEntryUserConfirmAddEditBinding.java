/*
 * Binds the activity_emp_entry_user_confirm_add_edit layout to final fields: form fields, an image
 * view, two lists, two text views, containers and a title bar. An inflate overload inflates the
 * layout and hands the root to bind. bind looks up ten IDs in alphabetical order and builds the
 * instance through the private constructor only if all exist; otherwise it throws, naming the
 * first absent one. The binding only holds references and configures none of the views.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormTextView;

public final class ActivityEmpEntryUserConfirmAddEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevIdCard;

  @NonNull
  public final FormTextView ftvConfirmDate;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  /**
   * Only the reference is stored. No adapter or layout manager is set here, so the list shows
   * nothing until a caller supplies them.
   */
  @NonNull
  public final RecyclerView rvFormal;

  @NonNull
  public final RecyclerView rvProbation;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvGoSign;

  @NonNull
  public final TextView tvLook;

  /**
   * Private, so instances are made only by bind with all ten views already found.
   */
  private ActivityEmpEntryUserConfirmAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevIdCard, @NonNull FormTextView ftvConfirmDate,
      @NonNull ImageView ivSign, @NonNull LinearLayout llContent, @NonNull LinearLayout llFormBox,
      @NonNull RecyclerView rvFormal, @NonNull RecyclerView rvProbation,
      @NonNull EasyTitleBar titleBar, @NonNull TextView tvGoSign, @NonNull TextView tvLook) {
    this.rootView = rootView;
    this.fevIdCard = fevIdCard;
    this.ftvConfirmDate = ftvConfirmDate;
    this.ivSign = ivSign;
    this.llContent = llContent;
    this.llFormBox = llFormBox;
    this.rvFormal = rvFormal;
    this.rvProbation = rvProbation;
    this.titleBar = titleBar;
    this.tvGoSign = tvGoSign;
    this.tvLook = tvLook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root passed to bind, cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityEmpEntryUserConfirmAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpEntryUserConfirmAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so the inflater returns the layout root, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_emp_entry_user_confirm_add_edit, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmpEntryUserConfirmAddEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.fevIdCard;
      // fevIdCard is looked up first. If it and tvLook are both missing, the message names
      // fevIdCard only.
      FormEditView fevIdCard = (FormEditView) rootView.findViewById(id);
      if (fevIdCard == null) {
        break missingId;
      }

      id = R.id.ftvConfirmDate;
      FormTextView ftvConfirmDate = (FormTextView) rootView.findViewById(id);
      if (ftvConfirmDate == null) {
        break missingId;
      }

      id = R.id.ivSign;
      ImageView ivSign = (ImageView) rootView.findViewById(id);
      if (ivSign == null) {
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

      id = R.id.rvFormal;
      // Both lists are cast to RecyclerView. A view of another class under either ID throws
      // ClassCastException instead of the missing-view error.
      RecyclerView rvFormal = (RecyclerView) rootView.findViewById(id);
      if (rvFormal == null) {
        break missingId;
      }

      id = R.id.rvProbation;
      RecyclerView rvProbation = (RecyclerView) rootView.findViewById(id);
      if (rvProbation == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = (EasyTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvGoSign;
      TextView tvGoSign = (TextView) rootView.findViewById(id);
      if (tvGoSign == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = (TextView) rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so all fields are non-null.
      return new ActivityEmpEntryUserConfirmAddEditBinding((LinearLayout) rootView, fevIdCard,
          ftvConfirmDate, ivSign, llContent, llFormBox, rvFormal, rvProbation, titleBar, tvGoSign,
          tvLook);
    }
    // id still holds the missing view's ID, which is turned into its resource name before the
    // NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
