/*
 * Binds the activity_new_main layout: a FrameLayout, a LinearLayout, five ConstraintLayouts, five
 * AppCompatImageViews, five TextViews and two SuperTextViews, all under a LinearLayout root. The
 * inflate methods build the view tree and pass it to bind. bind resolves the nineteen children by
 * ID, one after another, and either returns a binding with every field set or throws naming the
 * first missing ID. The fields are final, so a binding refers to a single tree for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;

/**
 * The constructor is private, so bind, directly or through inflate, is the only way to obtain an
 * instance.
 */
public final class ActivityNewMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds only a reference to the FrameLayout; this class never adds or removes its children.
   */
  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final AppCompatImageView ivCustomer;

  @NonNull
  public final AppCompatImageView ivDiscover;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivMine;

  @NonNull
  public final AppCompatImageView ivMsg;

  @NonNull
  public final LinearLayout llTabBox;

  @NonNull
  public final SuperTextView stvCustomerCount;

  @NonNull
  public final SuperTextView stvMsgCount;

  @NonNull
  public final ConstraintLayout tabCustomer;

  @NonNull
  public final ConstraintLayout tabDiscover;

  @NonNull
  public final ConstraintLayout tabHome;

  @NonNull
  public final ConstraintLayout tabMine;

  @NonNull
  public final ConstraintLayout tabMsg;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDiscover;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvMsg;

  /**
   * Takes the root plus nineteen views in the same order that bind resolves them. Adding or
   * removing a field means changing this signature, the assignments and the call in bind together.
   */
  private ActivityNewMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flFragment,
      @NonNull AppCompatImageView ivCustomer, @NonNull AppCompatImageView ivDiscover,
      @NonNull AppCompatImageView ivHome, @NonNull AppCompatImageView ivMine,
      @NonNull AppCompatImageView ivMsg, @NonNull LinearLayout llTabBox,
      @NonNull SuperTextView stvCustomerCount, @NonNull SuperTextView stvMsgCount,
      @NonNull ConstraintLayout tabCustomer, @NonNull ConstraintLayout tabDiscover,
      @NonNull ConstraintLayout tabHome, @NonNull ConstraintLayout tabMine,
      @NonNull ConstraintLayout tabMsg, @NonNull TextView tvCustomer, @NonNull TextView tvDiscover,
      @NonNull TextView tvHome, @NonNull TextView tvMine, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.ivCustomer = ivCustomer;
    this.ivDiscover = ivDiscover;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.ivMsg = ivMsg;
    this.llTabBox = llTabBox;
    this.stvCustomerCount = stvCustomerCount;
    this.stvMsgCount = stvMsgCount;
    this.tabCustomer = tabCustomer;
    this.tabDiscover = tabDiscover;
    this.tabHome = tabHome;
    this.tabMine = tabMine;
    this.tabMsg = tabMsg;
    this.tvCustomer = tvCustomer;
    this.tvDiscover = tvDiscover;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind, which is the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the root gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that the result is the layout root that bind expects rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_new_main, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id first, so when a break leaves this block, id holds the ID that
    // failed. If the first eighteen views are found but tvMsg is not, the error names tvMsg.
    missingId: {
      id = R.id.flFragment;
      // findViewById checks rootView and its descendants and returns null when nothing has this
      // ID, which sends control to the error path.
      FrameLayout flFragment = (FrameLayout) rootView.findViewById(id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.ivCustomer;
      // The cast throws ClassCastException if the view at this ID is not an AppCompatImageView,
      // even though the lookup itself succeeded.
      AppCompatImageView ivCustomer = (AppCompatImageView) rootView.findViewById(id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.ivDiscover;
      AppCompatImageView ivDiscover = (AppCompatImageView) rootView.findViewById(id);
      if (ivDiscover == null) {
        break missingId;
      }

      id = R.id.ivHome;
      AppCompatImageView ivHome = (AppCompatImageView) rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivMine;
      AppCompatImageView ivMine = (AppCompatImageView) rootView.findViewById(id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.ivMsg;
      AppCompatImageView ivMsg = (AppCompatImageView) rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.llTabBox;
      LinearLayout llTabBox = (LinearLayout) rootView.findViewById(id);
      if (llTabBox == null) {
        break missingId;
      }

      id = R.id.stvCustomerCount;
      // The view at this ID must be a SuperTextView for the cast to succeed; a plain TextView at
      // this ID would fail here.
      SuperTextView stvCustomerCount = (SuperTextView) rootView.findViewById(id);
      if (stvCustomerCount == null) {
        break missingId;
      }

      id = R.id.stvMsgCount;
      SuperTextView stvMsgCount = (SuperTextView) rootView.findViewById(id);
      if (stvMsgCount == null) {
        break missingId;
      }

      id = R.id.tabCustomer;
      // The view at this ID must be a ConstraintLayout; the same rule holds for the other four tab
      // lookups that follow.
      ConstraintLayout tabCustomer = (ConstraintLayout) rootView.findViewById(id);
      if (tabCustomer == null) {
        break missingId;
      }

      id = R.id.tabDiscover;
      ConstraintLayout tabDiscover = (ConstraintLayout) rootView.findViewById(id);
      if (tabDiscover == null) {
        break missingId;
      }

      id = R.id.tabHome;
      ConstraintLayout tabHome = (ConstraintLayout) rootView.findViewById(id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tabMine;
      ConstraintLayout tabMine = (ConstraintLayout) rootView.findViewById(id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.tabMsg;
      ConstraintLayout tabMsg = (ConstraintLayout) rootView.findViewById(id);
      if (tabMsg == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = (TextView) rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvDiscover;
      TextView tvDiscover = (TextView) rootView.findViewById(id);
      if (tvDiscover == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = (TextView) rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMine;
      TextView tvMine = (TextView) rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups pass. The root cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityNewMainBinding((LinearLayout) rootView, flFragment, ivCustomer, ivDiscover,
          ivHome, ivMine, ivMsg, llTabBox, stvCustomerCount, stvMsgCount, tabCustomer, tabDiscover,
          tabHome, tabMine, tabMsg, tvCustomer, tvDiscover, tvHome, tvMine, tvMsg);
    }
    // Builds the message from the resource name of the first missing ID, so a missing view fails
    // at bind time rather than later when a field is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
