/*
 * Wraps the root LinearLayout of the activity_emp_entry_back_check_add_edit layout and exposes
 * twenty-three required child views as final fields. These are a TabLayout, four LinearLayouts,
 * four RecyclerViews and four TextViews whose names share the base, family, person and work
 * prefixes, three FormRadioView and three FormTextView fields, a NestedScrollView, two container
 * layouts and the title bar. Either inflate overload, or a direct call to bind, leads to the same
 * lookup sequence, and an instance is built only once all twenty-three lookups have returned a
 * view. The class only holds references: nothing here links the tabs to the boxes or sets adapters
 * on the lists, so that wiring is left to the code that uses the binding.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormRadioView;
import com.crm.sankegsp.widget.FormTextView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityEmpEntryBackCheckAddEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseBox;

  @NonNull
  public final LinearLayout familyBox;

  @NonNull
  public final FormRadioView frvInvIsTrue;

  @NonNull
  public final FormRadioView frvIsFreshGraduate;

  @NonNull
  public final FormRadioView frvIsSensitive;

  @NonNull
  public final FormTextView ftvInvestigationsEndDate;

  @NonNull
  public final FormTextView ftvInvestigationsStartDate;

  @NonNull
  public final FormTextView ftvInvestigatorName;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final LinearLayout personBox;

  @NonNull
  public final NestedScrollView resultBox;

  /**
   * rvBase, rvFamily, rvPerson and rvWork are only located here; none of them gets an adapter or
   * layout manager from this class.
   */
  @NonNull
  public final RecyclerView rvBase;

  @NonNull
  public final RecyclerView rvFamily;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final RecyclerView rvWork;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * The four add TextViews are plain references; any click handling is attached outside this
   * class.
   */
  @NonNull
  public final TextView tvAddBase;

  @NonNull
  public final TextView tvAddFamily;

  @NonNull
  public final TextView tvAddPerson;

  @NonNull
  public final TextView tvAddWork;

  @NonNull
  public final LinearLayout workBox;

  private ActivityEmpEntryBackCheckAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseBox, @NonNull LinearLayout familyBox,
      @NonNull FormRadioView frvInvIsTrue, @NonNull FormRadioView frvIsFreshGraduate,
      @NonNull FormRadioView frvIsSensitive, @NonNull FormTextView ftvInvestigationsEndDate,
      @NonNull FormTextView ftvInvestigationsStartDate,
      @NonNull FormTextView ftvInvestigatorName, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFormBox, @NonNull LinearLayout personBox,
      @NonNull NestedScrollView resultBox, @NonNull RecyclerView rvBase,
      @NonNull RecyclerView rvFamily, @NonNull RecyclerView rvPerson,
      @NonNull RecyclerView rvWork, @NonNull TabLayout tabLayout,
      @NonNull EasyTitleBar titleBar, @NonNull TextView tvAddBase, @NonNull TextView tvAddFamily,
      @NonNull TextView tvAddPerson, @NonNull TextView tvAddWork, @NonNull LinearLayout workBox) {
    this.rootView = rootView;
    this.baseBox = baseBox;
    this.familyBox = familyBox;
    this.frvInvIsTrue = frvInvIsTrue;
    this.frvIsFreshGraduate = frvIsFreshGraduate;
    this.frvIsSensitive = frvIsSensitive;
    this.ftvInvestigationsEndDate = ftvInvestigationsEndDate;
    this.ftvInvestigationsStartDate = ftvInvestigationsStartDate;
    this.ftvInvestigatorName = ftvInvestigatorName;
    this.llContent = llContent;
    this.llFormBox = llFormBox;
    this.personBox = personBox;
    this.resultBox = resultBox;
    this.rvBase = rvBase;
    this.rvFamily = rvFamily;
    this.rvPerson = rvPerson;
    this.rvWork = rvWork;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvAddBase = tvAddBase;
    this.tvAddFamily = tvAddFamily;
    this.tvAddPerson = tvAddPerson;
    this.tvAddWork = tvAddWork;
    this.workBox = workBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout the binding was built from, after the cast made in bind.
    return rootView;
  }

  @NonNull
  public static ActivityEmpEntryBackCheckAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attaching, so the root gets no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpEntryBackCheckAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand below rather than by the inflater, while parent still
    // supplies layout parameters when it is given.
    View root = inflater.inflate(R.layout.activity_emp_entry_back_check_add_edit, parent, false);
    if (attachToParent) {
      // This addView needs a non-null parent; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmpEntryBackCheckAddEditBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break out of this block, it names the
    // view that failed; the checks run in field order, baseBox first and workBox last.
    missingId: {
      id = R.id.baseBox;
      LinearLayout baseBox = rootView.findViewById(id);
      if (baseBox == null) {
        break missingId;
      }

      id = R.id.familyBox;
      LinearLayout familyBox = rootView.findViewById(id);
      if (familyBox == null) {
        break missingId;
      }

      id = R.id.frvInvIsTrue;
      // Each found view is kept in a local and used only if all later lookups also succeed;
      // nothing is assigned to fields until the constructor call.
      FormRadioView frvInvIsTrue = rootView.findViewById(id);
      if (frvInvIsTrue == null) {
        break missingId;
      }

      id = R.id.frvIsFreshGraduate;
      FormRadioView frvIsFreshGraduate = rootView.findViewById(id);
      if (frvIsFreshGraduate == null) {
        break missingId;
      }

      id = R.id.frvIsSensitive;
      FormRadioView frvIsSensitive = rootView.findViewById(id);
      if (frvIsSensitive == null) {
        break missingId;
      }

      id = R.id.ftvInvestigationsEndDate;
      FormTextView ftvInvestigationsEndDate = rootView.findViewById(id);
      if (ftvInvestigationsEndDate == null) {
        break missingId;
      }

      id = R.id.ftvInvestigationsStartDate;
      FormTextView ftvInvestigationsStartDate = rootView.findViewById(id);
      if (ftvInvestigationsStartDate == null) {
        break missingId;
      }

      id = R.id.ftvInvestigatorName;
      FormTextView ftvInvestigatorName = rootView.findViewById(id);
      if (ftvInvestigatorName == null) {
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

      id = R.id.personBox;
      LinearLayout personBox = rootView.findViewById(id);
      if (personBox == null) {
        break missingId;
      }

      id = R.id.resultBox;
      // A view at this id of another class would throw ClassCastException on this assignment,
      // which is a different failure from the missing-id path.
      NestedScrollView resultBox = rootView.findViewById(id);
      if (resultBox == null) {
        break missingId;
      }

      id = R.id.rvBase;
      RecyclerView rvBase = rootView.findViewById(id);
      if (rvBase == null) {
        break missingId;
      }

      id = R.id.rvFamily;
      RecyclerView rvFamily = rootView.findViewById(id);
      if (rvFamily == null) {
        break missingId;
      }

      id = R.id.rvPerson;
      RecyclerView rvPerson = rootView.findViewById(id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.rvWork;
      RecyclerView rvWork = rootView.findViewById(id);
      if (rvWork == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddBase;
      TextView tvAddBase = rootView.findViewById(id);
      if (tvAddBase == null) {
        break missingId;
      }

      id = R.id.tvAddFamily;
      TextView tvAddFamily = rootView.findViewById(id);
      if (tvAddFamily == null) {
        break missingId;
      }

      id = R.id.tvAddPerson;
      TextView tvAddPerson = rootView.findViewById(id);
      if (tvAddPerson == null) {
        break missingId;
      }

      id = R.id.tvAddWork;
      TextView tvAddWork = rootView.findViewById(id);
      if (tvAddWork == null) {
        break missingId;
      }

      id = R.id.workBox;
      LinearLayout workBox = rootView.findViewById(id);
      if (workBox == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a LinearLayout, matching the type
      // getRoot returns.
      return new ActivityEmpEntryBackCheckAddEditBinding((LinearLayout) rootView, baseBox,
          familyBox, frvInvIsTrue, frvIsFreshGraduate, frvIsSensitive, ftvInvestigationsEndDate,
          ftvInvestigationsStartDate, ftvInvestigatorName, llContent, llFormBox, personBox,
          resultBox, rvBase, rvFamily, rvPerson, rvWork, tabLayout, titleBar, tvAddBase, tvAddFamily,
          tvAddPerson, tvAddWork, workBox);
    }
    // Only a missing view reaches this line; for example, a layout without tvAddFamily passes
    // every check from baseBox through tvAddBase, then breaks with id equal to R.id.tvAddFamily
    // and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
