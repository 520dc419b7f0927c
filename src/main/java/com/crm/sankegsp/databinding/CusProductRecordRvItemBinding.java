/*
 * Binds the cus_product_record_rv_item layout, whose root is a RoundLinearLayout holding one
 * SuperTextView and eight TextViews. Either inflate overload inflates the layout, optionally adds
 * it to a parent, and hands the root to bind. bind looks each child up by id in declaration order
 * and builds the instance only when all nine are present. A missing view ends the lookup with an
 * exception that names its id.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;

import net.csdn.roundview.RoundLinearLayout;

public final class CusProductRecordRvItemBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final SuperTextView stvName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvManufacturer;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSkuNumber;

  @NonNull
  public final TextView tvSpecs;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the single entry point. The fields are final and checked non-null before
   * this runs.
   */
  private CusProductRecordRvItemBinding(@NonNull RoundLinearLayout rootView,
      @NonNull SuperTextView stvName, @NonNull TextView tvCount, @NonNull TextView tvManufacturer,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvPrice, @NonNull TextView tvSkuNumber,
      @NonNull TextView tvSpecs, @NonNull TextView tvStock, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.stvName = stvName;
    this.tvCount = tvCount;
    this.tvManufacturer = tvManufacturer;
    this.tvMarketPrice = tvMarketPrice;
    this.tvPrice = tvPrice;
    this.tvSkuNumber = tvSkuNumber;
    this.tvSpecs = tvSpecs;
    this.tvStock = tvStock;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CusProductRecordRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view. The caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CusProductRecordRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the item view and not the parent.
    // Attaching, if requested, happens in a separate step via addView. Passing attachToParent true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.cus_product_record_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CusProductRecordRvItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    // Labeled block: every failed check breaks out with id still set to the id just searched. For
    // example, if tvManufacturer and tvStock are both absent, the break happens at tvManufacturer.
    // The message then names only that one, and tvStock is never looked up.
    missingId: {
      id = R.id.stvName;
      SuperTextView stvName = rootView.findViewById(id);
      if (stvName == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvManufacturer;
      TextView tvManufacturer = rootView.findViewById(id);
      if (tvManufacturer == null) {
        break missingId;
      }

      id = R.id.tvMarketPrice;
      TextView tvMarketPrice = rootView.findViewById(id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSkuNumber;
      TextView tvSkuNumber = rootView.findViewById(id);
      if (tvSkuNumber == null) {
        break missingId;
      }

      id = R.id.tvSpecs;
      TextView tvSpecs = rootView.findViewById(id);
      if (tvSpecs == null) {
        break missingId;
      }

      id = R.id.tvStock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new CusProductRecordRvItemBinding((RoundLinearLayout) rootView, stvName, tvCount,
          tvManufacturer, tvMarketPrice, tvPrice, tvSkuNumber, tvSpecs, tvStock, tvTime);
    }
    // The id is resolved to its full resource name so the message shows a readable name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
