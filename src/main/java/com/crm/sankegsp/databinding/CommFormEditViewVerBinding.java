/*
 * Inflates comm_form_edit_view_ver and wraps etRight, tvLeft and tvRequired in a holder of final
 * fields. Its lookups are the same as those in comm_form_edit_view, minus spaceView. bind checks
 * the three ids in order and throws on the first that is missing.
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

public final class CommFormEditViewVerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XEditText etRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRequired;

  private CommFormEditViewVerBinding(@NonNull ConstraintLayout rootView,
      @NonNull XEditText etRight, @NonNull TextView tvLeft, @NonNull TextView tvRequired) {
    this.rootView = rootView;
    this.etRight = etRight;
    this.tvLeft = tvLeft;
    this.tvRequired = tvRequired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommFormEditViewVerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommFormEditViewVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the root to parent only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.comm_form_edit_view_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommFormEditViewVerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // etRight is checked before the two text views, so it is the one reported if all three are
      // absent.
      id = R.id.etRight;
      XEditText etRight = rootView.findViewById(id);
      if (etRight == null) {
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

      // Reached only when all three views exist; the root must be a ConstraintLayout or this cast
      // throws.
      return new CommFormEditViewVerBinding((ConstraintLayout) rootView, etRight, tvLeft,
          tvRequired);
    }
    // Looks up the resource name of the first missing id so the error names it rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
