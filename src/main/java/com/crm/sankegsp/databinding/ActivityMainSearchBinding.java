/*
 * Connects the views of the activity_main_search layout to typed final fields. inflate builds the
 * view tree and passes its root to bind, which finds each required child by id. Only when all six
 * are found does bind call the private constructor with them and the root. After that the object
 * just holds those references. Any layout this class binds must keep every listed id and a
 * LinearLayout root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.google.android.flexbox.FlexboxLayout;
import com.xw.repo.XEditText;

public final class ActivityMainSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHistorySearch;

  @NonNull
  public final XEditText etSearch;

  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final TextView tvCancel;

  private ActivityMainSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHistorySearch, @NonNull XEditText etSearch,
      @NonNull FlexboxLayout flexLayout, @NonNull ImageView ivDelete,
      @NonNull FrameLayout listContainer, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.clHistorySearch = clHistorySearch;
    this.etSearch = etSearch;
    this.flexLayout = flexLayout;
    this.ivDelete = ivDelete;
    this.listContainer = listContainer;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: the root gets no layout params from a parent and is not attached
    // to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root for bind to use, not
    // the parent; a given parent only supplies layout params. Attaching happens next, and when
    // attachToParent is true parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out and is reported.
    int id;
    missingId: {
      id = R.id.clHistorySearch;
      ConstraintLayout clHistorySearch = rootView.findViewById(id);
      if (clHistorySearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      XEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flexLayout;
      FlexboxLayout flexLayout = rootView.findViewById(id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views; the cast throws ClassCastException if
      // the bound root is not a LinearLayout.
      return new ActivityMainSearchBinding((LinearLayout) rootView, clHistorySearch, etSearch,
          flexLayout, ivDelete, listContainer, tvCancel);
    }
    // id still holds the lookup that failed: with clHistorySearch, etSearch and flexLayout found
    // but ivDelete absent, id is R.id.ivDelete, and the message ends with its full resource name
    // in package:id/ivDelete form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
