/*
 * Holds direct references to the required views of the activity_emp_quit_add_edit layout, so
 * callers read fields instead of searching the view tree. Either inflate overload inflates that
 * layout and passes the root to bind. bind looks up each child by id in a fixed order, wraps the
 * included flow layout in its own binding, then calls the private constructor. The first id that
 * cannot be found stops the lookups and ends in a NullPointerException naming it, so a returned
 * instance has every field set.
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
import com.crm.sankegsp.widget.FormSelectView;
import com.crm.sankegsp.widget.FormTextView;

/**
 * Every field is final and is set once by the private constructor, and only bind calls that
 * constructor.
 */
public final class ActivityEmpQuitAddEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included layout with id flowLayout rather than the raw view, so that layout's
   * own children are reached through this object.
   */
  @NonNull
  public final OaFlowLayoutBinding flowLayout;

  @NonNull
  public final FormSelectView fsvAffairsAssistantName;

  @NonNull
  public final FormSelectView fsvAffairsCommissionerName;

  @NonNull
  public final FormSelectView fsvFinanceCheckerName;

  @NonNull
  public final FormSelectView fsvLastWorkDate;

  @NonNull
  public final FormSelectView fsvOrgCheckerName;

  @NonNull
  public final FormSelectView fsvTakeOverName;

  /**
   * findViewById is generic, so if the layout declares another view class for one of these ids,
   * the assignment in bind throws ClassCastException at runtime instead of failing to compile.
   */
  @NonNull
  public final FormTextView ftvEmployeeName;

  @NonNull
  public final FormTextView ftvEntryDate;

  @NonNull
  public final FormTextView ftvOrgName;

  @NonNull
  public final FormTextView ftvPost;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Does no checking of its own; the non-null guarantee on the fields rests entirely on bind.
   */
  private ActivityEmpQuitAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull OaFlowLayoutBinding flowLayout, @NonNull FormSelectView fsvAffairsAssistantName,
      @NonNull FormSelectView fsvAffairsCommissionerName,
      @NonNull FormSelectView fsvFinanceCheckerName, @NonNull FormSelectView fsvLastWorkDate,
      @NonNull FormSelectView fsvOrgCheckerName, @NonNull FormSelectView fsvTakeOverName,
      @NonNull FormTextView ftvEmployeeName, @NonNull FormTextView ftvEntryDate,
      @NonNull FormTextView ftvOrgName, @NonNull FormTextView ftvPost,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFormBox,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.fsvAffairsAssistantName = fsvAffairsAssistantName;
    this.fsvAffairsCommissionerName = fsvAffairsCommissionerName;
    this.fsvFinanceCheckerName = fsvFinanceCheckerName;
    this.fsvLastWorkDate = fsvLastWorkDate;
    this.fsvOrgCheckerName = fsvOrgCheckerName;
    this.fsvTakeOverName = fsvTakeOverName;
    this.ftvEmployeeName = ftvEmployeeName;
    this.ftvEntryDate = ftvEntryDate;
    this.ftvOrgName = ftvOrgName;
    this.ftvPost = ftvPost;
    this.llContent = llContent;
    this.llFormBox = llFormBox;
    this.titleBar = titleBar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and has no container to resolve its
   * layout params against.
   */
  @NonNull
  public static ActivityEmpQuitAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpQuitAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_emp_quit_add_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that already contains these ids, not only one made by inflate.
   */
  @NonNull
  public static ActivityEmpQuitAddEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      View flowLayout;
      // id is set before each lookup, so after a break it still holds the id that was just
      // searched for.
      id = R.id.flowLayout;
      flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }
      // Built as soon as the view is found; if a later lookup fails, this binding is dropped. The
      // nested bind may itself throw for its own missing children.
      OaFlowLayoutBinding binding_flowLayout = OaFlowLayoutBinding.bind(flowLayout);

      id = R.id.fsvAffairsAssistantName;
      FormSelectView fsvAffairsAssistantName = rootView.findViewById(id);
      if (fsvAffairsAssistantName == null) {
        break missingId;
      }

      id = R.id.fsvAffairsCommissionerName;
      FormSelectView fsvAffairsCommissionerName = rootView.findViewById(id);
      if (fsvAffairsCommissionerName == null) {
        break missingId;
      }

      id = R.id.fsvFinanceCheckerName;
      FormSelectView fsvFinanceCheckerName = rootView.findViewById(id);
      if (fsvFinanceCheckerName == null) {
        break missingId;
      }

      id = R.id.fsvLastWorkDate;
      FormSelectView fsvLastWorkDate = rootView.findViewById(id);
      if (fsvLastWorkDate == null) {
        break missingId;
      }

      id = R.id.fsvOrgCheckerName;
      FormSelectView fsvOrgCheckerName = rootView.findViewById(id);
      if (fsvOrgCheckerName == null) {
        break missingId;
      }

      id = R.id.fsvTakeOverName;
      FormSelectView fsvTakeOverName = rootView.findViewById(id);
      if (fsvTakeOverName == null) {
        break missingId;
      }

      id = R.id.ftvEmployeeName;
      FormTextView ftvEmployeeName = rootView.findViewById(id);
      if (ftvEmployeeName == null) {
        break missingId;
      }

      id = R.id.ftvEntryDate;
      FormTextView ftvEntryDate = rootView.findViewById(id);
      if (ftvEntryDate == null) {
        break missingId;
      }

      id = R.id.ftvOrgName;
      FormTextView ftvOrgName = rootView.findViewById(id);
      if (ftvOrgName == null) {
        break missingId;
      }

      id = R.id.ftvPost;
      FormTextView ftvPost = rootView.findViewById(id);
      if (ftvPost == null) {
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

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityEmpQuitAddEditBinding((LinearLayout) rootView, binding_flowLayout,
          fsvAffairsAssistantName, fsvAffairsCommissionerName, fsvFinanceCheckerName,
          fsvLastWorkDate, fsvOrgCheckerName, fsvTakeOverName, ftvEmployeeName, ftvEntryDate,
          ftvOrgName, ftvPost, llContent, llFormBox, titleBar);
    }
    // getResourceName gives the package:type/entry form, so a missing title bar produces a message
    // ending in id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
