/*
 * Wraps the dialog_call_record_action layout, whose RoundLinearLayout root holds two LinearLayout
 * children found by id. Both inflate overloads build the view tree and pass its root to bind,
 * which resolves the two children and throws on the first that is missing. The content field and
 * the root are the same object.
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

import net.csdn.roundview.RoundLinearLayout;

/**
 * Dialog call record action 的 view binding。
 */
@SuppressWarnings("all")
public final class DialogCallRecordActionBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Not a separate child: bind sets it to the cast root view, so it equals getRoot.
   */
  @NonNull
  public final RoundLinearLayout content;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llUpload;

  private DialogCallRecordActionBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout content, @NonNull LinearLayout llReport,
      @NonNull LinearLayout llUpload) {
    this.rootView = rootView;
    this.content = content;
    this.llReport = llReport;
    this.llUpload = llUpload;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallRecordActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallRecordActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the new root and not the parent; attaching, when
    // asked for, is done by the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_call_record_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallRecordActionBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // The root is cast before any id is searched, so a root of another type throws
      // ClassCastException even when both children exist.
      RoundLinearLayout content = (RoundLinearLayout) rootView;

      id = R.id.llReport;
      LinearLayout llReport = rootView.findViewById(id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.llUpload;
      LinearLayout llUpload = rootView.findViewById(id);
      if (llUpload == null) {
        break missingId;
      }

      return new DialogCallRecordActionBinding((RoundLinearLayout) rootView, content, llReport,
          llUpload);
    }
    // Reached only by a break; llReport is checked before llUpload, so if both are missing the
    // message names the llReport id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
