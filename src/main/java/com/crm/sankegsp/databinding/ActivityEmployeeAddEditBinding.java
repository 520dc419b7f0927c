/*
 * Holds typed references to the views of the employee add/edit layout, so callers reach them as
 * fields instead of looking each one up. An instance is built in one of two ways: an inflate
 * method inflates R.layout.activity_employee_add_edit and passes the new root to bind, or a caller
 * runs bind directly on a view tree that is already inflated. bind looks up each listed id under
 * that root. It stops at the first id it cannot find and throws an exception naming it. Only when
 * every id is found does it pass the views to the private constructor, after which getRoot returns
 * the root LinearLayout.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormRadioView;
import com.crm.sankegsp.widget.FormSelectView;
import com.crm.sankegsp.widget.FormTextView;
import com.google.android.material.tabs.TabLayout;

import net.csdn.roundview.CircleImageView;

/**
 * A view binding class for the layout file {@code activity_employee_add_edit.xml}.
 */
@SuppressWarnings("all")
public final class ActivityEmployeeAddEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout to fill this
   * field, so the layout's top-level element must be a LinearLayout, or binding ends in
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Scrolling container found by R.id.baseBox. Every public field is final and set once by the
   * private constructor. bind only builds an instance after finding every view, so no field of a
   * returned binding is null.
   */
  @NonNull
  public final ScrollView baseBox;

  /**
   * Found by R.id.educationBox and declared as LinearLayout. The view under that id must be a
   * LinearLayout or a subclass. Otherwise the implicit cast that follows the generic findViewById
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout educationBox;

  /**
   * Found by R.id.familyBox, with the same LinearLayout type rule as educationBox.
   */
  @NonNull
  public final LinearLayout familyBox;

  /**
   * First of the FormEditView fields (fev prefix). The fields are grouped by view type and sorted
   * alphabetically within each group, and bind looks them up in this same order.
   */
  @NonNull
  public final FormEditView fevAccountAddress;

  @NonNull
  public final FormEditView fevBankAccount;

  @NonNull
  public final FormEditView fevBankName;

  @NonNull
  public final FormEditView fevCompanyName;

  @NonNull
  public final FormEditView fevComputerLevel;

  @NonNull
  public final FormEditView fevCurrentAddress;

  @NonNull
  public final FormEditView fevEmail;

  @NonNull
  public final FormEditView fevEmergencyAddress;

  @NonNull
  public final FormEditView fevEmergencyPerson;

  @NonNull
  public final FormEditView fevEmergencyPersonPhone;

  @NonNull
  public final FormEditView fevEmergencyRelation;

  @NonNull
  public final FormEditView fevFullName;

  @NonNull
  public final FormEditView fevGraduationSchool;

  @NonNull
  public final FormEditView fevIdCard;

  @NonNull
  public final FormEditView fevLanguage;

  @NonNull
  public final FormEditView fevMajor;

  @NonNull
  public final FormEditView fevNation;

  @NonNull
  public final FormEditView fevNickName;

  @NonNull
  public final FormEditView fevNote;

  @NonNull
  public final FormEditView fevPhone;

  /**
   * FormRadioView fields (frv prefix). Their place in the lookup order matters only for which
   * missing id bind reports first.
   */
  @NonNull
  public final FormRadioView frvGender;

  @NonNull
  public final FormRadioView frvIsFormal;

  /**
   * First of the FormSelectView fields (fsv prefix). Like every other view here, each one is only
   * located by bind; nothing in this class reads or sets its value.
   */
  @NonNull
  public final FormSelectView fsvContractDate;

  @NonNull
  public final FormSelectView fsvContractSecondDate;

  @NonNull
  public final FormSelectView fsvContractSecondYear;

  @NonNull
  public final FormSelectView fsvContractThirdDate;

  @NonNull
  public final FormSelectView fsvContractType;

  @NonNull
  public final FormSelectView fsvContractYear;

  @NonNull
  public final FormSelectView fsvDeptName;

  @NonNull
  public final FormSelectView fsvEducation;

  @NonNull
  public final FormSelectView fsvEntryTime;

  @NonNull
  public final FormSelectView fsvFundsPayDate;

  @NonNull
  public final FormSelectView fsvInsuranceDate;

  @NonNull
  public final FormSelectView fsvIsSaler;

  @NonNull
  public final FormSelectView fsvMaritalStatus;

  @NonNull
  public final FormSelectView fsvNativePlace;

  @NonNull
  public final FormSelectView fsvPostName;

  @NonNull
  public final FormSelectView fsvProbation;

  @NonNull
  public final FormSelectView fsvSecondDeptName;

  @NonNull
  public final FormSelectView fsvToFormalDate;

  @NonNull
  public final FormSelectView fsvWorkedType;

  /**
   * FormTextView fields (ftv prefix). The binding does not fill them; any text they show is set by
   * the caller after bind returns.
   */
  @NonNull
  public final FormTextView ftvAge;

  @NonNull
  public final FormTextView ftvAgentNumber;

  @NonNull
  public final FormTextView ftvBirthMonth;

  @NonNull
  public final FormTextView ftvBirthday;

  @NonNull
  public final FormTextView ftvEntryYear;

  @NonNull
  public final FormTextView ftvFormalDate;

  @NonNull
  public final FormTextView ftvId;

  /**
   * Found by R.id.ivHead. The view under that id must be a CircleImageView from the roundview
   * library, or the cast in bind fails.
   */
  @NonNull
  public final CircleImageView ivHead;

  /**
   * Found by R.id.llContent; like llFormBox below, it must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  /**
   * RecyclerView fields. bind sets no adapter or layout manager on them, so the caller must attach
   * both before any items can be shown.
   */
  @NonNull
  public final RecyclerView rvEducation;

  @NonNull
  public final RecyclerView rvFamily;

  @NonNull
  public final RecyclerView rvWork;

  /**
   * Material TabLayout found by R.id.tabLayout. No tabs or listeners are added here.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Found by R.id.titleBar. The binding stores the reference only and does not configure the bar.
   */
  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * The tvAdd TextViews get no click listeners from the binding; any click handling is attached by
   * the caller.
   */
  @NonNull
  public final TextView tvAddEducation;

  @NonNull
  public final TextView tvAddFamily;

  @NonNull
  public final TextView tvAddWork;

  /**
   * Found by R.id.workBox and looked up last in bind, so it is reported missing only when every
   * other id was found.
   */
  @NonNull
  public final LinearLayout workBox;

  /**
   * Private, so bind is the only way to create an instance. Each argument is stored unchanged. The
   * parameter order must match the argument order in bind's return statement: many parameters
   * share a type, so a swap would still compile but put a view in the wrong field.
   */
  private ActivityEmployeeAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView baseBox, @NonNull LinearLayout educationBox,
      @NonNull LinearLayout familyBox, @NonNull FormEditView fevAccountAddress,
      @NonNull FormEditView fevBankAccount, @NonNull FormEditView fevBankName,
      @NonNull FormEditView fevCompanyName, @NonNull FormEditView fevComputerLevel,
      @NonNull FormEditView fevCurrentAddress, @NonNull FormEditView fevEmail,
      @NonNull FormEditView fevEmergencyAddress, @NonNull FormEditView fevEmergencyPerson,
      @NonNull FormEditView fevEmergencyPersonPhone, @NonNull FormEditView fevEmergencyRelation,
      @NonNull FormEditView fevFullName, @NonNull FormEditView fevGraduationSchool,
      @NonNull FormEditView fevIdCard, @NonNull FormEditView fevLanguage,
      @NonNull FormEditView fevMajor, @NonNull FormEditView fevNation,
      @NonNull FormEditView fevNickName, @NonNull FormEditView fevNote,
      @NonNull FormEditView fevPhone, @NonNull FormRadioView frvGender,
      @NonNull FormRadioView frvIsFormal, @NonNull FormSelectView fsvContractDate,
      @NonNull FormSelectView fsvContractSecondDate, @NonNull FormSelectView fsvContractSecondYear,
      @NonNull FormSelectView fsvContractThirdDate, @NonNull FormSelectView fsvContractType,
      @NonNull FormSelectView fsvContractYear, @NonNull FormSelectView fsvDeptName,
      @NonNull FormSelectView fsvEducation, @NonNull FormSelectView fsvEntryTime,
      @NonNull FormSelectView fsvFundsPayDate, @NonNull FormSelectView fsvInsuranceDate,
      @NonNull FormSelectView fsvIsSaler, @NonNull FormSelectView fsvMaritalStatus,
      @NonNull FormSelectView fsvNativePlace, @NonNull FormSelectView fsvPostName,
      @NonNull FormSelectView fsvProbation, @NonNull FormSelectView fsvSecondDeptName,
      @NonNull FormSelectView fsvToFormalDate, @NonNull FormSelectView fsvWorkedType,
      @NonNull FormTextView ftvAge, @NonNull FormTextView ftvAgentNumber,
      @NonNull FormTextView ftvBirthMonth, @NonNull FormTextView ftvBirthday,
      @NonNull FormTextView ftvEntryYear, @NonNull FormTextView ftvFormalDate,
      @NonNull FormTextView ftvId, @NonNull CircleImageView ivHead, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFormBox, @NonNull RecyclerView rvEducation,
      @NonNull RecyclerView rvFamily, @NonNull RecyclerView rvWork, @NonNull TabLayout tabLayout,
      @NonNull EasyTitleBar titleBar, @NonNull TextView tvAddEducation, @NonNull TextView tvAddFamily,
      @NonNull TextView tvAddWork, @NonNull LinearLayout workBox) {
    // Assignments mirror the parameter list one to one; none of the parameters is checked for null
    // here, because bind has already checked them.
    this.rootView = rootView;
    this.baseBox = baseBox;
    this.educationBox = educationBox;
    this.familyBox = familyBox;
    this.fevAccountAddress = fevAccountAddress;
    this.fevBankAccount = fevBankAccount;
    this.fevBankName = fevBankName;
    this.fevCompanyName = fevCompanyName;
    this.fevComputerLevel = fevComputerLevel;
    this.fevCurrentAddress = fevCurrentAddress;
    this.fevEmail = fevEmail;
    this.fevEmergencyAddress = fevEmergencyAddress;
    this.fevEmergencyPerson = fevEmergencyPerson;
    this.fevEmergencyPersonPhone = fevEmergencyPersonPhone;
    this.fevEmergencyRelation = fevEmergencyRelation;
    this.fevFullName = fevFullName;
    this.fevGraduationSchool = fevGraduationSchool;
    this.fevIdCard = fevIdCard;
    this.fevLanguage = fevLanguage;
    this.fevMajor = fevMajor;
    this.fevNation = fevNation;
    this.fevNickName = fevNickName;
    this.fevNote = fevNote;
    this.fevPhone = fevPhone;
    this.frvGender = frvGender;
    this.frvIsFormal = frvIsFormal;
    this.fsvContractDate = fsvContractDate;
    this.fsvContractSecondDate = fsvContractSecondDate;
    this.fsvContractSecondYear = fsvContractSecondYear;
    this.fsvContractThirdDate = fsvContractThirdDate;
    this.fsvContractType = fsvContractType;
    this.fsvContractYear = fsvContractYear;
    this.fsvDeptName = fsvDeptName;
    this.fsvEducation = fsvEducation;
    this.fsvEntryTime = fsvEntryTime;
    this.fsvFundsPayDate = fsvFundsPayDate;
    this.fsvInsuranceDate = fsvInsuranceDate;
    this.fsvIsSaler = fsvIsSaler;
    this.fsvMaritalStatus = fsvMaritalStatus;
    this.fsvNativePlace = fsvNativePlace;
    this.fsvPostName = fsvPostName;
    this.fsvProbation = fsvProbation;
    this.fsvSecondDeptName = fsvSecondDeptName;
    this.fsvToFormalDate = fsvToFormalDate;
    this.fsvWorkedType = fsvWorkedType;
    this.ftvAge = ftvAge;
    this.ftvAgentNumber = ftvAgentNumber;
    this.ftvBirthMonth = ftvBirthMonth;
    this.ftvBirthday = ftvBirthday;
    this.ftvEntryYear = ftvEntryYear;
    this.ftvFormalDate = ftvFormalDate;
    this.ftvId = ftvId;
    this.ivHead = ivHead;
    this.llContent = llContent;
    this.llFormBox = llFormBox;
    this.rvEducation = rvEducation;
    this.rvFamily = rvFamily;
    this.rvWork = rvWork;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvAddEducation = tvAddEducation;
    this.tvAddFamily = tvAddFamily;
    this.tvAddWork = tvAddWork;
    this.workBox = workBox;
  }

  /**
   * Returns the stored root with the narrower LinearLayout type. Java allows this as a covariant
   * override of the View return type declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. With no parent, the root's layout_
   * attributes are not turned into LayoutParams. The returned root is also not inside any view
   * group until the caller adds it or sets it as content.
   */
  @NonNull
  public static ActivityEmployeeAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false as the inflater's own attach flag, so the parent is used only to build
   * LayoutParams for the root. Attaching is done separately with addView when attachToParent is
   * true. Passing a null parent with attachToParent true throws NullPointerException at addView.
   * With false, a null parent behaves like the one-argument overload.
   */
  @NonNull
  public static ActivityEmployeeAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the inflater returns the layout's own root rather than the
    // parent. bind depends on that, because it casts the root to LinearLayout.
    View root = inflater.inflate(R.layout.activity_employee_add_edit, parent, false);
    if (attachToParent) {
      // addView with no index places the root after the parent's existing children.
      parent.addView(root);
    }
    // bind receives the layout's root, not the parent, so lookups start inside the inflated layout
    // and cannot match views elsewhere in the parent.
    return bind(root);
  }

  /**
   * Looks up each required id with findViewById, which matches the root itself or any descendant,
   * in the fixed order below. For example, if both R.id.fevEmail and R.id.tvAddWork are absent,
   * the fevEmail check runs first, so the exception names fevEmail and tvAddWork is never looked
   * up. If an id occurs more than once in the tree, whichever match the search reaches first is
   * bound.
   */
  @NonNull
  public static ActivityEmployeeAddEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block. Each break missingId skips the rest of the block, including the return, and
    // lands on the throw below, so the return at the block's end is the only normal exit. The
    // label and the String missingId after the block can share a name because Java keeps labels
    // and variables in separate namespaces.
    missingId: {
      // id is reassigned just before each lookup, so at any break it holds the id of the view that
      // was just found missing.
      id = R.id.baseBox;
      // findViewById is generic, so this assignment casts the result to ScrollView. A view of
      // another type under this id throws ClassCastException here, not the missing-view exception.
      ScrollView baseBox = rootView.findViewById(id);
      if (baseBox == null) {
        break missingId;
      }

      id = R.id.educationBox;
      LinearLayout educationBox = rootView.findViewById(id);
      if (educationBox == null) {
        break missingId;
      }

      id = R.id.familyBox;
      LinearLayout familyBox = rootView.findViewById(id);
      if (familyBox == null) {
        break missingId;
      }

      id = R.id.fevAccountAddress;
      FormEditView fevAccountAddress = rootView.findViewById(id);
      if (fevAccountAddress == null) {
        break missingId;
      }

      id = R.id.fevBankAccount;
      FormEditView fevBankAccount = rootView.findViewById(id);
      if (fevBankAccount == null) {
        break missingId;
      }

      id = R.id.fevBankName;
      FormEditView fevBankName = rootView.findViewById(id);
      if (fevBankName == null) {
        break missingId;
      }

      id = R.id.fevCompanyName;
      FormEditView fevCompanyName = rootView.findViewById(id);
      if (fevCompanyName == null) {
        break missingId;
      }

      id = R.id.fevComputerLevel;
      FormEditView fevComputerLevel = rootView.findViewById(id);
      if (fevComputerLevel == null) {
        break missingId;
      }

      id = R.id.fevCurrentAddress;
      FormEditView fevCurrentAddress = rootView.findViewById(id);
      if (fevCurrentAddress == null) {
        break missingId;
      }

      id = R.id.fevEmail;
      FormEditView fevEmail = rootView.findViewById(id);
      if (fevEmail == null) {
        break missingId;
      }

      id = R.id.fevEmergencyAddress;
      FormEditView fevEmergencyAddress = rootView.findViewById(id);
      if (fevEmergencyAddress == null) {
        break missingId;
      }

      id = R.id.fevEmergencyPerson;
      FormEditView fevEmergencyPerson = rootView.findViewById(id);
      if (fevEmergencyPerson == null) {
        break missingId;
      }

      id = R.id.fevEmergencyPersonPhone;
      FormEditView fevEmergencyPersonPhone = rootView.findViewById(id);
      if (fevEmergencyPersonPhone == null) {
        break missingId;
      }

      id = R.id.fevEmergencyRelation;
      FormEditView fevEmergencyRelation = rootView.findViewById(id);
      if (fevEmergencyRelation == null) {
        break missingId;
      }

      id = R.id.fevFullName;
      FormEditView fevFullName = rootView.findViewById(id);
      if (fevFullName == null) {
        break missingId;
      }

      id = R.id.fevGraduationSchool;
      FormEditView fevGraduationSchool = rootView.findViewById(id);
      if (fevGraduationSchool == null) {
        break missingId;
      }

      id = R.id.fevIdCard;
      FormEditView fevIdCard = rootView.findViewById(id);
      if (fevIdCard == null) {
        break missingId;
      }

      id = R.id.fevLanguage;
      FormEditView fevLanguage = rootView.findViewById(id);
      if (fevLanguage == null) {
        break missingId;
      }

      id = R.id.fevMajor;
      FormEditView fevMajor = rootView.findViewById(id);
      if (fevMajor == null) {
        break missingId;
      }

      id = R.id.fevNation;
      FormEditView fevNation = rootView.findViewById(id);
      if (fevNation == null) {
        break missingId;
      }

      id = R.id.fevNickName;
      FormEditView fevNickName = rootView.findViewById(id);
      if (fevNickName == null) {
        break missingId;
      }

      id = R.id.fevNote;
      FormEditView fevNote = rootView.findViewById(id);
      if (fevNote == null) {
        break missingId;
      }

      id = R.id.fevPhone;
      FormEditView fevPhone = rootView.findViewById(id);
      if (fevPhone == null) {
        break missingId;
      }

      // The radio lookups come after all FormEditView lookups. A missing radio view is therefore
      // reported only when every fev view was found.
      id = R.id.frvGender;
      FormRadioView frvGender = rootView.findViewById(id);
      if (frvGender == null) {
        break missingId;
      }

      id = R.id.frvIsFormal;
      FormRadioView frvIsFormal = rootView.findViewById(id);
      if (frvIsFormal == null) {
        break missingId;
      }

      // FormSelectView lookups follow, in the same alphabetical order as their fields.
      id = R.id.fsvContractDate;
      FormSelectView fsvContractDate = rootView.findViewById(id);
      if (fsvContractDate == null) {
        break missingId;
      }

      id = R.id.fsvContractSecondDate;
      FormSelectView fsvContractSecondDate = rootView.findViewById(id);
      if (fsvContractSecondDate == null) {
        break missingId;
      }

      id = R.id.fsvContractSecondYear;
      FormSelectView fsvContractSecondYear = rootView.findViewById(id);
      if (fsvContractSecondYear == null) {
        break missingId;
      }

      id = R.id.fsvContractThirdDate;
      FormSelectView fsvContractThirdDate = rootView.findViewById(id);
      if (fsvContractThirdDate == null) {
        break missingId;
      }

      id = R.id.fsvContractType;
      FormSelectView fsvContractType = rootView.findViewById(id);
      if (fsvContractType == null) {
        break missingId;
      }

      id = R.id.fsvContractYear;
      FormSelectView fsvContractYear = rootView.findViewById(id);
      if (fsvContractYear == null) {
        break missingId;
      }

      id = R.id.fsvDeptName;
      FormSelectView fsvDeptName = rootView.findViewById(id);
      if (fsvDeptName == null) {
        break missingId;
      }

      id = R.id.fsvEducation;
      FormSelectView fsvEducation = rootView.findViewById(id);
      if (fsvEducation == null) {
        break missingId;
      }

      id = R.id.fsvEntryTime;
      FormSelectView fsvEntryTime = rootView.findViewById(id);
      if (fsvEntryTime == null) {
        break missingId;
      }

      id = R.id.fsvFundsPayDate;
      FormSelectView fsvFundsPayDate = rootView.findViewById(id);
      if (fsvFundsPayDate == null) {
        break missingId;
      }

      id = R.id.fsvInsuranceDate;
      FormSelectView fsvInsuranceDate = rootView.findViewById(id);
      if (fsvInsuranceDate == null) {
        break missingId;
      }

      id = R.id.fsvIsSaler;
      FormSelectView fsvIsSaler = rootView.findViewById(id);
      if (fsvIsSaler == null) {
        break missingId;
      }

      id = R.id.fsvMaritalStatus;
      FormSelectView fsvMaritalStatus = rootView.findViewById(id);
      if (fsvMaritalStatus == null) {
        break missingId;
      }

      id = R.id.fsvNativePlace;
      FormSelectView fsvNativePlace = rootView.findViewById(id);
      if (fsvNativePlace == null) {
        break missingId;
      }

      id = R.id.fsvPostName;
      FormSelectView fsvPostName = rootView.findViewById(id);
      if (fsvPostName == null) {
        break missingId;
      }

      id = R.id.fsvProbation;
      FormSelectView fsvProbation = rootView.findViewById(id);
      if (fsvProbation == null) {
        break missingId;
      }

      id = R.id.fsvSecondDeptName;
      FormSelectView fsvSecondDeptName = rootView.findViewById(id);
      if (fsvSecondDeptName == null) {
        break missingId;
      }

      id = R.id.fsvToFormalDate;
      FormSelectView fsvToFormalDate = rootView.findViewById(id);
      if (fsvToFormalDate == null) {
        break missingId;
      }

      id = R.id.fsvWorkedType;
      FormSelectView fsvWorkedType = rootView.findViewById(id);
      if (fsvWorkedType == null) {
        break missingId;
      }

      // FormTextView lookups. Each one still casts implicitly, so a plain TextView under one of
      // these ids fails with ClassCastException.
      id = R.id.ftvAge;
      FormTextView ftvAge = rootView.findViewById(id);
      if (ftvAge == null) {
        break missingId;
      }

      id = R.id.ftvAgentNumber;
      FormTextView ftvAgentNumber = rootView.findViewById(id);
      if (ftvAgentNumber == null) {
        break missingId;
      }

      id = R.id.ftvBirthMonth;
      FormTextView ftvBirthMonth = rootView.findViewById(id);
      if (ftvBirthMonth == null) {
        break missingId;
      }

      id = R.id.ftvBirthday;
      FormTextView ftvBirthday = rootView.findViewById(id);
      if (ftvBirthday == null) {
        break missingId;
      }

      id = R.id.ftvEntryYear;
      FormTextView ftvEntryYear = rootView.findViewById(id);
      if (ftvEntryYear == null) {
        break missingId;
      }

      id = R.id.ftvFormalDate;
      FormTextView ftvFormalDate = rootView.findViewById(id);
      if (ftvFormalDate == null) {
        break missingId;
      }

      id = R.id.ftvId;
      FormTextView ftvId = rootView.findViewById(id);
      if (ftvId == null) {
        break missingId;
      }

      // The single CircleImageView lookup sits between the FormTextView and LinearLayout groups;
      // moving it would only change which missing id is reported first.
      id = R.id.ivHead;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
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

      // RecyclerView lookups. Finding them does not require any adapter to be set yet.
      id = R.id.rvEducation;
      RecyclerView rvEducation = rootView.findViewById(id);
      if (rvEducation == null) {
        break missingId;
      }

      id = R.id.rvFamily;
      RecyclerView rvFamily = rootView.findViewById(id);
      if (rvFamily == null) {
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

      // The tvAdd TextView lookups come last in the TextView group and before workBox.
      id = R.id.tvAddEducation;
      TextView tvAddEducation = rootView.findViewById(id);
      if (tvAddEducation == null) {
        break missingId;
      }

      id = R.id.tvAddFamily;
      TextView tvAddFamily = rootView.findViewById(id);
      if (tvAddFamily == null) {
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

      // Reached only after every lookup above has found a view. rootView is cast to LinearLayout
      // only at this point, so a root of the wrong type surfaces as ClassCastException only when
      // all the ids were present.
      return new ActivityEmployeeAddEditBinding((LinearLayout) rootView, baseBox, educationBox,
          familyBox, fevAccountAddress, fevBankAccount, fevBankName, fevCompanyName,
          fevComputerLevel, fevCurrentAddress, fevEmail, fevEmergencyAddress, fevEmergencyPerson,
          fevEmergencyPersonPhone, fevEmergencyRelation, fevFullName, fevGraduationSchool, fevIdCard,
          fevLanguage, fevMajor, fevNation, fevNickName, fevNote, fevPhone, frvGender, frvIsFormal,
          fsvContractDate, fsvContractSecondDate, fsvContractSecondYear, fsvContractThirdDate,
          fsvContractType, fsvContractYear, fsvDeptName, fsvEducation, fsvEntryTime,
          fsvFundsPayDate, fsvInsuranceDate, fsvIsSaler, fsvMaritalStatus, fsvNativePlace,
          fsvPostName, fsvProbation, fsvSecondDeptName, fsvToFormalDate, fsvWorkedType, ftvAge,
          ftvAgentNumber, ftvBirthMonth, ftvBirthday, ftvEntryYear, ftvFormalDate, ftvId, ivHead,
          llContent, llFormBox, rvEducation, rvFamily, rvWork, tabLayout, titleBar, tvAddEducation,
          tvAddFamily, tvAddWork, workBox);
    }
    // Converts the numeric id into its full resource name, in the form package:type/entry, so the
    // message names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partial
    // binding. The message is the fixed prefix followed by the resource name of the first missing
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
