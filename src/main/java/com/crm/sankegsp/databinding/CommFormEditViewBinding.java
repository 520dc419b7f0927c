/*
 * Inflates comm_form_edit_view and holds its XEditText etRight, the plain View spaceView, and the
 * tvLeft and tvRequired text views. bind finds all four by id or throws a NullPointerException
 * naming the first that is absent. Both inflate overloads delegate to it.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.xw.repo.XEditText;

public final class CommFormEditViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XEditText etRight;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRequired;

  private CommFormEditViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull XEditText etRight, @NonNull View spaceView, @NonNull TextView tvLeft,
      @NonNull TextView tvRequired) {
    this.rootView = rootView;
    this.etRight = etRight;
    this.spaceView = spaceView;
    this.tvLeft = tvLeft;
    this.tvRequired = tvRequired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommFormEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its own layout parameters from the
    // XML are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommFormEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout parameters here; if attachToParent is true it
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.comm_form_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommFormEditViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etRight;
      XEditText etRight = rootView.findViewById(id);
      if (etRight == null) {
        break missingId;
      }

      id = R.id.spaceView;
      // Any view type satisfies this lookup, since the result is only required to be a View.
      View spaceView = rootView.findViewById(id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      TextView tvRequired = rootView.findViewById(id);
      if (tvRequired == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise ClassCastException is thrown instead
      // of the missing-view error.
      return new CommFormEditViewBinding((ConstraintLayout) rootView, etRight, spaceView, tvLeft,
          tvRequired);
    }
    // Gives the missing id's resource name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
