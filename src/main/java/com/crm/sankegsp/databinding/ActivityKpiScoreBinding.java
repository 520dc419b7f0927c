/*
 * Gives typed, final access to the views of the KPI score layout. The two inflate methods inflate
 * the layout and hand it to bind, which can also be used directly on an existing tree. bind looks
 * up fourteen views in a fixed order, with no included layouts to wrap, and either returns a fully
 * filled binding or throws a NullPointerException that names the first missing id. Unlike the
 * detail binding, the merit salary and total score are plain TextViews here, not FormTextViews.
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
import com.crm.sankegsp.widget.FormTextView;

public final class ActivityKpiScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormTextView ftvAgentNumber;

  @NonNull
  public final FormTextView ftvAppraiseDate;

  @NonNull
  public final FormTextView ftvEmployeeName;

  @NonNull
  public final FormTextView ftvNote;

  @NonNull
  public final FormTextView ftvPost;

  @NonNull
  public final FormTextView ftvPostNumber;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final LinearLayout llLevelTitle;

  /**
   * bind only locates the two RecyclerViews; adapters and layout managers are left for the caller
   * to set before any rows appear.
   */
  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final RecyclerView rvScore;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Typed as a plain TextView, so the layout must declare a TextView or subclass under this id, or
   * assigning the lookup result fails with a ClassCastException.
   */
  @NonNull
  public final TextView tvMeritsSalary;

  @NonNull
  public final TextView tvSumScore;

  /**
   * Private so instances come only from bind, once every one of the fourteen views has been found.
   */
  private ActivityKpiScoreBinding(@NonNull LinearLayout rootView,
      @NonNull FormTextView ftvAgentNumber, @NonNull FormTextView ftvAppraiseDate,
      @NonNull FormTextView ftvEmployeeName, @NonNull FormTextView ftvNote,
      @NonNull FormTextView ftvPost, @NonNull FormTextView ftvPostNumber,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFormBox,
      @NonNull LinearLayout llLevelTitle, @NonNull RecyclerView rvLevel,
      @NonNull RecyclerView rvScore, @NonNull EasyTitleBar titleBar,
      @NonNull TextView tvMeritsSalary, @NonNull TextView tvSumScore) {
    this.rootView = rootView;
    this.ftvAgentNumber = ftvAgentNumber;
    this.ftvAppraiseDate = ftvAppraiseDate;
    this.ftvEmployeeName = ftvEmployeeName;
    this.ftvNote = ftvNote;
    this.ftvPost = ftvPost;
    this.ftvPostNumber = ftvPostNumber;
    this.llContent = llContent;
    this.llFormBox = llFormBox;
    this.llLevelTitle = llLevelTitle;
    this.rvLevel = rvLevel;
    this.rvScore = rvScore;
    this.titleBar = titleBar;
    this.tvMeritsSalary = tvMeritsSalary;
    this.tvSumScore = tvSumScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKpiScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the root afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKpiScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added by hand, so a
    // null parent with true fails at addView.
    View root = inflater.inflate(R.layout.activity_kpi_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKpiScoreBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the id of the view that was not
    // found.
    int id;
    // A break out of this block skips the return and falls to the error path; every lookup must
    // succeed to reach the constructor call.
    missingId: {
      id = R.id.ftvAgentNumber;
      FormTextView ftvAgentNumber = rootView.findViewById(id);
      if (ftvAgentNumber == null) {
        break missingId;
      }

      id = R.id.ftvAppraiseDate;
      FormTextView ftvAppraiseDate = rootView.findViewById(id);
      if (ftvAppraiseDate == null) {
        break missingId;
      }

      id = R.id.ftvEmployeeName;
      FormTextView ftvEmployeeName = rootView.findViewById(id);
      if (ftvEmployeeName == null) {
        break missingId;
      }

      id = R.id.ftvNote;
      FormTextView ftvNote = rootView.findViewById(id);
      if (ftvNote == null) {
        break missingId;
      }

      id = R.id.ftvPost;
      FormTextView ftvPost = rootView.findViewById(id);
      if (ftvPost == null) {
        break missingId;
      }

      id = R.id.ftvPostNumber;
      FormTextView ftvPostNumber = rootView.findViewById(id);
      if (ftvPostNumber == null) {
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

      id = R.id.llLevelTitle;
      LinearLayout llLevelTitle = rootView.findViewById(id);
      if (llLevelTitle == null) {
        break missingId;
      }

      id = R.id.rvLevel;
      RecyclerView rvLevel = rootView.findViewById(id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.rvScore;
      RecyclerView rvScore = rootView.findViewById(id);
      if (rvScore == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The two plain TextViews come last in lookup order, so they are only reported missing if
      // every form field and list before them was found.
      id = R.id.tvMeritsSalary;
      TextView tvMeritsSalary = rootView.findViewById(id);
      if (tvMeritsSalary == null) {
        break missingId;
      }

      id = R.id.tvSumScore;
      TextView tvSumScore = rootView.findViewById(id);
      if (tvSumScore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; getRoot returns that type.
      return new ActivityKpiScoreBinding((LinearLayout) rootView, ftvAgentNumber, ftvAppraiseDate,
          ftvEmployeeName, ftvNote, ftvPost, ftvPostNumber, llContent, llFormBox, llLevelTitle,
          rvLevel, rvScore, titleBar, tvMeritsSalary, tvSumScore);
    }
    // Builds the error message from the resource name of the failed id, for example a missing
    // llLevelTitle is reported by its package:id/llLevelTitle name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
