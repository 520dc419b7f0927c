/*
 * Binds the sku_filter_rv_item layout: two XEditText fields, a SuperTextView and a TextView, all
 * found by id beneath a LinearLayout root. Both inflate overloads end in bind, which looks up the
 * four ids in order, stops at the first one absent and throws naming it. Otherwise it returns an
 * instance whose fields stay fixed for its lifetime.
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

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.xw.repo.XEditText;

public final class SkuFilterRvItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as LinearLayout, so a layout whose root is another class
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library class XEditText, so the layout must declare that class or a subclass
   * under etPrice.
   */
  @NonNull
  public final XEditText etPrice;

  @NonNull
  public final XEditText etSkuName;

  @NonNull
  public final SuperTextView stvSelect;

  @NonNull
  public final TextView tvDel;

  private SkuFilterRvItemBinding(@NonNull LinearLayout rootView, @NonNull XEditText etPrice,
      @NonNull XEditText etSkuName, @NonNull SuperTextView stvSelect, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.etSkuName = etSkuName;
    this.stvSelect = stvSelect;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuFilterRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuFilterRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is wanted. Attaching is then done manually, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.sku_filter_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuFilterRvItemBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookup is etPrice, etSkuName, stvSelect, tvDel, and only the first missing one is
    // reported. A layout missing both etSkuName and tvDel therefore yields an error about
    // etSkuName alone.
    missingId: {
      id = R.id.etPrice;
      XEditText etPrice = (XEditText) rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etSkuName;
      XEditText etSkuName = (XEditText) rootView.findViewById(id);
      if (etSkuName == null) {
        break missingId;
      }

      id = R.id.stvSelect;
      // A view under stvSelect of a different class fails on this cast with ClassCastException,
      // not with the missing-id message.
      SuperTextView stvSelect = (SuperTextView) rootView.findViewById(id);
      if (stvSelect == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = (TextView) rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      return new SkuFilterRvItemBinding((LinearLayout) rootView, etPrice, etSkuName, stvSelect,
          tvDel);
    }
    // getResourceName turns the int id into package:id/name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
