/*
 * Binds the common_form_bottom_save_btn layout, exposing its FrameLayout root and the
 * SuperTextView stvSave. inflate creates the tree, optionally adds it to parent, and passes it to
 * bind. bind returns the binding, or throws a NullPointerException naming the id when stvSave is
 * absent.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;

public final class CommonFormBottomSaveBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperTextView stvSave;

  private CommonFormBottomSaveBtnBinding(@NonNull FrameLayout rootView,
      @NonNull SuperTextView stvSave) {
    this.rootView = rootView;
    this.stvSave = stvSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFormBottomSaveBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller is
    // responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFormBottomSaveBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_form_bottom_save_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFormBottomSaveBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stvSave;
      SuperTextView stvSave = rootView.findViewById(id);
      if (stvSave == null) {
        break missingId;
      }

      return new CommonFormBottomSaveBtnBinding((FrameLayout) rootView, stvSave);
    }
    // The labeled block lets every failed lookup share this one error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
