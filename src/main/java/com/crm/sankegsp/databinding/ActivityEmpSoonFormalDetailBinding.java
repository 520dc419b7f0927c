/*
 * Holds typed references to the views of the activity_emp_soon_formal_detail layout. Both inflate
 * overloads produce the view tree and delegate to bind. bind fetches eleven views by id and passes
 * them to the private constructor. There are no included layouts, so every field is a direct view
 * reference. If any lookup returns null, binding stops there and throws a NullPointerException
 * naming that id.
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
import com.crm.sankegsp.widget.FormTextView;

/**
 * Only bind can construct this class, so each instance has passed every null check there.
 */
public final class ActivityEmpSoonFormalDetailBinding implements ViewBinding {
  /**
   * Layout root, required to be a LinearLayout by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormTextView ftvCompanyName;

  @NonNull
  public final FormTextView ftvEntryTime;

  @NonNull
  public final FormTextView ftvFormalDate;

  @NonNull
  public final FormTextView ftvFullName;

  @NonNull
  public final FormTextView ftvOrgName;

  @NonNull
  public final FormTextView ftvPhone;

  @NonNull
  public final FormTextView ftvPostName;

  @NonNull
  public final FormTextView ftvProbation;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityEmpSoonFormalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FormTextView ftvCompanyName, @NonNull FormTextView ftvEntryTime,
      @NonNull FormTextView ftvFormalDate, @NonNull FormTextView ftvFullName,
      @NonNull FormTextView ftvOrgName, @NonNull FormTextView ftvPhone,
      @NonNull FormTextView ftvPostName, @NonNull FormTextView ftvProbation,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFormBox,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.ftvCompanyName = ftvCompanyName;
    this.ftvEntryTime = ftvEntryTime;
    this.ftvFormalDate = ftvFormalDate;
    this.ftvFullName = ftvFullName;
    this.ftvOrgName = ftvOrgName;
    this.ftvPhone = ftvPhone;
    this.ftvPostName = ftvPostName;
    this.ftvProbation = ftvProbation;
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
  public static ActivityEmpSoonFormalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpSoonFormalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that container without attaching
    // it. The attach is done manually below, so a true flag with a null parent cannot work.
    View root = inflater.inflate(R.layout.activity_emp_soon_formal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmpSoonFormalDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it still names the view that failed.
      // Checks run top to bottom, so only the first gap is reported.
      id = R.id.ftvCompanyName;
      FormTextView ftvCompanyName = rootView.findViewById(id);
      if (ftvCompanyName == null) {
        break missingId;
      }

      id = R.id.ftvEntryTime;
      FormTextView ftvEntryTime = rootView.findViewById(id);
      if (ftvEntryTime == null) {
        break missingId;
      }

      id = R.id.ftvFormalDate;
      FormTextView ftvFormalDate = rootView.findViewById(id);
      if (ftvFormalDate == null) {
        break missingId;
      }

      id = R.id.ftvFullName;
      FormTextView ftvFullName = rootView.findViewById(id);
      if (ftvFullName == null) {
        break missingId;
      }

      id = R.id.ftvOrgName;
      FormTextView ftvOrgName = rootView.findViewById(id);
      if (ftvOrgName == null) {
        break missingId;
      }

      id = R.id.ftvPhone;
      FormTextView ftvPhone = rootView.findViewById(id);
      if (ftvPhone == null) {
        break missingId;
      }

      id = R.id.ftvPostName;
      FormTextView ftvPostName = rootView.findViewById(id);
      if (ftvPostName == null) {
        break missingId;
      }

      id = R.id.ftvProbation;
      // Eighth of eleven checks; a null here skips the remaining three lookups entirely.
      FormTextView ftvProbation = rootView.findViewById(id);
      if (ftvProbation == null) {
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

      // Runs only when all eleven views were found. The cast requires the layout root to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new ActivityEmpSoonFormalDetailBinding((LinearLayout) rootView, ftvCompanyName,
          ftvEntryTime, ftvFormalDate, ftvFullName, ftvOrgName, ftvPhone, ftvPostName, ftvProbation,
          llContent, llFormBox, titleBar);
    }
    // Example: if ftvPhone is missing, id equals R.id.ftvPhone and the message ends with its full
    // resource name in package:id/ftvPhone form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
