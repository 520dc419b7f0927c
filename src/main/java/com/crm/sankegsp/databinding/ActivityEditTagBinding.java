/*
 * Binds layout activity_edit_tag: a LinearLayout root containing a FrameLayout, a SuperTextView
 * from com.coorchice.library, an EasyTitleBar and a TextView. The inflate overloads inflate the
 * layout and call bind. bind looks up the four children by ID, throws on the first one absent, and
 * otherwise returns them in public final fields.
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
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;

public final class ActivityEditTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final SuperTextView stvAdd;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvCount;

  private ActivityEditTagBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout listContainer, @NonNull SuperTextView stvAdd,
      @NonNull EasyTitleBar titleBar, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.stvAdd = stvAdd;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the root, not parent. Attaching is done manually
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow alphabetical ID order. So with both stvAdd and tvCount absent, stvAdd breaks
    // first and only it is named in the exception.
    missingId: {
      id = R.id.listContainer;
      FrameLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.stvAdd;
      SuperTextView stvAdd = rootView.findViewById(id);
      if (stvAdd == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // Built only after all four children were found; the cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new ActivityEditTagBinding((LinearLayout) rootView, listContainer, stvAdd, titleBar,
          tvCount);
    }
    // getResourceName maps the failed ID back to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
