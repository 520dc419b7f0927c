/*
 * Gives typed access to a toast layout with a single text view on a LinearLayout root. inflate
 * builds the layout and passes the root to bind. With only one child, bind looks it up directly
 * instead of using a labeled block, and throws if it is missing.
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

public final class CommonToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toastContentText;

  private CommonToastLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView toastContentText) {
    this.rootView = rootView;
    this.toastContentText = toastContentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToastLayoutBinding bind(@NonNull View rootView) {
    // There is only one lookup, so the ID is used directly and no tracking variable is needed.
    TextView toastContentText = rootView.findViewById(R.id.toast_content_text);
    if (toastContentText == null) {
      // The resource name of the missing ID is put into the exception message.
      String missingId =
          rootView.getResources().getResourceName(R.id.toast_content_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a LinearLayout; otherwise it throws
    // ClassCastException.
    return new CommonToastLayoutBinding((LinearLayout) rootView, toastContentText);
  }
}
