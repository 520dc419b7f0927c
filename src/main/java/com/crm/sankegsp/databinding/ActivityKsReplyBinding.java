/*
 * Inflates activity_ks_reply and exposes seven of its views as final fields: a FormEditView, a
 * FormSelectView, two LinearLayouts, an image RecyclerView, a TextView and an EasyTitleBar.
 * inflate creates the tree and always finishes in bind. bind finds every view under the root
 * before calling the private constructor, so a returned instance never holds a partly resolved set
 * of references.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormSelectView;

public final class ActivityKsReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevContent;

  @NonNull
  public final FormSelectView fsvReplyType;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView stvSave;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ActivityKsReplyBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevContent, @NonNull FormSelectView fsvReplyType,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFormBox,
      @NonNull RecyclerView rvImg, @NonNull TextView stvSave, @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fevContent = fevContent;
    this.fsvReplyType = fsvReplyType;
    this.llContent = llContent;
    this.llFormBox = llFormBox;
    this.rvImg = rvImg;
    this.stvSave = stvSave;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKsReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKsReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached. parent, if given, only shapes the layout params, and the
    // addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.activity_ks_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKsReplyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The seven lookups follow declaration order, and id is reassigned before each one so that at
    // the break it names exactly the view that failed. For example, a missing rvImg leaves id at
    // R.id.rvImg even if stvSave is also absent.
    missingId: {
      id = R.id.fevContent;
      FormEditView fevContent = rootView.findViewById(id);
      if (fevContent == null) {
        break missingId;
      }

      id = R.id.fsvReplyType;
      FormSelectView fsvReplyType = rootView.findViewById(id);
      if (fsvReplyType == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llFormBox;
      LinearLayout llFormBox = rootView.findViewById(id);
      if (llFormBox == null) {
        break missingId;
      }

      id = R.id.rvImg;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.stvSave;
      TextView stvSave = rootView.findViewById(id);
      if (stvSave == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeeded. The root must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new ActivityKsReplyBinding((LinearLayout) rootView, fevContent, fsvReplyType,
          llContent, llFormBox, rvImg, stvSave, titleBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
