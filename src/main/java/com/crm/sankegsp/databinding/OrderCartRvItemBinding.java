/*
 * Holds typed references to the thirteen child views of a cart row layout and to its round frame
 * root. inflate builds the tree from order_cart_rv_item and delegates to bind. bind resolves the
 * thirteen ids in declaration order and passes the views to the private constructor. The first
 * failed lookup skips the rest and throws a NullPointerException carrying that id's resource name.
 * The fields are final and never reassigned after construction.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;

import net.csdn.roundview.RoundFrameLayout;
import net.csdn.roundview.RoundImageView;

public final class OrderCartRvItemBinding implements ViewBinding {
  /**
   * This is the view handed to bind, not one found by id, even though flDel and viewContent share
   * its class.
   */
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox cb;

  @NonNull
  public final RoundFrameLayout flDel;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final SuperTextView stvModify;

  @NonNull
  public final SuperTextView stvPreTag;

  /**
   * This field is declared as SuperTextView despite its tv prefix. The assignment in bind throws
   * ClassCastException if the view at this id has another class.
   */
  @NonNull
  public final SuperTextView tvCount;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpecs;

  @NonNull
  public final RoundFrameLayout viewContent;

  /**
   * The parameter order must match the call in bind. flDel and viewContent are both
   * RoundFrameLayout, so swapping them would compile but wire the wrong views.
   */
  private OrderCartRvItemBinding(@NonNull RoundFrameLayout rootView,
      @NonNull AppCompatCheckBox cb, @NonNull RoundFrameLayout flDel, @NonNull RoundImageView iv,
      @NonNull ImageView ivAdd, @NonNull ImageView ivReduce, @NonNull SuperTextView stvModify,
      @NonNull SuperTextView stvPreTag, @NonNull SuperTextView tvCount, @NonNull TextView tvDel,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSpecs,
      @NonNull RoundFrameLayout viewContent) {
    this.rootView = rootView;
    this.cb = cb;
    this.flDel = flDel;
    this.iv = iv;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.stvModify = stvModify;
    this.stvPreTag = stvPreTag;
    this.tvCount = tvCount;
    this.tvDel = tvDel;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSpecs = tvSpecs;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCartRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and no attaching, which yields a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCartRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The optional addView below keeps one code path ending in bind
    // whether or not the caller wants the row attached.
    View root = inflater.inflate(R.layout.order_cart_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCartRvItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labelled block so that the error path after it can read the last
    // id that was tried.
    missingId: {
      id = R.id.cb;
      AppCompatCheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.flDel;
      // findViewById also checks rootView itself, not only its descendants.
      RoundFrameLayout flDel = rootView.findViewById(id);
      if (flDel == null) {
        break missingId;
      }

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
      SuperTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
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

      id = R.id.viewContent;
      RoundFrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast requires the root passed to
      // bind to be a RoundFrameLayout.
      return new OrderCartRvItemBinding((RoundFrameLayout) rootView, cb, flDel, iv, ivAdd, ivReduce,
          stvModify, stvPreTag, tvCount, tvDel, tvName, tvPrice, tvSpecs, viewContent);
    }
    // Example: with tvPrice absent, the lookups for cb through tvName succeed, the break fires at
    // tvPrice, and the message ends with that id's resource name. tvSpecs and viewContent are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
