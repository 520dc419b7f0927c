/*
 * Holds typed references to the views of the add-order cart layout, whose root must be a
 * LinearLayout. Both inflate forms build the layout unattached, optionally add it to a parent, and
 * pass it to bind, which looks up ten required views by id and builds the binding, or throws
 * naming the first view it could not find. getRoot gives the inflated layout for use as content,
 * and the public fields give its views.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;

public final class ActivityAddOrderCartBinding implements ViewBinding {
  /**
   * The inflated layout root itself, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llPre;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SuperTextView stvGoAddPre;

  @NonNull
  public final SuperTextView stvSubmit;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvPreTip;

  @NonNull
  public final TextView tvProductAmount;

  /**
   * Private, so instances come only from bind after every required view has been found.
   */
  private ActivityAddOrderCartBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAll,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llPre, @NonNull RecyclerView rv,
      @NonNull SuperTextView stvGoAddPre, @NonNull SuperTextView stvSubmit,
      @NonNull EasyTitleBar titleBar, @NonNull TextView tvAdd, @NonNull TextView tvPreTip,
      @NonNull TextView tvProductAmount) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.llEmpty = llEmpty;
    this.llPre = llPre;
    this.rv = rv;
    this.stvGoAddPre = stvGoAddPre;
    this.stvSubmit = stvSubmit;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvPreTip = tvPreTip;
    this.tvProductAmount = tvProductAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOrderCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* parameters on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrderCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, so bind
    // receives the right view, and the root is then added by hand. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_add_order_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOrderCartBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was missing.
      id = R.id.cbAll;
      CheckBox cbAll = rootView.findViewById(id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llPre;
      LinearLayout llPre = rootView.findViewById(id);
      if (llPre == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stvGoAddPre;
      SuperTextView stvGoAddPre = rootView.findViewById(id);
      if (stvGoAddPre == null) {
        break missingId;
      }

      id = R.id.stvSubmit;
      SuperTextView stvSubmit = rootView.findViewById(id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvPreTip;
      TextView tvPreTip = rootView.findViewById(id);
      if (tvPreTip == null) {
        break missingId;
      }

      id = R.id.tvProductAmount;
      TextView tvProductAmount = rootView.findViewById(id);
      if (tvProductAmount == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityAddOrderCartBinding((LinearLayout) rootView, cbAll, llEmpty, llPre, rv,
          stvGoAddPre, stvSubmit, titleBar, tvAdd, tvPreTip, tvProductAmount);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in id/rv, so
    // the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
