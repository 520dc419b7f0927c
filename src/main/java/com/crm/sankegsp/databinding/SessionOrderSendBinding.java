/*
 * Provides typed access to the views of the session_order_send layout. The inflate overloads
 * inflate that layout and then call bind, which can also be given an existing root directly. bind
 * locates every required ID under the root and passes the views to the private constructor. If one
 * is missing it throws a NullPointerException that names that ID, so a returned binding has no
 * null fields.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

import net.csdn.roundview.CircleImageView;

public final class SessionOrderSendBinding implements ViewBinding {
  /**
   * The root given to bind, returned unchanged by getRoot; bind's cast demands it be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so all ten references arrive from bind after each has passed its null check.
   */
  private SessionOrderSendBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bubble,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivError, @NonNull ImageView ivGoods,
      @NonNull ProgressBar pbSending, @NonNull TextView tvGoodsName, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPayAmount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivAvatar = ivAvatar;
    this.ivError = ivError;
    this.ivGoods = ivGoods;
    this.pbSending = pbSending;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderNo = tvOrderNo;
    this.tvPayAmount = tvPayAmount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionOrderSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionOrderSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent, so the inflater only borrows parent for
    // layout params. Attaching is left to addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.session_order_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionOrderSendBinding bind(@NonNull View rootView) {
    // Always holds the ID being checked, so after a break it identifies the missing view. For
    // example, with ivError and tvPayAmount both missing, ivError is reported and later lookups
    // are skipped.
    int id;
    missingId: {
      id = R.id.bubble;
      // findViewById covers rootView and all descendants. The assignment casts the generic result,
      // so a view of the wrong class under this ID throws ClassCastException.
      RelativeLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.pbSending;
      ProgressBar pbSending = rootView.findViewById(id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      TextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Executes only when every lookup succeeded; the LinearLayout cast fails if the root is
      // another view type.
      return new SessionOrderSendBinding((LinearLayout) rootView, bubble, ivAvatar, ivError, ivGoods,
          pbSending, tvGoodsName, tvOrderNo, tvPayAmount, tvTime);
    }
    // Converts the numeric ID into its resource name, which the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
