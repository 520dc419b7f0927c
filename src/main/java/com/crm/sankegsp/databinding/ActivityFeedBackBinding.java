/*
 * Maps the activity_feed_back layout to typed references. inflate creates the tree, and bind finds
 * five child views by id and passes them with the root to the private constructor. The views are
 * of four types; each is cast to its field's type after lookup. If a view cannot be found, bind
 * throws a NullPointerException naming the first missing id instead of returning a partial
 * binding.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * The root LinearLayout; getRoot returns it, and bind's cast fails if the layout's outer element
   * is of another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView stvSave;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final EditText tvPhone;

  /**
   * Only bind reaches this constructor, and only with every view non-null.
   */
  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull RecyclerView rvImg, @NonNull TextView stvSave, @NonNull EasyTitleBar titleBar,
      @NonNull EditText tvPhone) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.rvImg = rvImg;
    this.stvSave = stvSave;
    this.titleBar = titleBar;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block means a view was not found, and id names it.
    missingId: {
      id = R.id.etContent;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rvImg;
      // rvImg must be a RecyclerView in the layout, or this cast throws ClassCastException.
      RecyclerView rvImg = (RecyclerView) rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.stvSave;
      TextView stvSave = (TextView) rootView.findViewById(id);
      if (stvSave == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = (EasyTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      // tvPhone is looked up as an EditText, and the field has that type too.
      EditText tvPhone = (EditText) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivityFeedBackBinding((LinearLayout) rootView, etContent, rvImg, stvSave,
          titleBar, tvPhone);
    }
    // Example: if stvSave is absent, etContent and rvImg pass, and the message names stvSave's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
