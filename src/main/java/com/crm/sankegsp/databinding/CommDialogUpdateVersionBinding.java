/*
 * Holds typed references into comm_dialog_update_version: a LinearLayout root containing the
 * LinearLayout llDownloadStatus, SuperTextViews stvCancel and stvUpdate, a NestedScrollView sv,
 * title and content TextViews, and a TextView plus ProgressBar for update progress. Several XML
 * IDs use underscores where the fields use camel case, so bind maps ll_download_status to
 * llDownloadStatus and update_processbar to updateProcessbar. bind checks all eight IDs in order
 * and throws at the first one missing.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;

public final class CommDialogUpdateVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDownloadStatus;

  @NonNull
  public final SuperTextView stvCancel;

  @NonNull
  public final SuperTextView stvUpdate;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Looked up through R.id.update_process; a TextView kept separate from the ProgressBar below.
   */
  @NonNull
  public final TextView updateProcess;

  @NonNull
  public final ProgressBar updateProcessbar;

  private CommDialogUpdateVersionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDownloadStatus, @NonNull SuperTextView stvCancel,
      @NonNull SuperTextView stvUpdate, @NonNull NestedScrollView sv, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView updateProcess,
      @NonNull ProgressBar updateProcessbar) {
    this.rootView = rootView;
    this.llDownloadStatus = llDownloadStatus;
    this.stvCancel = stvCancel;
    this.stvUpdate = stvUpdate;
    this.sv = sv;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.updateProcess = updateProcess;
    this.updateProcessbar = updateProcessbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.comm_dialog_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDialogUpdateVersionBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved; its value when the block is left by break identifies
    // the missing view.
    int id;
    missingId: {
      // Lookups use the underscore resource names, which differ from the camel-case field names
      // they feed.
      id = R.id.ll_download_status;
      LinearLayout llDownloadStatus = rootView.findViewById(id);
      if (llDownloadStatus == null) {
        break missingId;
      }

      id = R.id.stv_cancel;
      SuperTextView stvCancel = rootView.findViewById(id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stv_update;
      SuperTextView stvUpdate = rootView.findViewById(id);
      if (stvUpdate == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.update_process;
      TextView updateProcess = rootView.findViewById(id);
      if (updateProcess == null) {
        break missingId;
      }

      id = R.id.update_processbar;
      ProgressBar updateProcessbar = rootView.findViewById(id);
      if (updateProcessbar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; swapping same-typed views such as
      // stvCancel and stvUpdate, or tvContent and tvTitle, would still compile but bind the wrong
      // widgets.
      return new CommDialogUpdateVersionBinding((LinearLayout) rootView, llDownloadStatus, stvCancel,
          stvUpdate, sv, tvContent, tvTitle, updateProcess, updateProcessbar);
    }
    // Example: if update_processbar is absent, seven lookups succeed, id is left at
    // R.id.update_processbar, and the message ends with id/update_processbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
