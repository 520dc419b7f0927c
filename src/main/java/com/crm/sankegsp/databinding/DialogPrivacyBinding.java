/*
 * Binds the dialog_privacy layout: a LinearLayout root with two SuperTextView children and one
 * TextView. Callers get an instance from an inflate overload or from bind on an existing root;
 * either way bind checks stvAgree, stvUnAgree and tvContent in that order and throws on the first
 * missing one. Because the constructor is private and runs only after all checks pass, every
 * public field of a binding refers to a view that was found.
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

/**
 * Dialog privacy 的 view binding。
 */
@SuppressWarnings("all")
public final class DialogPrivacyBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvAgree;

  @NonNull
  public final SuperTextView stvUnAgree;

  @NonNull
  public final TextView tvContent;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView stvAgree,
      @NonNull SuperTextView stvUnAgree, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.stvAgree = stvAgree;
    this.stvUnAgree = stvUnAgree;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching, if asked, is done right after
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each step sets id before searching, so a break leaves id on the lookup that failed.
    missingId: {
      id = R.id.stvAgree;
      SuperTextView stvAgree = rootView.findViewById(id);
      if (stvAgree == null) {
        break missingId;
      }

      id = R.id.stvUnAgree;
      SuperTextView stvUnAgree = rootView.findViewById(id);
      if (stvUnAgree == null) {
        break missingId;
      }

      // Looked up last, so it is reported missing only when both SuperTextViews were found.
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all three lookups pass.
      return new DialogPrivacyBinding((LinearLayout) rootView, stvAgree, stvUnAgree, tvContent);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
