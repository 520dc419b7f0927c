/*
 * Wraps the root LinearLayout of the activity_emp_entry_add_edit layout and exposes typed
 * references to its eleven required child views, one of which is a nested OaFlowLayoutBinding.
 * Callers either inflate the layout through one of the inflate overloads or pass an existing view
 * tree to bind. Both routes end in bind, which looks up each child by id and builds the instance
 * only after every lookup has succeeded. All fields are final and set once in the private
 * constructor, so an instance never holds a partial set of views.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormSelectView;

public final class ActivityEmpEntryAddEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevChangePost;

  @NonNull
  public final FormEditView fevFirstNote;

  /**
   * Holds a binding for the included flow layout rather than a plain view, so that layout's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final OaFlowLayoutBinding flowLayout;

  @NonNull
  public final FormSelectView fsvFirstOption;

  @NonNull
  public final FormSelectView fsvOrgName;

  @NonNull
  public final FormSelectView fsvPost;

  @NonNull
  public final FormSelectView fsvReexamineCheckerName;

  @NonNull
  public final FormSelectView fsvSourceName;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityEmpEntryAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevChangePost, @NonNull FormEditView fevFirstNote,
      @NonNull OaFlowLayoutBinding flowLayout, @NonNull FormSelectView fsvFirstOption,
      @NonNull FormSelectView fsvOrgName, @NonNull FormSelectView fsvPost,
      @NonNull FormSelectView fsvReexamineCheckerName, @NonNull FormSelectView fsvSourceName,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFormBox,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fevChangePost = fevChangePost;
    this.fevFirstNote = fevFirstNote;
    this.flowLayout = flowLayout;
    this.fsvFirstOption = fsvFirstOption;
    this.fsvOrgName = fsvOrgName;
    this.fsvPost = fsvPost;
    this.fsvReexamineCheckerName = fsvReexamineCheckerName;
    this.fsvSourceName = fsvSourceName;
    this.llContent = llContent;
    this.llFormBox = llFormBox;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmpEntryAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpEntryAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // still lets it build layout parameters for the root, and attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_emp_entry_add_edit, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmpEntryAddEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a lookup returns null and breaks
    // out of this block, id still names the view that was not found.
    missingId: {
      id = R.id.fevChangePost;
      FormEditView fevChangePost = rootView.findViewById(id);
      if (fevChangePost == null) {
        break missingId;
      }

      id = R.id.fevFirstNote;
      FormEditView fevFirstNote = rootView.findViewById(id);
      if (fevFirstNote == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      View flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so OaFlowLayoutBinding.bind receives a non-null
      // view; any exception it raises propagates out of this method before the later lookups run.
      OaFlowLayoutBinding binding_flowLayout = OaFlowLayoutBinding.bind(flowLayout);

      id = R.id.fsvFirstOption;
      FormSelectView fsvFirstOption = rootView.findViewById(id);
      if (fsvFirstOption == null) {
        break missingId;
      }

      id = R.id.fsvOrgName;
      FormSelectView fsvOrgName = rootView.findViewById(id);
      if (fsvOrgName == null) {
        break missingId;
      }

      id = R.id.fsvPost;
      FormSelectView fsvPost = rootView.findViewById(id);
      if (fsvPost == null) {
        break missingId;
      }

      id = R.id.fsvReexamineCheckerName;
      FormSelectView fsvReexamineCheckerName = rootView.findViewById(id);
      if (fsvReexamineCheckerName == null) {
        break missingId;
      }

      id = R.id.fsvSourceName;
      FormSelectView fsvSourceName = rootView.findViewById(id);
      if (fsvSourceName == null) {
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

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose root is another view type throws
      // ClassCastException even when every child was found.
      return new ActivityEmpEntryAddEditBinding((LinearLayout) rootView, fevChangePost,
          fevFirstNote, binding_flowLayout, fsvFirstOption, fsvOrgName, fsvPost,
          fsvReexamineCheckerName, fsvSourceName, llContent, llFormBox, titleBar);
    }
    // Reached only by a break; for example, if the fevFirstNote lookup returned null, id still
    // holds R.id.fevFirstNote and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
