/*
 * Gives typed, final access to the views of a form layout with a content editor, three selectors,
 * two read-only fields, an image list and a save text view. Both inflate methods inflate the
 * layout and end in bind, which can also be called on a tree inflated elsewhere. bind looks up
 * eleven views in a fixed order, with no included layouts, and either returns a fully filled
 * binding or throws a NullPointerException naming the first missing id.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormSelectView;
import com.crm.sankegsp.widget.FormTextView;

public final class ActivityKsAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevContent;

  @NonNull
  public final FormSelectView fsvCus;

  @NonNull
  public final FormSelectView fsvHandleMan;

  @NonNull
  public final FormSelectView fsvOrderId;

  @NonNull
  public final FormTextView ftvKf;

  @NonNull
  public final FormTextView ftvRealName;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  /**
   * bind only finds this RecyclerView; no adapter or layout manager is set, so images appear only
   * once a caller provides them.
   */
  @NonNull
  public final RecyclerView rvImg;

  /**
   * Typed as a plain TextView; any click handling has to be attached by the caller.
   */
  @NonNull
  public final TextView stvSave;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Private so the only way to get an instance is through bind, after all lookups have passed.
   */
  private ActivityKsAddBinding(@NonNull LinearLayout rootView, @NonNull FormEditView fevContent,
      @NonNull FormSelectView fsvCus, @NonNull FormSelectView fsvHandleMan,
      @NonNull FormSelectView fsvOrderId, @NonNull FormTextView ftvKf,
      @NonNull FormTextView ftvRealName, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFormBox, @NonNull RecyclerView rvImg, @NonNull TextView stvSave,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fevContent = fevContent;
    this.fsvCus = fsvCus;
    this.fsvHandleMan = fsvHandleMan;
    this.fsvOrderId = fsvOrderId;
    this.ftvKf = ftvKf;
    this.ftvRealName = ftvRealName;
    this.llContent = llContent;
    this.llFormBox = llFormBox;
    this.rvImg = rvImg;
    this.stvSave = stvSave;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKsAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; if attachToParent is true the root is added by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ks_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKsAddBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path can name the view that failed.
    int id;
    // Any null lookup breaks out to the error path below; only a complete run reaches the return
    // inside.
    missingId: {
      id = R.id.fevContent;
      FormEditView fevContent = rootView.findViewById(id);
      if (fevContent == null) {
        break missingId;
      }

      id = R.id.fsvCus;
      FormSelectView fsvCus = rootView.findViewById(id);
      if (fsvCus == null) {
        break missingId;
      }

      id = R.id.fsvHandleMan;
      FormSelectView fsvHandleMan = rootView.findViewById(id);
      if (fsvHandleMan == null) {
        break missingId;
      }

      id = R.id.fsvOrderId;
      FormSelectView fsvOrderId = rootView.findViewById(id);
      if (fsvOrderId == null) {
        break missingId;
      }

      id = R.id.ftvKf;
      FormTextView ftvKf = rootView.findViewById(id);
      if (ftvKf == null) {
        break missingId;
      }

      id = R.id.ftvRealName;
      FormTextView ftvRealName = rootView.findViewById(id);
      if (ftvRealName == null) {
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

      id = R.id.rvImg;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.stvSave;
      TextView stvSave = rootView.findViewById(id);
      if (stvSave == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityKsAddBinding((LinearLayout) rootView, fevContent, fsvCus, fsvHandleMan,
          fsvOrderId, ftvKf, ftvRealName, llContent, llFormBox, rvImg, stvSave, titleBar);
    }
    // Reports only the first missing view in lookup order: if fsvCus and stvSave are both absent,
    // the message names fsvCus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
