/*
 * Binds the hd_widget_recorder_menu layout, a RelativeLayout root holding one TextView,
 * record_menu_text. Both inflate overloads build the tree and pass it to bind, which looks up that
 * text view and either returns the holder or throws a NullPointerException naming the missing id.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

public final class HdWidgetRecorderMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView recordMenuText;

  /**
   * Both arguments come from bind: the root is the view passed in, and the text view is the child
   * found by id.
   */
  private HdWidgetRecorderMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView recordMenuText) {
    this.rootView = rootView;
    this.recordMenuText = recordMenuText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HdWidgetRecorderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdWidgetRecorderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so bind receives the layout root rather than the parent that an
    // attaching inflate returns.
    View root = inflater.inflate(R.layout.hd_widget_recorder_menu, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdWidgetRecorderMenuBinding bind(@NonNull View rootView) {
    int id;
    // Even with one lookup, the labelled block gives a single exit: a found view returns, a
    // missing one falls through to the throw.
    missingId: {
      id = R.id.record_menu_text;
      TextView recordMenuText = rootView.findViewById(id);
      if (recordMenuText == null) {
        break missingId;
      }

      return new HdWidgetRecorderMenuBinding((RelativeLayout) rootView, recordMenuText);
    }
    // The stored id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
