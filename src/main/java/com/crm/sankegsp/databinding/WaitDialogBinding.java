/*
 * Binds the wait_dialog layout, a CardView holding a ProgressBar and a TextView. inflate creates
 * the tree, and bind resolves the two children by id, throwing if either is absent.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

public final class WaitDialogBinding implements ViewBinding {
  private final CardView rootView;

  public final ProgressBar progress;

  public final TextView tvWaitMessage;

  private WaitDialogBinding(CardView rootView, ProgressBar progress, TextView tvWaitMessage) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvWaitMessage = tvWaitMessage;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The root stays detached and gets no parent LayoutParams.
   */
  public static WaitDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WaitDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.wait_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate. progress is checked first, so if both children
   * are missing the error names progress. The root must also be a CardView for the cast at the end
   * to succeed.
   */
  public static WaitDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_wait_message;
      TextView tvWaitMessage = rootView.findViewById(id);
      if (tvWaitMessage == null) {
        break missingId;
      }

      return new WaitDialogBinding((CardView) rootView, progress, tvWaitMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
