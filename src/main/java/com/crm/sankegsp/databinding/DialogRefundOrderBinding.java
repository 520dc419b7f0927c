/*
 * Holds typed references for the dialog_refund_order layout: a LinearLayout root with an
 * XEditText, two RadioButtons and a RadioGroup. The inflate overloads produce the view tree and
 * pass its root to bind, which finds etContent, rb1, rb2 and rg in that order and fails with an
 * exception naming the first id not found. Each child is searched from the root with findViewById,
 * so the lookups work wherever the children sit inside the tree.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.xw.repo.XEditText;

/**
 * Dialog refund order 的 view binding。
 */
@SuppressWarnings("all")
public final class DialogRefundOrderBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etContent;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  /**
   * bind finds it by its own id, on its own, after rb1 and rb2, not through the buttons.
   */
  @NonNull
  public final RadioGroup rg;

  private DialogRefundOrderBinding(@NonNull LinearLayout rootView, @NonNull XEditText etContent,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.dialog_refund_order, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundOrderBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // A break from any step below leaves id on the failed lookup; if rb1 and rg are both missing,
    // rb1 is reported because it is checked first.
    missingId: {
      id = R.id.etContent;
      XEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups pass; a root of another type throws
      // ClassCastException here.
      return new DialogRefundOrderBinding((LinearLayout) rootView, etContent, rb1, rb2, rg);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
