/*
 * Exposes the chat_rv_item layout's views under a ConstraintLayout root: a CircleImageView ivHead,
 * two SuperTextViews stvIsOpen and stvUnRead, and TextViews for content, name and time. The
 * inflate overloads produce the tree and hand it to bind, the one place where lookups and checks
 * happen. The private constructor is reached only from bind, after all six children are found.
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

import net.csdn.roundview.CircleImageView;

public final class ChatRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final SuperTextView stvIsOpen;

  @NonNull
  public final SuperTextView stvUnRead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ChatRvItemBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull SuperTextView stvIsOpen, @NonNull SuperTextView stvUnRead,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.stvIsOpen = stvIsOpen;
    this.stvUnRead = stvUnRead;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout instance that bind cast; this is the view a caller places in a
    // hierarchy when inflating without attachment.
    return rootView;
  }

  @NonNull
  public static ChatRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws a NullPointerException after
    // inflation has already run.
    View root = inflater.inflate(R.layout.chat_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRvItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still set to the ID just tried, sending control to the
    // exception below instead of the return.
    missingId: {
      id = R.id.ivHead;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.stvIsOpen;
      SuperTextView stvIsOpen = rootView.findViewById(id);
      if (stvIsOpen == null) {
        break missingId;
      }

      id = R.id.stvUnRead;
      SuperTextView stvUnRead = rootView.findViewById(id);
      if (stvUnRead == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout raises
      // ClassCastException only once all six children were found.
      return new ChatRvItemBinding((ConstraintLayout) rootView, ivHead, stvIsOpen, stvUnRead,
          tvContent, tvName, tvTime);
    }
    // Example: with stvUnRead missing, ivHead and stvIsOpen pass, and the message carries the name
    // of stvUnRead in the form package:id/stvUnRead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
