/*
 * Inflates comm_filter_input_view and wraps its single XEditText, etContent, together with tvName.
 * Both inflate overloads finish in bind, which finds both views or throws a NullPointerException
 * naming the first absent id.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.xw.repo.XEditText;

public final class CommFilterInputViewBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as LinearLayout to match the layout's root element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etContent;

  @NonNull
  public final AppCompatTextView tvName;

  private CommFilterInputViewBinding(@NonNull LinearLayout rootView, @NonNull XEditText etContent,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommFilterInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching; the caller places getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommFilterInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve the root's layout parameters; with attachToParent true it
    // must not be null, as addView is called on it.
    View root = inflater.inflate(R.layout.comm_filter_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommFilterInputViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etContent;
      // etContent is checked first, so a layout missing both views reports etContent.
      XEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // here.
      return new CommFilterInputViewBinding((LinearLayout) rootView, etContent, tvName);
    }
    // Produces the package:type/entry name of the first missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
