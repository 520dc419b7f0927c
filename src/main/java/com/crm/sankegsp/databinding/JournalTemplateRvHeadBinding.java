/*
 * Binds the journal_template_rv_head layout, a LinearLayout root holding one tvTitle TextView.
 * Both inflate overloads build the tree and hand it to bind. bind finds the title view and returns
 * the holder, or throws a NullPointerException naming the id when the layout has no such view.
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

import com.crm.sankegsp.R;

public final class JournalTemplateRvHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only path to an instance is bind after its lookup has succeeded.
   */
  private JournalTemplateRvHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalTemplateRvHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the header root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JournalTemplateRvHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root; an attaching inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.journal_template_rv_head, parent, false);
    // With true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JournalTemplateRvHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other top
      // element.
      return new JournalTemplateRvHeadBinding((LinearLayout) rootView, tvTitle);
    }
    // The id left from the failed lookup is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
