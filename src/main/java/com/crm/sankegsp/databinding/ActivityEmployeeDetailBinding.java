/*
 * Gives typed, final access to every view that the activity_employee_detail layout must contain,
 * so calling code reaches each widget through a field instead of repeated id lookups. Both inflate
 * overloads build the view tree and then hand its root to bind, which is also the entry point for
 * a tree that already exists. bind looks up each id in a fixed order and stops at the first one
 * not found, throwing a NullPointerException that names it; when every lookup succeeds, it passes
 * all found views to the private constructor. Fields are set once in that constructor and never
 * change, and getRoot hands back the top LinearLayout for the caller to display.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormListView;
import com.crm.sankegsp.widget.FormSelectView;
import com.crm.sankegsp.widget.FormTextView;
import com.google.android.material.tabs.TabLayout;

import net.csdn.roundview.CircleImageView;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private; holding one keeps every bound view reachable for as long as the binding lives.
 */
public final class ActivityEmployeeDetailBinding implements ViewBinding {
  /**
   * This is the exact object passed to bind, cast to LinearLayout; it is kept private and exposed
   * only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ScrollView is the first id that bind checks, so a layout lacking it fails on this name
   * before any other view is examined.
   */
  @NonNull
  public final ScrollView baseBox;

  /**
   * educationBox, familyBox and workBox are plain LinearLayouts; nothing in this class shows or
   * hides them, so any switching between them is left to the caller.
   */
  @NonNull
  public final LinearLayout educationBox;

  @NonNull
  public final LinearLayout familyBox;

  /**
   * The fev fields are FormEditView instances, so callers use that widget's own API to read and
   * write them; this class only finds them and sets no text.
   */
  @NonNull
  public final FormEditView fevAccountAddress;

  @NonNull
  public final FormEditView fevAgentNumber;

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
   * flvFile is the only FormListView in the binding, and bind checks it between the last fev
   * lookup and the first fsv lookup.
   */
  @NonNull
  public final FormListView flvFile;

  /**
   * The fsv fields are all FormSelectView, the type most often repeated in the constructor's
   * parameter list, so their positions there must stay aligned with the fields.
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

  /**
   * 学历
   */
  @NonNull
  public final FormSelectView fsvEducation;

  @NonNull
  public final FormSelectView fsvEntryTime;

  @NonNull
  public final FormSelectView fsvFormalDate;

  @NonNull
  public final FormSelectView fsvFundsPayDate;

  @NonNull
  public final FormSelectView fsvGender;

  @NonNull
  public final FormSelectView fsvInsuranceDate;

  @NonNull
  public final FormSelectView fsvIsFormal;

  @NonNull
  public final FormSelectView fsvIsSaler;

  @NonNull
  public final FormSelectView fsvLeaveDate;

  @NonNull
  public final FormSelectView fsvLeaveType;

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
   * The ftv fields are FormTextView, with the single exception of ftvEmpId below.
   */
  @NonNull
  public final FormTextView ftvAge;

  @NonNull
  public final FormTextView ftvBirthday;

  @NonNull
  public final FormTextView ftvBirthdayMonth;

  /**
   * Declared as FormEditView even though its prefix matches the FormTextView fields, so code using
   * it must call FormEditView methods; the lookup in bind uses this same type.
   */
  @NonNull
  public final FormEditView ftvEmpId;

  @NonNull
  public final FormTextView ftvEntryYear;

  /**
   * CircleImageView comes from the net.csdn.roundview library; this binding only holds the
   * reference and loads no image into it.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  /**
   * The three RecyclerView fields get no adapter or layout manager here; callers must set both
   * before any rows can appear.
   */
  @NonNull
  public final RecyclerView rvEducation;

  @NonNull
  public final RecyclerView rvFamily;

  @NonNull
  public final RecyclerView rvWork;

  /**
   * The TabLayout is bound without tabs or listeners, so any tabs and their selection handling
   * must be added by the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * EasyTitleBar is held as found; titles, icons and click handling are all configured elsewhere.
   */
  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final LinearLayout workBox;

  private ActivityEmployeeDetailBinding(@NonNull LinearLayout rootView, @NonNull ScrollView baseBox,
      @NonNull LinearLayout educationBox, @NonNull LinearLayout familyBox,
      @NonNull FormEditView fevAccountAddress, @NonNull FormEditView fevAgentNumber,
      @NonNull FormEditView fevBankAccount, @NonNull FormEditView fevBankName,
      @NonNull FormEditView fevCompanyName, @NonNull FormEditView fevComputerLevel,
      @NonNull FormEditView fevCurrentAddress, @NonNull FormEditView fevEmail,
      @NonNull FormEditView fevEmergencyAddress, @NonNull FormEditView fevEmergencyPerson,
      @NonNull FormEditView fevEmergencyPersonPhone, @NonNull FormEditView fevEmergencyRelation,
      @NonNull FormEditView fevFullName, @NonNull FormEditView fevGraduationSchool,
      @NonNull FormEditView fevIdCard, @NonNull FormEditView fevLanguage,
      @NonNull FormEditView fevMajor, @NonNull FormEditView fevNation,
      @NonNull FormEditView fevNickName, @NonNull FormEditView fevNote,
      @NonNull FormEditView fevPhone, @NonNull FormListView flvFile,
      @NonNull FormSelectView fsvContractDate, @NonNull FormSelectView fsvContractSecondDate,
      @NonNull FormSelectView fsvContractSecondYear, @NonNull FormSelectView fsvContractThirdDate,
      @NonNull FormSelectView fsvContractType, @NonNull FormSelectView fsvContractYear,
      @NonNull FormSelectView fsvDeptName, @NonNull FormSelectView fsvEducation,
      @NonNull FormSelectView fsvEntryTime, @NonNull FormSelectView fsvFormalDate,
      @NonNull FormSelectView fsvFundsPayDate, @NonNull FormSelectView fsvGender,
      @NonNull FormSelectView fsvInsuranceDate, @NonNull FormSelectView fsvIsFormal,
      @NonNull FormSelectView fsvIsSaler, @NonNull FormSelectView fsvLeaveDate,
      @NonNull FormSelectView fsvLeaveType, @NonNull FormSelectView fsvMaritalStatus,
      @NonNull FormSelectView fsvNativePlace, @NonNull FormSelectView fsvPostName,
      @NonNull FormSelectView fsvProbation, @NonNull FormSelectView fsvSecondDeptName,
      @NonNull FormSelectView fsvToFormalDate, @NonNull FormSelectView fsvWorkedType,
      @NonNull FormTextView ftvAge, @NonNull FormTextView ftvBirthday,
      @NonNull FormTextView ftvBirthdayMonth, @NonNull FormEditView ftvEmpId,
      @NonNull FormTextView ftvEntryYear, @NonNull CircleImageView ivHead,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFormBox,
      @NonNull RecyclerView rvEducation, @NonNull RecyclerView rvFamily,
      @NonNull RecyclerView rvWork, @NonNull TabLayout tabLayout, @NonNull EasyTitleBar titleBar,
      @NonNull LinearLayout workBox) {
    // Arguments are matched by position, and many neighbouring parameters share the type
    // FormEditView or FormSelectView. Swapping two of them would still compile but would bind the
    // wrong widget to a field, so any new view needs its field, parameter, assignment, lookup and
    // constructor argument added in the same order.
    this.rootView = rootView;
    this.baseBox = baseBox;
    this.educationBox = educationBox;
    this.familyBox = familyBox;
    this.fevAccountAddress = fevAccountAddress;
    this.fevAgentNumber = fevAgentNumber;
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
    this.flvFile = flvFile;
    this.fsvContractDate = fsvContractDate;
    this.fsvContractSecondDate = fsvContractSecondDate;
    this.fsvContractSecondYear = fsvContractSecondYear;
    this.fsvContractThirdDate = fsvContractThirdDate;
    this.fsvContractType = fsvContractType;
    this.fsvContractYear = fsvContractYear;
    this.fsvDeptName = fsvDeptName;
    this.fsvEducation = fsvEducation;
    this.fsvEntryTime = fsvEntryTime;
    this.fsvFormalDate = fsvFormalDate;
    this.fsvFundsPayDate = fsvFundsPayDate;
    this.fsvGender = fsvGender;
    this.fsvInsuranceDate = fsvInsuranceDate;
    this.fsvIsFormal = fsvIsFormal;
    this.fsvIsSaler = fsvIsSaler;
    this.fsvLeaveDate = fsvLeaveDate;
    this.fsvLeaveType = fsvLeaveType;
    this.fsvMaritalStatus = fsvMaritalStatus;
    this.fsvNativePlace = fsvNativePlace;
    this.fsvPostName = fsvPostName;
    this.fsvProbation = fsvProbation;
    this.fsvSecondDeptName = fsvSecondDeptName;
    this.fsvToFormalDate = fsvToFormalDate;
    this.fsvWorkedType = fsvWorkedType;
    this.ftvAge = ftvAge;
    this.ftvBirthday = ftvBirthday;
    this.ftvBirthdayMonth = ftvBirthdayMonth;
    this.ftvEmpId = ftvEmpId;
    this.ftvEntryYear = ftvEntryYear;
    this.ivHead = ivHead;
    this.llContent = llContent;
    this.llFormBox = llFormBox;
    this.rvEducation = rvEducation;
    this.rvFamily = rvFamily;
    this.rvWork = rvWork;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.workBox = workBox;
  }

  /**
   * Returns the narrower type LinearLayout instead of View, so callers can use LinearLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same object bind received, not a copy or a wrapper.
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without a parent; LayoutInflater then
   * drops the layout_* attributes of the root element, and the caller receives a detached tree.
   */
  @NonNull
  public static ActivityEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; it is passed to the inflater even when
   * nothing is attached, so the root's layout_* attributes are resolved against it.
   */
  @NonNull
  public static ActivityEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this point, because a true value would make LayoutInflater
    // return the parent instead of the inflated root. bind would then search and cast the parent,
    // not this layout's LinearLayout.
    View root = inflater.inflate(R.layout.activity_employee_detail, parent, false);
    // Attaching is done here by hand, after inflation, so the returned root stays the layout's own
    // top view whether or not it is added to the parent.
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly with no check.
      parent.addView(root);
    }
    // bind runs after any attachment, so the view is already in the parent if a lookup fails and
    // an exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must itself be a LinearLayout, because the
   * constructor call casts it. findViewById searches rootView and all of its descendants, so each
   * id only needs to appear somewhere in that tree.
   */
  @NonNull
  public static ActivityEmployeeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Every success path returns from inside this labeled block, so the code after it runs only
    // when a break leaves a lookup unfinished.
    missingId: {
      // Example: if the tree has no view with the baseBox id, id stays set to that value, the
      // break fires at once, and the exception message names baseBox even though later views were
      // never checked.
      id = R.id.baseBox;
      // findViewById is generic, so the result is cast to ScrollView when assigned; a view with
      // this id but another class causes a ClassCastException here, not the NullPointerException
      // below.
      ScrollView baseBox = rootView.findViewById(R.id.baseBox);
      if (baseBox == null) {
        break missingId;
      }

      id = R.id.educationBox;
      LinearLayout educationBox = rootView.findViewById(R.id.educationBox);
      if (educationBox == null) {
        break missingId;
      }

      id = R.id.familyBox;
      LinearLayout familyBox = rootView.findViewById(R.id.familyBox);
      if (familyBox == null) {
        break missingId;
      }

      id = R.id.fevAccountAddress;
      FormEditView fevAccountAddress = rootView.findViewById(R.id.fevAccountAddress);
      if (fevAccountAddress == null) {
        break missingId;
      }

      id = R.id.fevAgentNumber;
      FormEditView fevAgentNumber = rootView.findViewById(R.id.fevAgentNumber);
      if (fevAgentNumber == null) {
        break missingId;
      }

      id = R.id.fevBankAccount;
      FormEditView fevBankAccount = rootView.findViewById(R.id.fevBankAccount);
      if (fevBankAccount == null) {
        break missingId;
      }

      id = R.id.fevBankName;
      FormEditView fevBankName = rootView.findViewById(R.id.fevBankName);
      if (fevBankName == null) {
        break missingId;
      }

      id = R.id.fevCompanyName;
      FormEditView fevCompanyName = rootView.findViewById(R.id.fevCompanyName);
      if (fevCompanyName == null) {
        break missingId;
      }

      id = R.id.fevComputerLevel;
      FormEditView fevComputerLevel = rootView.findViewById(R.id.fevComputerLevel);
      if (fevComputerLevel == null) {
        break missingId;
      }

      id = R.id.fevCurrentAddress;
      FormEditView fevCurrentAddress = rootView.findViewById(R.id.fevCurrentAddress);
      if (fevCurrentAddress == null) {
        break missingId;
      }

      id = R.id.fevEmail;
      FormEditView fevEmail = rootView.findViewById(R.id.fevEmail);
      if (fevEmail == null) {
        break missingId;
      }

      id = R.id.fevEmergencyAddress;
      FormEditView fevEmergencyAddress = rootView.findViewById(R.id.fevEmergencyAddress);
      if (fevEmergencyAddress == null) {
        break missingId;
      }

      id = R.id.fevEmergencyPerson;
      FormEditView fevEmergencyPerson = rootView.findViewById(R.id.fevEmergencyPerson);
      if (fevEmergencyPerson == null) {
        break missingId;
      }

      id = R.id.fevEmergencyPersonPhone;
      FormEditView fevEmergencyPersonPhone = rootView.findViewById(R.id.fevEmergencyPersonPhone);
      if (fevEmergencyPersonPhone == null) {
        break missingId;
      }

      id = R.id.fevEmergencyRelation;
      FormEditView fevEmergencyRelation = rootView.findViewById(R.id.fevEmergencyRelation);
      if (fevEmergencyRelation == null) {
        break missingId;
      }

      id = R.id.fevFullName;
      FormEditView fevFullName = rootView.findViewById(R.id.fevFullName);
      if (fevFullName == null) {
        break missingId;
      }

      id = R.id.fevGraduationSchool;
      FormEditView fevGraduationSchool = rootView.findViewById(R.id.fevGraduationSchool);
      if (fevGraduationSchool == null) {
        break missingId;
      }

      id = R.id.fevIdCard;
      FormEditView fevIdCard = rootView.findViewById(R.id.fevIdCard);
      if (fevIdCard == null) {
        break missingId;
      }

      id = R.id.fevLanguage;
      FormEditView fevLanguage = rootView.findViewById(R.id.fevLanguage);
      if (fevLanguage == null) {
        break missingId;
      }

      id = R.id.fevMajor;
      FormEditView fevMajor = rootView.findViewById(R.id.fevMajor);
      if (fevMajor == null) {
        break missingId;
      }

      id = R.id.fevNation;
      FormEditView fevNation = rootView.findViewById(R.id.fevNation);
      if (fevNation == null) {
        break missingId;
      }

      id = R.id.fevNickName;
      FormEditView fevNickName = rootView.findViewById(R.id.fevNickName);
      if (fevNickName == null) {
        break missingId;
      }

      id = R.id.fevNote;
      FormEditView fevNote = rootView.findViewById(R.id.fevNote);
      if (fevNote == null) {
        break missingId;
      }

      id = R.id.fevPhone;
      FormEditView fevPhone = rootView.findViewById(R.id.fevPhone);
      if (fevPhone == null) {
        break missingId;
      }

      // The id must name a FormListView; another widget class under the same id fails on this
      // assignment with a ClassCastException.
      id = R.id.flvFile;
      FormListView flvFile = rootView.findViewById(R.id.flvFile);
      if (flvFile == null) {
        break missingId;
      }

      id = R.id.fsvContractDate;
      FormSelectView fsvContractDate = rootView.findViewById(R.id.fsvContractDate);
      if (fsvContractDate == null) {
        break missingId;
      }

      id = R.id.fsvContractSecondDate;
      FormSelectView fsvContractSecondDate = rootView.findViewById(R.id.fsvContractSecondDate);
      if (fsvContractSecondDate == null) {
        break missingId;
      }

      id = R.id.fsvContractSecondYear;
      FormSelectView fsvContractSecondYear = rootView.findViewById(R.id.fsvContractSecondYear);
      if (fsvContractSecondYear == null) {
        break missingId;
      }

      id = R.id.fsvContractThirdDate;
      FormSelectView fsvContractThirdDate = rootView.findViewById(R.id.fsvContractThirdDate);
      if (fsvContractThirdDate == null) {
        break missingId;
      }

      id = R.id.fsvContractType;
      FormSelectView fsvContractType = rootView.findViewById(R.id.fsvContractType);
      if (fsvContractType == null) {
        break missingId;
      }

      id = R.id.fsvContractYear;
      FormSelectView fsvContractYear = rootView.findViewById(R.id.fsvContractYear);
      if (fsvContractYear == null) {
        break missingId;
      }

      id = R.id.fsvDeptName;
      FormSelectView fsvDeptName = rootView.findViewById(R.id.fsvDeptName);
      if (fsvDeptName == null) {
        break missingId;
      }

      id = R.id.fsvEducation;
      FormSelectView fsvEducation = rootView.findViewById(R.id.fsvEducation);
      if (fsvEducation == null) {
        break missingId;
      }

      id = R.id.fsvEntryTime;
      FormSelectView fsvEntryTime = rootView.findViewById(R.id.fsvEntryTime);
      if (fsvEntryTime == null) {
        break missingId;
      }

      id = R.id.fsvFormalDate;
      FormSelectView fsvFormalDate = rootView.findViewById(R.id.fsvFormalDate);
      if (fsvFormalDate == null) {
        break missingId;
      }

      id = R.id.fsvFundsPayDate;
      FormSelectView fsvFundsPayDate = rootView.findViewById(R.id.fsvFundsPayDate);
      if (fsvFundsPayDate == null) {
        break missingId;
      }

      id = R.id.fsvGender;
      FormSelectView fsvGender = rootView.findViewById(R.id.fsvGender);
      if (fsvGender == null) {
        break missingId;
      }

      id = R.id.fsvInsuranceDate;
      FormSelectView fsvInsuranceDate = rootView.findViewById(R.id.fsvInsuranceDate);
      if (fsvInsuranceDate == null) {
        break missingId;
      }

      id = R.id.fsvIsFormal;
      FormSelectView fsvIsFormal = rootView.findViewById(R.id.fsvIsFormal);
      if (fsvIsFormal == null) {
        break missingId;
      }

      id = R.id.fsvIsSaler;
      FormSelectView fsvIsSaler = rootView.findViewById(R.id.fsvIsSaler);
      if (fsvIsSaler == null) {
        break missingId;
      }

      id = R.id.fsvLeaveDate;
      FormSelectView fsvLeaveDate = rootView.findViewById(R.id.fsvLeaveDate);
      if (fsvLeaveDate == null) {
        break missingId;
      }

      id = R.id.fsvLeaveType;
      FormSelectView fsvLeaveType = rootView.findViewById(R.id.fsvLeaveType);
      if (fsvLeaveType == null) {
        break missingId;
      }

      id = R.id.fsvMaritalStatus;
      FormSelectView fsvMaritalStatus = rootView.findViewById(R.id.fsvMaritalStatus);
      if (fsvMaritalStatus == null) {
        break missingId;
      }

      id = R.id.fsvNativePlace;
      FormSelectView fsvNativePlace = rootView.findViewById(R.id.fsvNativePlace);
      if (fsvNativePlace == null) {
        break missingId;
      }

      id = R.id.fsvPostName;
      FormSelectView fsvPostName = rootView.findViewById(R.id.fsvPostName);
      if (fsvPostName == null) {
        break missingId;
      }

      id = R.id.fsvProbation;
      FormSelectView fsvProbation = rootView.findViewById(R.id.fsvProbation);
      if (fsvProbation == null) {
        break missingId;
      }

      id = R.id.fsvSecondDeptName;
      FormSelectView fsvSecondDeptName = rootView.findViewById(R.id.fsvSecondDeptName);
      if (fsvSecondDeptName == null) {
        break missingId;
      }

      id = R.id.fsvToFormalDate;
      FormSelectView fsvToFormalDate = rootView.findViewById(R.id.fsvToFormalDate);
      if (fsvToFormalDate == null) {
        break missingId;
      }

      id = R.id.fsvWorkedType;
      FormSelectView fsvWorkedType = rootView.findViewById(R.id.fsvWorkedType);
      if (fsvWorkedType == null) {
        break missingId;
      }

      id = R.id.ftvAge;
      FormTextView ftvAge = rootView.findViewById(R.id.ftvAge);
      if (ftvAge == null) {
        break missingId;
      }

      id = R.id.ftvBirthday;
      FormTextView ftvBirthday = rootView.findViewById(R.id.ftvBirthday);
      if (ftvBirthday == null) {
        break missingId;
      }

      id = R.id.ftvBirthdayMonth;
      FormTextView ftvBirthdayMonth = rootView.findViewById(R.id.ftvBirthdayMonth);
      if (ftvBirthdayMonth == null) {
        break missingId;
      }

      // The layout must declare this id as a FormEditView (or a subclass of it), or this
      // assignment throws a ClassCastException even though the view exists.
      id = R.id.ftvEmpId;
      FormEditView ftvEmpId = rootView.findViewById(R.id.ftvEmpId);
      if (ftvEmpId == null) {
        break missingId;
      }

      id = R.id.ftvEntryYear;
      FormTextView ftvEntryYear = rootView.findViewById(R.id.ftvEntryYear);
      if (ftvEntryYear == null) {
        break missingId;
      }

      // The layout has to use the CircleImageView class from the roundview library for this id; a
      // plain ImageView here fails on this line's cast.
      id = R.id.ivHead;
      CircleImageView ivHead = rootView.findViewById(R.id.ivHead);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(R.id.llContent);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llFormBox;
      LinearLayout llFormBox = rootView.findViewById(R.id.llFormBox);
      if (llFormBox == null) {
        break missingId;
      }

      id = R.id.rvEducation;
      RecyclerView rvEducation = rootView.findViewById(R.id.rvEducation);
      if (rvEducation == null) {
        break missingId;
      }

      id = R.id.rvFamily;
      RecyclerView rvFamily = rootView.findViewById(R.id.rvFamily);
      if (rvFamily == null) {
        break missingId;
      }

      id = R.id.rvWork;
      RecyclerView rvWork = rootView.findViewById(R.id.rvWork);
      if (rvWork == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      // workBox is the last lookup, so reaching the constructor call means every id in the list
      // was found.
      id = R.id.workBox;
      LinearLayout workBox = rootView.findViewById(R.id.workBox);
      if (workBox == null) {
        break missingId;
      }

      // The cast applies to the root passed in, not to a looked-up child; a non-LinearLayout root
      // throws a ClassCastException here after all the lookups have passed.
      return new ActivityEmployeeDetailBinding((LinearLayout) rootView, baseBox, educationBox,
          familyBox, fevAccountAddress, fevAgentNumber, fevBankAccount, fevBankName,
          fevCompanyName, fevComputerLevel, fevCurrentAddress, fevEmail, fevEmergencyAddress,
          fevEmergencyPerson, fevEmergencyPersonPhone, fevEmergencyRelation, fevFullName,
          fevGraduationSchool, fevIdCard, fevLanguage, fevMajor, fevNation, fevNickName, fevNote,
          fevPhone, flvFile, fsvContractDate, fsvContractSecondDate, fsvContractSecondYear,
          fsvContractThirdDate, fsvContractType, fsvContractYear, fsvDeptName, fsvEducation,
          fsvEntryTime, fsvFormalDate, fsvFundsPayDate, fsvGender, fsvInsuranceDate, fsvIsFormal,
          fsvIsSaler, fsvLeaveDate, fsvLeaveType, fsvMaritalStatus, fsvNativePlace, fsvPostName,
          fsvProbation, fsvSecondDeptName, fsvToFormalDate, fsvWorkedType, ftvAge, ftvBirthday,
          ftvBirthdayMonth, ftvEmpId, ftvEntryYear, ivHead, llContent, llFormBox, rvEducation,
          rvFamily, rvWork, tabLayout, titleBar, workBox);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name, so the
    // message names a view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup throws instead of returning a partly filled binding, so no caller ever sees
    // a null in a field marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
