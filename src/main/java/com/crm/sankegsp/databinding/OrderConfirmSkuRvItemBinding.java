/*
 * Wraps the views of a SKU row on an order confirmation screen, with a plain FrameLayout as root
 * and thirteen required children. Calls flow from either inflate overload into bind, which looks
 * up every child by id and builds the instance only once all are present. Lookup order follows
 * field order, so the first missing id is the one reported in the thrown NullPointerException.
 * getRoot returns the exact view given to bind.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;

import net.csdn.roundview.RoundImageView;

public final class OrderConfirmSkuRvItemBinding implements ViewBinding {
  /**
   * The root is a plain FrameLayout, and bind casts its argument to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  /**
   * Unlike the other children, this one is a LinearLayout container, so bind requires a
   * LinearLayout or a subclass at this id.
   */
  @NonNull
  public final LinearLayout llEditCount;

  @NonNull
  public final SuperTextView stvDel;

  @NonNull
  public final SuperTextView stvModify;

  @NonNull
  public final SuperTextView stvPreTag;

  /**
   * tvCount is a plain TextView while tvCount2 is a SuperTextView. The two fields are bound to
   * separate ids and are not interchangeable.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final SuperTextView tvCount2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpecs;

  @NonNull
  public final TextView tvStock;

  /**
   * Arguments arrive in the same order bind looks them up. Several share the TextView type, so a
   * reordering would still compile and would bind the wrong views.
   */
  private OrderConfirmSkuRvItemBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView iv,
      @NonNull ImageView ivAdd, @NonNull ImageView ivReduce, @NonNull LinearLayout llEditCount,
      @NonNull SuperTextView stvDel, @NonNull SuperTextView stvModify,
      @NonNull SuperTextView stvPreTag, @NonNull TextView tvCount, @NonNull SuperTextView tvCount2,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSpecs,
      @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.llEditCount = llEditCount;
    this.stvDel = stvDel;
    this.stvModify = stvModify;
    this.stvPreTag = stvPreTag;
    this.tvCount = tvCount;
    this.tvCount2 = tvCount2;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSpecs = tvSpecs;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmSkuRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload calls the three-argument form with a null parent and false, so nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmSkuRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root LayoutParams from that parent
    // without adding it. The caller's attachToParent flag decides attaching in the next step, and
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.order_confirm_sku_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmSkuRvItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null result breaks out of this labelled block to the error path below. Falling through
    // to its end is impossible, because the block returns on success.
    missingId: {
      id = R.id.iv;
      RoundImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivReduce;
      ImageView ivReduce = rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.llEditCount;
      LinearLayout llEditCount = rootView.findViewById(id);
      if (llEditCount == null) {
        break missingId;
      }

      id = R.id.stvDel;
      SuperTextView stvDel = rootView.findViewById(id);
      if (stvDel == null) {
        break missingId;
      }

      id = R.id.stvModify;
      SuperTextView stvModify = rootView.findViewById(id);
      if (stvModify == null) {
        break missingId;
      }

      id = R.id.stvPreTag;
      SuperTextView stvPreTag = rootView.findViewById(id);
      if (stvPreTag == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCount2;
      // This is the same id-then-check step as the others. The lookup is typed SuperTextView, so a
      // view of another class at tvCount2 throws ClassCastException on assignment.
      SuperTextView tvCount2 = rootView.findViewById(id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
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

      // Reached only after all thirteen lookups succeed.
      return new OrderConfirmSkuRvItemBinding((FrameLayout) rootView, iv, ivAdd, ivReduce,
          llEditCount, stvDel, stvModify, stvPreTag, tvCount, tvCount2, tvName, tvPrice, tvSpecs,
          tvStock);
    }
    // Example: if llEditCount is missing, id was last set to R.id.llEditCount, so the message ends
    // with a name like com.crm.sankegsp:id/llEditCount. The remaining ids from stvDel onward are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
