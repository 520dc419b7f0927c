/*
 * Binds comm_easy_title_bar, a ConstraintLayout holding ImageViews left_image, right_image and
 * right_image2, a plain View line, a SuperTextView right_text and a title TextView. Besides
 * rootView, the root is exposed again as the public field root; it comes from casting rootView,
 * not from an ID lookup, so it is never reported missing. bind otherwise follows the same
 * first-missing-ID pattern as the other bindings.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;

public final class CommEasyTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftImage;

  /**
   * Declared as plain View, so a view of any class carrying ID line is accepted without a cast
   * failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView rightImage2;

  @NonNull
  public final SuperTextView rightText;

  /**
   * Same instance as rootView and getRoot(); callers may use either.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  private CommEasyTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftImage, @NonNull View line, @NonNull ImageView rightImage,
      @NonNull ImageView rightImage2, @NonNull SuperTextView rightText,
      @NonNull ConstraintLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.line = line;
    this.rightImage = rightImage;
    this.rightImage2 = rightImage2;
    this.rightText = rightText;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommEasyTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommEasyTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_easy_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommEasyTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup below skips construction and reaches the exception with id naming
    // that lookup.
    missingId: {
      id = R.id.left_image;
      ImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.right_image2;
      ImageView rightImage2 = rootView.findViewById(id);
      if (rightImage2 == null) {
        break missingId;
      }

      id = R.id.right_text;
      SuperTextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      // This cast sits between the right_text and title lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException after five successful lookups but before title
      // is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already held in root, so both rootView and
      // root refer to one view.
      return new CommEasyTitleBarBinding((ConstraintLayout) rootView, leftImage, line, rightImage,
          rightImage2, rightText, root, title);
    }
    // A missing title reaches this point only after the root cast succeeded, so the error names
    // title only when the root really is a ConstraintLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
