/*
 * Gives typed access to the tag_sys_rv_item layout: inflate builds the view tree and hands its
 * root to bind, which finds an AppCompatImageView and a TextView by id and stores them with the
 * ConstraintLayout root in one immutable holder. Callers then reach the children through fields
 * instead of repeated lookups.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

public final class TagSysRvItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView iv;

  public final TextView tvName;

  private TagSysRvItemBinding(ConstraintLayout rootView, AppCompatImageView iv, TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's top-level layout attributes have no parent to build
   * LayoutParams from, and the root is never attached.
   */
  public static TagSysRvItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TagSysRvItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_sys_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TagSysRvItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; binding any other view type that holds
      // both ids throws ClassCastException here.
      return new TagSysRvItemBinding((ConstraintLayout) rootView, iv, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
