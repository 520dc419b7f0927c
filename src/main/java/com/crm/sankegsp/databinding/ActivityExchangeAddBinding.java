/*
 * Ties the activity_exchange_add layout to typed fields. inflate builds the tree and passes its
 * root to bind, which resolves six child views by id and gives them, with the root, to the private
 * constructor. A failed lookup ends bind with a NullPointerException naming that id, so an
 * instance exists only when every view was found.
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
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormRadioView;
import com.crm.sankegsp.widget.FormSelectView;

public final class ActivityExchangeAddBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind's cast requires the layout's outer element to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevContent;

  @NonNull
  public final FormRadioView frvBuy;

  @NonNull
  public final FormRadioView frvDirection;

  @NonNull
  public final FormSelectView fsvMember;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final TextView tvSave;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ActivityExchangeAddBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevContent, @NonNull FormRadioView frvBuy,
      @NonNull FormRadioView frvDirection, @NonNull FormSelectView fsvMember,
      @NonNull LinearLayout llFormBox, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.fevContent = fevContent;
    this.frvBuy = frvBuy;
    this.frvDirection = frvDirection;
    this.fsvMember = fsvMember;
    this.llFormBox = llFormBox;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new layout rather than the parent; the parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_exchange_add, parent, false);
    // The binding wraps the same inflated root whether or not it is attached here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeAddBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control leaves this block with id still holding that view's id.
    missingId: {
      id = R.id.fevContent;
      FormEditView fevContent = (FormEditView) rootView.findViewById(id);
      if (fevContent == null) {
        break missingId;
      }

      id = R.id.frvBuy;
      // frvBuy and frvDirection have the same type and are told apart only by their ids, so the
      // layout's ids decide which field gets which view.
      FormRadioView frvBuy = (FormRadioView) rootView.findViewById(id);
      if (frvBuy == null) {
        break missingId;
      }

      id = R.id.frvDirection;
      FormRadioView frvDirection = (FormRadioView) rootView.findViewById(id);
      if (frvDirection == null) {
        break missingId;
      }

      id = R.id.fsvMember;
      FormSelectView fsvMember = (FormSelectView) rootView.findViewById(id);
      if (fsvMember == null) {
        break missingId;
      }

      id = R.id.llFormBox;
      LinearLayout llFormBox = (LinearLayout) rootView.findViewById(id);
      if (llFormBox == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all six views exist. The cast of rootView to LinearLayout happens here,
      // after the lookups.
      return new ActivityExchangeAddBinding((LinearLayout) rootView, fevContent, frvBuy,
          frvDirection, fsvMember, llFormBox, tvSave);
    }
    // Example: if the layout lacks tvSave, the first five lookups succeed and the sixth breaks
    // out. The message is then "Missing required view with ID: " followed by the full resource
    // name that getResourceName returns for tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
