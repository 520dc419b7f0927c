/*
 * Binds the data_view_box layout: a LinearLayout root containing a content LinearLayout between
 * two line views. inflate builds and optionally attaches the tree, then bind resolves bottomLine,
 * llContent and topLine by id in that order. The first missing id stops binding with an exception
 * naming it.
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

public final class DataViewBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final View topLine;

  private DataViewBoxBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull LinearLayout llContent, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.llContent = llContent;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataViewBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataViewBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. addView below attaches on request, which lets bind
    // always receive the item root. A null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.data_view_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataViewBoxBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    // Each failed lookup breaks out with id set to the view that failed. If bottomLine and topLine
    // are both missing, only bottomLine is named.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DataViewBoxBinding((LinearLayout) rootView, bottomLine, llContent, topLine);
    }
    // Turns the numeric id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
