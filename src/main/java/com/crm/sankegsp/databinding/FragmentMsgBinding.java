/*
 * Holds the LinearLayout root of the fragment_msg layout and six of its children: a
 * ConstraintLayout, two ImageViews, a FrameLayout, a RoundLinearLayout and a TextView. inflate
 * builds the tree from R.layout.fragment_msg and passes it to bind. bind resolves the children in
 * a fixed order and fails on the first one that is absent.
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

import net.csdn.roundview.RoundLinearLayout;

public final class FragmentMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTopRoot;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final RoundLinearLayout llSearch;

  @NonNull
  public final TextView tvTitle;

  private FragmentMsgBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTopRoot, @NonNull ImageView ivAdd, @NonNull ImageView ivSearch,
      @NonNull FrameLayout listContainer, @NonNull RoundLinearLayout llSearch,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTopRoot = clTopRoot;
    this.ivAdd = ivAdd;
    this.ivSearch = ivSearch;
    this.listContainer = listContainer;
    this.llSearch = llSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for the root's layout params at inflation; addView attaches it afterwards
   * when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view found is cast to its field type. llSearch must be a RoundLinearLayout, not merely a
   * LinearLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static FragmentMsgBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Example: with clTopRoot and ivAdd present and ivSearch absent, the block is left at the
    // third check, and the message names ivSearch even if later views are also missing.
    missingId: {
      id = R.id.clTopRoot;
      ConstraintLayout clTopRoot = (ConstraintLayout) rootView.findViewById(id);
      if (clTopRoot == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = (FrameLayout) rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.llSearch;
      RoundLinearLayout llSearch = (RoundLinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentMsgBinding((LinearLayout) rootView, clTopRoot, ivAdd, ivSearch,
          listContainer, llSearch, tvTitle);
    }
    // id still holds the lookup that failed; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
