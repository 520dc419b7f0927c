/*
 * Collects the views of the session_order_rec layout into one object with typed fields. Callers
 * either inflate the layout through an inflate overload or hand an existing root to bind; both
 * paths end in bind. bind resolves each required ID beneath the root and calls the private
 * constructor only when all are present. Otherwise it throws with the missing ID's resource name,
 * so no field of a returned object is null.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

import net.csdn.roundview.CircleImageView;

public final class SessionOrderRecBinding implements ViewBinding {
  /**
   * Private, read through getRoot. It holds the root that bind received, which must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvTime;

  /**
   * Reachable only from bind, which has already confirmed each view exists.
   */
  private SessionOrderRecBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bubble,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivGoods,
      @NonNull TextView tvGoodsName, @NonNull TextView tvName, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPayAmount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivAvatar = ivAvatar;
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvName = tvName;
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
  public static SessionOrderRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionOrderRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is always false, parent is used only to create layout params. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.session_order_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionOrderRecBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on a break it names the failed view. For example, if tvName
    // and tvTime are missing, the message names tvName.
    int id;
    missingId: {
      id = R.id.bubble;
      // findViewById searches the root and its whole subtree; assigning its generic result casts
      // it, so a mismatched class throws ClassCastException.
      RelativeLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      // Only reached once all eight views are non-null; casting the root assumes it is a
      // LinearLayout.
      return new SessionOrderRecBinding((LinearLayout) rootView, bubble, ivAvatar, ivGoods,
          tvGoodsName, tvName, tvOrderNo, tvPayAmount, tvTime);
    }
    // Looks up the text name of the failed ID so the exception message can show it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
