/*
 * Binds the menu_content_layout layout, whose root view is itself a RecyclerView, so getRoot and
 * the rv field return the same object. bind searches for no children: it checks the root for null
 * and casts it.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

/**
 * 菜单 内容
 */
public final class MenuContentLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Both parameters receive the same view from bind.
   */
  private MenuContentLayoutBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the RecyclerView root, not the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.menu_content_layout, parent, false);
    // True requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuContentLayoutBinding bind(@NonNull View rootView) {
    // With no child ids to check, a null root is the only failure reported as a
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched, so a root of any other type throws ClassCastException
    // here.
    RecyclerView rv = (RecyclerView) rootView;

    return new MenuContentLayoutBinding((RecyclerView) rootView, rv);
  }
}
