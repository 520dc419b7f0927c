/*
 * Binds the activity_journal_detail_head layout to nineteen non-null fields: image views,
 * containers, two RecyclerViews, a TabLayout, SuperTextViews, and plain and AppCompat text views.
 * Callers get an instance from inflate, which inflates the layout and may attach it before
 * delegating to bind, or from bind directly for a view inflated elsewhere. bind checks the IDs in
 * a fixed order and throws on the first absent one, so a built binding never carries a null view.
 * Each findViewById result is assigned to its declared widget type, so a view of a different class
 * under an ID fails in bind with ClassCastException.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityJournalDetailHeadBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivMoreAction;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final LinearLayout llOtherJournalInfo;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final RecyclerView rvReadUser;

  @NonNull
  public final SuperTextView stvName;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCompleteContent;

  @NonNull
  public final TextView tvCompleteTitle;

  /**
   * Typed as AppCompatTextView rather than TextView, as are tvTime and tvTitle. The view found
   * under this ID must be an AppCompatTextView at runtime, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvCoordinateContent;

  @NonNull
  public final TextView tvCoordinateTitle;

  /**
   * Declared as SuperTextView, like stvName, so callers can use SuperTextView's own methods on it.
   */
  @NonNull
  public final SuperTextView tvFileTitle;

  @NonNull
  public final TextView tvIncompleteContent;

  @NonNull
  public final TextView tvIncompleteTitle;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Many parameters share the type TextView, so a change in argument order in the call from bind
   * would still compile but would silently give views the wrong fields.
   */
  private ActivityJournalDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivMoreAction, @NonNull ImageView ivRead,
      @NonNull LinearLayout llOtherJournalInfo, @NonNull LinearLayout llRead,
      @NonNull RecyclerView rvFile, @NonNull RecyclerView rvReadUser,
      @NonNull SuperTextView stvName, @NonNull TabLayout tabLayout,
      @NonNull TextView tvCompleteContent, @NonNull TextView tvCompleteTitle,
      @NonNull AppCompatTextView tvContent, @NonNull TextView tvCoordinateContent,
      @NonNull TextView tvCoordinateTitle, @NonNull SuperTextView tvFileTitle,
      @NonNull TextView tvIncompleteContent, @NonNull TextView tvIncompleteTitle,
      @NonNull TextView tvRead, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivMoreAction = ivMoreAction;
    this.ivRead = ivRead;
    this.llOtherJournalInfo = llOtherJournalInfo;
    this.llRead = llRead;
    this.rvFile = rvFile;
    this.rvReadUser = rvReadUser;
    this.stvName = stvName;
    this.tabLayout = tabLayout;
    this.tvCompleteContent = tvCompleteContent;
    this.tvCompleteTitle = tvCompleteTitle;
    this.tvContent = tvContent;
    this.tvCoordinateContent = tvCoordinateContent;
    this.tvCoordinateTitle = tvCoordinateTitle;
    this.tvFileTitle = tvFileTitle;
    this.tvIncompleteContent = tvIncompleteContent;
    this.tvIncompleteTitle = tvIncompleteTitle;
    this.tvRead = tvRead;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJournalDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJournalDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, which bind needs, instead of parent.
    // Attaching is then done by hand only when asked.
    View root = inflater.inflate(R.layout.activity_journal_detail_head, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJournalDetailHeadBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if tabLayout is missing,
    // the seven lookups before it have succeeded, id holds R.id.tabLayout, and the remaining
    // eleven are skipped.
    missingId: {
      id = R.id.ivMoreAction;
      // findViewById searches rootView and its descendants, so these views can be nested at any
      // depth.
      AppCompatImageView ivMoreAction = rootView.findViewById(id);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R.id.ivRead;
      ImageView ivRead = rootView.findViewById(id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.llOtherJournalInfo;
      LinearLayout llOtherJournalInfo = rootView.findViewById(id);
      if (llOtherJournalInfo == null) {
        break missingId;
      }

      id = R.id.llRead;
      LinearLayout llRead = rootView.findViewById(id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.rvFile;
      RecyclerView rvFile = rootView.findViewById(id);
      if (rvFile == null) {
        break missingId;
      }

      id = R.id.rvReadUser;
      RecyclerView rvReadUser = rootView.findViewById(id);
      if (rvReadUser == null) {
        break missingId;
      }

      id = R.id.stvName;
      SuperTextView stvName = rootView.findViewById(id);
      if (stvName == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCompleteContent;
      TextView tvCompleteContent = rootView.findViewById(id);
      if (tvCompleteContent == null) {
        break missingId;
      }

      id = R.id.tvCompleteTitle;
      TextView tvCompleteTitle = rootView.findViewById(id);
      if (tvCompleteTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCoordinateContent;
      TextView tvCoordinateContent = rootView.findViewById(id);
      if (tvCoordinateContent == null) {
        break missingId;
      }

      id = R.id.tvCoordinateTitle;
      TextView tvCoordinateTitle = rootView.findViewById(id);
      if (tvCoordinateTitle == null) {
        break missingId;
      }

      id = R.id.tvFileTitle;
      SuperTextView tvFileTitle = rootView.findViewById(id);
      if (tvFileTitle == null) {
        break missingId;
      }

      id = R.id.tvIncompleteContent;
      TextView tvIncompleteContent = rootView.findViewById(id);
      if (tvIncompleteContent == null) {
        break missingId;
      }

      id = R.id.tvIncompleteTitle;
      TextView tvIncompleteTitle = rootView.findViewById(id);
      if (tvIncompleteTitle == null) {
        break missingId;
      }

      id = R.id.tvRead;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The cast requires the layout's root
      // to be a LinearLayout.
      return new ActivityJournalDetailHeadBinding((LinearLayout) rootView, ivMoreAction, ivRead,
          llOtherJournalInfo, llRead, rvFile, rvReadUser, stvName, tabLayout, tvCompleteContent,
          tvCompleteTitle, tvContent, tvCoordinateContent, tvCoordinateTitle, tvFileTitle,
          tvIncompleteContent, tvIncompleteTitle, tvRead, tvTime, tvTitle);
    }
    // Converts the numeric ID of the first missing view into its package:type/entry name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
