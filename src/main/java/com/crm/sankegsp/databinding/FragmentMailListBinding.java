/*
 * Wraps the fragment_mail_list layout: its LinearLayout root and six children, including a
 * SmartRefreshLayout and a RecyclerView. inflate builds the tree from R.layout.fragment_mail_list
 * and hands it to bind. bind finds each child by id in declaration order and either returns the
 * binding or throws, naming the first id that is absent.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.csdn.roundview.CircleImageView;

public final class FragmentMailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final CircleImageView ivUserhead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentMailListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivSearch,
      @NonNull CircleImageView ivUserhead, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivSearch = ivSearch;
    this.ivUserhead = ivUserhead;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's XML layout params are not resolved and nothing is attached.
   */
  @NonNull
  public static FragmentMailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false lets the root take layout params from it without being added;
   * addView below attaches only when asked and needs a non-null parent.
   */
  @NonNull
  public static FragmentMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Field names do not always match ids: clTitle is read from R.id.cl_title and toolbarTitle from
   * R.id.toolbar_title. Renaming either id in the XML means changing its lookup here.
   */
  @NonNull
  public static FragmentMailListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // If the first five views exist but toolbar_title does not, control breaks out with id equal
    // to R.id.toolbar_title, and the exception names that id.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivUserhead;
      CircleImageView ivUserhead = (CircleImageView) rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout comes last, after all six children were found.
      return new FragmentMailListBinding((LinearLayout) rootView, clTitle, ivSearch, ivUserhead,
          refreshLayout, rv, toolbarTitle);
    }
    // Resources.getResourceName gives the readable package:type/name string for the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
