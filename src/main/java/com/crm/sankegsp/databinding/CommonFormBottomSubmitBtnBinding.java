/*
 * Binds the common_form_bottom_submit_btn layout: a FrameLayout root and a SuperTextView kept in
 * the field stvSave. bind looks that view up under R.id.stvSave, the same id the save-button
 * binding uses. Each binding searches only the tree it is given.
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

public final class CommonFormBottomSubmitBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperTextView stvSave;

  private CommonFormBottomSubmitBtnBinding(@NonNull FrameLayout rootView,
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
  public static CommonFormBottomSubmitBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFormBottomSubmitBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; the optional attach follows, so
    // parent can still supply layout params.
    View root = inflater.inflate(R.layout.common_form_bottom_submit_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFormBottomSubmitBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stvSave;
      SuperTextView stvSave = rootView.findViewById(id);
      if (stvSave == null) {
        break missingId;
      }

      // Reached only with stvSave non-null, and the cast requires the root to be a FrameLayout.
      return new CommonFormBottomSubmitBtnBinding((FrameLayout) rootView, stvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
