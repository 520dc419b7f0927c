/*
 * Gives typed access to a screen made of a title bar, a search view and a RecyclerView. inflate
 * builds the layout and hands the root to bind. bind resolves the three children by ID in order
 * and throws, naming the first one it cannot find; otherwise it returns a binding whose fields are
 * all set.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.CommSearchView;
import com.crm.sankegsp.widget.EasyTitleBar;

public final class CommonRvSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CommSearchView searchView;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Private constructor; instances exist only after bind has found all three children.
   */
  private CommonRvSearchBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull CommSearchView searchView, @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.rv = rv;
    this.searchView = searchView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRvSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRvSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.common_rv_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRvSearchBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up so the error after the labeled block reports which
    // view was absent.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.searchView;
      CommSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top element.
      return new CommonRvSearchBinding((LinearLayout) rootView, rv, searchView, titleBar);
    }
    // Reached only when a lookup returned null; the message carries the resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
