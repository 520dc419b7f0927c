/*
 * Binds the sys_msg_rv_item layout, whose root is a ConstraintLayout, and holds four children
 * found by id: a SuperTextView and three TextViews. inflate creates the view tree and passes its
 * root to bind. bind either returns a fully populated instance or throws NullPointerException
 * naming the first id it could not resolve, in the order stvRead, tvContent, tvTime, tvTitle.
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

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;

public final class SysMsgRvItemBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout, which lets getRoot narrow ViewBinding's View return type so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView stvRead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private SysMsgRvItemBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView stvRead,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.stvRead = stvRead;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Covariant override, so callers get the ConstraintLayout directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysMsgRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attaching, so the
    // returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysMsgRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters at this point. Attaching, if requested,
    // follows, and a null parent with true throws.
    View root = inflater.inflate(R.layout.sys_msg_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysMsgRvItemBinding bind(@NonNull View rootView) {
    int id;
    // Each branch records the id before searching, so the error path can name whichever view was
    // absent.
    missingId: {
      id = R.id.stvRead;
      SuperTextView stvRead = (SuperTextView) rootView.findViewById(id);
      if (stvRead == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast is safe only if the layout's root really is a ConstraintLayout, otherwise
      // ClassCastException is thrown here.
      return new SysMsgRvItemBinding((ConstraintLayout) rootView, stvRead, tvContent, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is raised eagerly here, before any field can be read, so a half-bound
    // instance never exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
