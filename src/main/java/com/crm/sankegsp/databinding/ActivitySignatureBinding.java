/*
 * Binds the activity_signature layout: a LinearLayout root with signView, a SignatureView, plus
 * two TextViews, tvClear and tvOk. inflate builds the tree from the layout resource and hands its
 * root to bind. bind resolves the three children by id in that order and either returns a holder
 * with all of them or throws, naming the first one not found.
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
import com.crm.sankegsp.widget.SignatureView;

public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SignatureView signView;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvOk;

  private ActivitySignatureBinding(@NonNull LinearLayout rootView,
      @NonNull SignatureView signView, @NonNull TextView tvClear, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.signView = signView;
    this.tvClear = tvClear;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout's own top view; the optional add
    // to parent follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before searching, so a break from this block leaves id on the
    // missing child, e.g. R.id.tvClear if signView was found but tvClear was not.
    missingId: {
      id = R.id.signView;
      SignatureView signView = rootView.findViewById(id);
      if (signView == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new ActivitySignatureBinding((LinearLayout) rootView, signView, tvClear, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
