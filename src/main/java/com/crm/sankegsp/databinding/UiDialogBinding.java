/*
 * Holds typed references into the ui_dialog layout: a CardView root with a LinearLayout container,
 * two SmartTextViews, an AppCompatTextView and a plain View. inflate produces the tree and
 * forwards its root to bind. bind resolves all five children by id before building the holder, so
 * a returned instance never has a null field.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.SmartTextView;

public final class UiDialogBinding implements ViewBinding {
  private final CardView rootView;

  public final LinearLayout llUiContainer;

  public final SmartTextView tvUiCancel;

  public final AppCompatTextView tvUiConfirm;

  public final SmartTextView tvUiTitle;

  public final View vUiLine;

  private UiDialogBinding(CardView rootView, LinearLayout llUiContainer, SmartTextView tvUiCancel,
      AppCompatTextView tvUiConfirm, SmartTextView tvUiTitle, View vUiLine) {
    this.rootView = rootView;
    this.llUiContainer = llUiContainer;
    this.tvUiCancel = tvUiCancel;
    this.tvUiConfirm = tvUiConfirm;
    this.tvUiTitle = tvUiTitle;
    this.vUiLine = vUiLine;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static UiDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UiDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_dialog, parent, false);
    // A non-null parent is required whenever attachToParent is true. The one-argument inflate
    // passes false, so its null parent is never dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UiDialogBinding bind(View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still set to the view that was not
    // found. Only the first absent child in this order is reported; for example, if both the
    // cancel and title views are missing, the message names the tv_ui_cancel id.
    missingId: {
      id = R.id.ll_ui_container;
      LinearLayout llUiContainer = rootView.findViewById(id);
      if (llUiContainer == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      SmartTextView tvUiCancel = rootView.findViewById(id);
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      AppCompatTextView tvUiConfirm = rootView.findViewById(id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      SmartTextView tvUiTitle = rootView.findViewById(id);
      if (tvUiTitle == null) {
        break missingId;
      }

      id = R.id.v_ui_line;
      View vUiLine = rootView.findViewById(id);
      if (vUiLine == null) {
        break missingId;
      }

      return new UiDialogBinding((CardView) rootView, llUiContainer, tvUiCancel, tvUiConfirm,
          tvUiTitle, vUiLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
