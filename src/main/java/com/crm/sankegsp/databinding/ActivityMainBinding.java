/*
 * Inflates activity_main and binds seventeen views under a LinearLayout root. They are a
 * FrameLayout container, the LinearLayout ll_tab_parent, and five LinearLayouts, five
 * AppCompatImageViews and five TextViews whose ids share the suffixes customer, mailList, mine,
 * talk and workbench. inflate creates the tree and hands it to bind, which callers may also use on
 * an existing tree. bind resolves every view under the root in a fixed order and calls the private
 * constructor only once all are found, so a returned binding never has a null field.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final AppCompatImageView ivCustomer;

  @NonNull
  public final AppCompatImageView ivMailList;

  @NonNull
  public final AppCompatImageView ivMine;

  @NonNull
  public final AppCompatImageView ivTalk;

  @NonNull
  public final AppCompatImageView ivWorkbench;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llMailList;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llTabParent;

  @NonNull
  public final LinearLayout llTalk;

  @NonNull
  public final LinearLayout llWorkbench;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvMailList;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvTalk;

  @NonNull
  public final TextView tvWorkbench;

  /**
   * The root and seventeen child references are stored once in final fields. The constructor is
   * private, so only bind builds instances.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flFragment,
      @NonNull AppCompatImageView ivCustomer, @NonNull AppCompatImageView ivMailList,
      @NonNull AppCompatImageView ivMine, @NonNull AppCompatImageView ivTalk,
      @NonNull AppCompatImageView ivWorkbench, @NonNull LinearLayout llCustomer,
      @NonNull LinearLayout llMailList, @NonNull LinearLayout llMine,
      @NonNull LinearLayout llTabParent, @NonNull LinearLayout llTalk,
      @NonNull LinearLayout llWorkbench, @NonNull TextView tvCustomer, @NonNull TextView tvMailList,
      @NonNull TextView tvMine, @NonNull TextView tvTalk, @NonNull TextView tvWorkbench) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.ivCustomer = ivCustomer;
    this.ivMailList = ivMailList;
    this.ivMine = ivMine;
    this.ivTalk = ivTalk;
    this.ivWorkbench = ivWorkbench;
    this.llCustomer = llCustomer;
    this.llMailList = llMailList;
    this.llMine = llMine;
    this.llTabParent = llTabParent;
    this.llTalk = llTalk;
    this.llWorkbench = llWorkbench;
    this.tvCustomer = tvCustomer;
    this.tvMailList = tvMailList;
    this.tvMine = tvMine;
    this.tvTalk = tvTalk;
    this.tvWorkbench = tvWorkbench;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This form inflates with no parent and no attaching. Use the three-argument form when a
   * container should supply layout params or receive the view.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. attachToParent is honoured only by the addView that
    // follows, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups go fl_fragment, then the five iv_ ids, then the six ll_ ids including ll_tab_parent,
    // then the five tv_ ids. id always holds the id being checked, so the first absent view in
    // that order is the one named.
    missingId: {
      id = R.id.fl_fragment;
      FrameLayout flFragment = rootView.findViewById(id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      AppCompatImageView ivCustomer = rootView.findViewById(id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_mailList;
      AppCompatImageView ivMailList = rootView.findViewById(id);
      if (ivMailList == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      AppCompatImageView ivMine = rootView.findViewById(id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_talk;
      AppCompatImageView ivTalk = rootView.findViewById(id);
      if (ivTalk == null) {
        break missingId;
      }

      id = R.id.iv_workbench;
      AppCompatImageView ivWorkbench = rootView.findViewById(id);
      if (ivWorkbench == null) {
        break missingId;
      }

      id = R.id.ll_customer;
      LinearLayout llCustomer = rootView.findViewById(id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.ll_mailList;
      LinearLayout llMailList = rootView.findViewById(id);
      if (llMailList == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = rootView.findViewById(id);
      if (llMine == null) {
        break missingId;
      }

      // ll_tab_parent is checked between ll_mine and ll_talk. If both ll_tab_parent and tv_talk
      // were missing, the message would name ll_tab_parent, because it comes earlier.
      id = R.id.ll_tab_parent;
      LinearLayout llTabParent = rootView.findViewById(id);
      if (llTabParent == null) {
        break missingId;
      }

      id = R.id.ll_talk;
      LinearLayout llTalk = rootView.findViewById(id);
      if (llTalk == null) {
        break missingId;
      }

      id = R.id.ll_workbench;
      LinearLayout llWorkbench = rootView.findViewById(id);
      if (llWorkbench == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_mailList;
      TextView tvMailList = rootView.findViewById(id);
      if (tvMailList == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_talk;
      TextView tvTalk = rootView.findViewById(id);
      if (tvTalk == null) {
        break missingId;
      }

      id = R.id.tv_workbench;
      TextView tvWorkbench = rootView.findViewById(id);
      if (tvWorkbench == null) {
        break missingId;
      }

      // By this point all seventeen lookups have succeeded. Only the root cast can still fail,
      // with ClassCastException if the root is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, flFragment, ivCustomer, ivMailList,
          ivMine, ivTalk, ivWorkbench, llCustomer, llMailList, llMine, llTabParent, llTalk,
          llWorkbench, tvCustomer, tvMailList, tvMine, tvTalk, tvWorkbench);
    }
    // getResourceName maps the failing id back to its package:type/entry name. For example, a
    // missing tv_workbench puts its full resource name after the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
