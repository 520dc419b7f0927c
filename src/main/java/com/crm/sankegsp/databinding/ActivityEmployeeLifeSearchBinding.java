/*
 * Connects the activity_employee_life_search layout to typed view references. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up thirteen child views by id
 * and, once each is found, passes them with the root to the private constructor. Callers reach the
 * views through the public final fields and the tree through getRoot. If any lookup fails, bind
 * stops with a NullPointerException naming the first missing id, so no half-filled instance is
 * returned.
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
import com.crm.sankegsp.widget.CommSearchView;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormSelectView;

import net.csdn.roundview.CircleImageView;

public final class ActivityEmployeeLifeSearchBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to LinearLayout, so the layout's
   * outer element must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once by the constructor, from a view that bind has already checked
   * for null, so readers need no null checks. Every field points into the same tree as rootView.
   */
  @NonNull
  public final FormSelectView fsvEmployee;

  @NonNull
  public final FormSelectView fsvEntry;

  @NonNull
  public final FormSelectView fsvFormal;

  @NonNull
  public final FormSelectView fsvJournal;

  @NonNull
  public final FormSelectView fsvQuit;

  @NonNull
  public final FormSelectView fsvResign;

  @NonNull
  public final FormSelectView fsvTalent;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final CommSearchView searchView;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null.
   */
  private ActivityEmployeeLifeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FormSelectView fsvEmployee, @NonNull FormSelectView fsvEntry,
      @NonNull FormSelectView fsvFormal, @NonNull FormSelectView fsvJournal,
      @NonNull FormSelectView fsvQuit, @NonNull FormSelectView fsvResign,
      @NonNull FormSelectView fsvTalent, @NonNull CircleImageView ivHead,
      @NonNull LinearLayout llContent, @NonNull CommSearchView searchView,
      @NonNull EasyTitleBar titleBar, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.fsvEmployee = fsvEmployee;
    this.fsvEntry = fsvEntry;
    this.fsvFormal = fsvFormal;
    this.fsvJournal = fsvJournal;
    this.fsvQuit = fsvQuit;
    this.fsvResign = fsvResign;
    this.fsvTalent = fsvTalent;
    this.ivHead = ivHead;
    this.llContent = llContent;
    this.searchView = searchView;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the same object bind was given, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout params from, so the root's layout_
   * attributes take effect only once the view is added to some parent.
   */
  @NonNull
  public static ActivityEmployeeLifeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeLifeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater returns the
    // parent instead of the new layout, and bind needs the new root. The parent is still passed so
    // the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_employee_life_search, parent, false);
    // The view is attached by hand after inflation, so in both cases the binding wraps the
    // inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeLifeSearchBinding bind(@NonNull View rootView) {
    // Holds the id being checked. After a break it still names the view that was not found, which
    // the message after the block uses.
    int id;
    // Labelled block: any missing view breaks out to the throw below, and only a full set of views
    // reaches the return inside.
    missingId: {
      id = R.id.fsvEmployee;
      // findViewById searches rootView and its descendants. The cast assumes the layout declares
      // this id on a FormSelectView.
      FormSelectView fsvEmployee = (FormSelectView) rootView.findViewById(id);
      if (fsvEmployee == null) {
        break missingId;
      }

      id = R.id.fsvEntry;
      FormSelectView fsvEntry = (FormSelectView) rootView.findViewById(id);
      if (fsvEntry == null) {
        break missingId;
      }

      id = R.id.fsvFormal;
      FormSelectView fsvFormal = (FormSelectView) rootView.findViewById(id);
      if (fsvFormal == null) {
        break missingId;
      }

      id = R.id.fsvJournal;
      FormSelectView fsvJournal = (FormSelectView) rootView.findViewById(id);
      if (fsvJournal == null) {
        break missingId;
      }

      id = R.id.fsvQuit;
      FormSelectView fsvQuit = (FormSelectView) rootView.findViewById(id);
      if (fsvQuit == null) {
        break missingId;
      }

      id = R.id.fsvResign;
      FormSelectView fsvResign = (FormSelectView) rootView.findViewById(id);
      if (fsvResign == null) {
        break missingId;
      }

      id = R.id.fsvTalent;
      FormSelectView fsvTalent = (FormSelectView) rootView.findViewById(id);
      if (fsvTalent == null) {
        break missingId;
      }

      id = R.id.ivHead;
      CircleImageView ivHead = (CircleImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.searchView;
      CommSearchView searchView = (CommSearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = (EasyTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new ActivityEmployeeLifeSearchBinding((LinearLayout) rootView, fsvEmployee, fsvEntry,
          fsvFormal, fsvJournal, fsvQuit, fsvResign, fsvTalent, ivHead, llContent, searchView,
          titleBar, tvName, tvStatus);
    }
    // Example: if fsvQuit is absent, the four earlier lookups pass and id is left as R.id.fsvQuit.
    // getResourceName then gives a name of the form package:id/fsvQuit, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
