/*
 * Binds the activity_subscribe_add_edit layout, exposing eight required children: two
 * FormEditViews, two FormSelectViews, two LinearLayouts, an EasyTitleBar and a TextView. inflate
 * turns the layout into views and passes the root to bind. bind resolves every child by id in
 * field order and either returns a holder with all of them set or throws for the first id it
 * cannot find. References are final and set once in the private constructor, so no holder exists
 * for a partly bound tree.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormSelectView;

public final class ActivitySubscribeAddEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevContent;

  @NonNull
  public final FormEditView fevTitle;

  @NonNull
  public final FormSelectView fsvCustomer;

  @NonNull
  public final FormSelectView fsvDateTime;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvSave;

  private ActivitySubscribeAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevContent, @NonNull FormEditView fevTitle,
      @NonNull FormSelectView fsvCustomer, @NonNull FormSelectView fsvDateTime,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFormBox,
      @NonNull EasyTitleBar titleBar, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.fevContent = fevContent;
    this.fevTitle = fevTitle;
    this.fsvCustomer = fsvCustomer;
    this.fsvDateTime = fsvDateTime;
    this.llContent = llContent;
    this.llFormBox = llFormBox;
    this.titleBar = titleBar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; attaching, if
    // asked for, happens in the next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscribe_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeAddEditBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for all eight null checks; id is overwritten before each
    // lookup, so on exit it names the child that was missing.
    missingId: {
      id = R.id.fevContent;
      FormEditView fevContent = rootView.findViewById(id);
      if (fevContent == null) {
        break missingId;
      }

      id = R.id.fevTitle;
      FormEditView fevTitle = rootView.findViewById(id);
      if (fevTitle == null) {
        break missingId;
      }

      id = R.id.fsvCustomer;
      FormSelectView fsvCustomer = rootView.findViewById(id);
      if (fsvCustomer == null) {
        break missingId;
      }

      id = R.id.fsvDateTime;
      FormSelectView fsvDateTime = rootView.findViewById(id);
      if (fsvDateTime == null) {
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

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Only reached when no lookup returned null; the constructor gets the children in declared
      // order and the root cast to LinearLayout.
      return new ActivitySubscribeAddEditBinding((LinearLayout) rootView, fevContent, fevTitle,
          fsvCustomer, fsvDateTime, llContent, llFormBox, titleBar, tvSave);
    }
    // Example: with titleBar absent, the first six lookups pass and id holds R.id.titleBar, so the
    // exception text ends with a resource name such as package:id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
