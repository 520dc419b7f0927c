/*
 * Binds the journal_empty_user layout, a FrameLayout root holding the tvEmptyTip TextView, and
 * exposes that view as a final field. Both inflate overloads pass the built tree to bind, which
 * requires the text view and throws a NullPointerException with its resource name if the layout
 * lacks it.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

public final class JournalEmptyUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvEmptyTip;

  /**
   * Called only from bind, with the passed root and the text view it found.
   */
  private JournalEmptyUserBinding(@NonNull FrameLayout rootView, @NonNull TextView tvEmptyTip) {
    this.rootView = rootView;
    this.tvEmptyTip = tvEmptyTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalEmptyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JournalEmptyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true the parent must be
    // non-null, since the root is then added to it explicitly.
    View root = inflater.inflate(R.layout.journal_empty_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JournalEmptyUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required id; if it is absent, the break sends control to the throw with id
      // still set to it.
      id = R.id.tvEmptyTip;
      TextView tvEmptyTip = rootView.findViewById(id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new JournalEmptyUserBinding((FrameLayout) rootView, tvEmptyTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
