/*
 * Binds the activity_journal_add_edit layout to typed, non-null fields: one title bar, five
 * XEditText inputs, two FormListView lists, three LinearLayout containers and two TextViews.
 * Callers either inflate the layout through one of the inflate overloads, which both end in bind,
 * or pass an already inflated view straight to bind. bind resolves every ID before it builds the
 * object, so a built instance never holds a null field. getRoot then returns the LinearLayout the
 * binding was built from.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormListView;
import com.xw.repo.XEditText;

public final class ActivityJournalAddEditBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind casts the root to LinearLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etComplete;

  @NonNull
  public final XEditText etContent;

  @NonNull
  public final XEditText etCoordinateContent;

  @NonNull
  public final XEditText etIncompleteContent;

  @NonNull
  public final XEditText etTitle;

  @NonNull
  public final FormListView flvFile;

  @NonNull
  public final FormListView flvSendUser;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final LinearLayout llOtherJournalInfo;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityJournalAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etComplete, @NonNull XEditText etContent,
      @NonNull XEditText etCoordinateContent, @NonNull XEditText etIncompleteContent,
      @NonNull XEditText etTitle, @NonNull FormListView flvFile, @NonNull FormListView flvSendUser,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFormBox,
      @NonNull LinearLayout llOtherJournalInfo, @NonNull EasyTitleBar titleBar,
      @NonNull TextView tvComplete, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etComplete = etComplete;
    this.etContent = etContent;
    this.etCoordinateContent = etCoordinateContent;
    this.etIncompleteContent = etIncompleteContent;
    this.etTitle = etTitle;
    this.flvFile = flvFile;
    this.flvSendUser = flvSendUser;
    this.llContent = llContent;
    this.llFormBox = llFormBox;
    this.llOtherJournalInfo = llOtherJournalInfo;
    this.titleBar = titleBar;
    this.tvComplete = tvComplete;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJournalAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJournalAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With false, inflate
    // returns the layout root itself, which bind needs, while a non-null parent still supplies
    // layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_journal_add_edit, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJournalAddEditBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID just
    // tried. For example, if etContent is absent, id stays R.id.etContent, etCoordinateContent and
    // the later IDs are never searched, and control reaches the throw below.
    missingId: {
      id = R.id.etComplete;
      // findViewById searches rootView and all its descendants, so each view may sit at any depth
      // under the root.
      XEditText etComplete = rootView.findViewById(id);
      if (etComplete == null) {
        break missingId;
      }

      id = R.id.etContent;
      XEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etCoordinateContent;
      XEditText etCoordinateContent = rootView.findViewById(id);
      if (etCoordinateContent == null) {
        break missingId;
      }

      id = R.id.etIncompleteContent;
      XEditText etIncompleteContent = rootView.findViewById(id);
      if (etIncompleteContent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      XEditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.flvFile;
      FormListView flvFile = rootView.findViewById(id);
      if (flvFile == null) {
        break missingId;
      }

      id = R.id.flvSendUser;
      FormListView flvSendUser = rootView.findViewById(id);
      if (flvSendUser == null) {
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

      id = R.id.llOtherJournalInfo;
      LinearLayout llOtherJournalInfo = rootView.findViewById(id);
      if (llOtherJournalInfo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new ActivityJournalAddEditBinding((LinearLayout) rootView, etComplete, etContent,
          etCoordinateContent, etIncompleteContent, etTitle, flvFile, flvSendUser, llContent,
          llFormBox, llOtherJournalInfo, titleBar, tvComplete, tvSubmit);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows the view's ID by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
