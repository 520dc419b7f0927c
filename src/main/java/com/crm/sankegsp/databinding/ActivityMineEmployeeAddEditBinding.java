/*
 * Binds the activity_mine_employee_add_edit layout to 42 typed child-view fields plus its
 * LinearLayout root. inflate creates the tree and passes the root to bind, which looks up each
 * child by id in a fixed order. Any absent id stops the lookups and throws, so the private
 * constructor only ever receives a complete set. Callers get the root from getRoot to set as
 * content and then reach each form widget, list and button through the public fields. Renaming or
 * removing an id in the layout breaks bind at run time, not at compile time.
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
import com.google.android.material.tabs.TabLayout;

import net.csdn.roundview.CircleImageView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * all fields are final, so a binding always refers to the same views.
 */
public final class ActivityMineEmployeeAddEditBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; getRoot hands it out.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ScrollView found under R.id.baseBox; like every field here it is set once in the
   * constructor.
   */
  @NonNull
  public final ScrollView baseBox;

  /**
   * This container, familyBox and workBox are plain LinearLayouts found by id; this class adds no
   * children to them.
   */
  @NonNull
  public final LinearLayout educationBox;

  @NonNull
  public final LinearLayout familyBox;

  /**
   * This and the FormEditView fields below it are widgets of the app's own FormEditView type, each
   * filled from the R.id entry with the same name.
   */
  @NonNull
  public final FormEditView fevAccountAddress;

  @NonNull
  public final FormEditView fevBankAccount;

  @NonNull
  public final FormEditView fevBankName;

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
   * The single FormRadioView in the layout, found under R.id.frvGender.
   */
  @NonNull
  public final FormRadioView frvGender;

  /**
   * This and the next six FormSelectView fields come from ids of the same name; bind checks them
   * in field order, after frvGender.
   */
  @NonNull
  public final FormSelectView fsvContractType;

  @NonNull
  public final FormSelectView fsvEducation;

  @NonNull
  public final FormSelectView fsvEntryTime;

  @NonNull
  public final FormSelectView fsvIsSaler;

  @NonNull
  public final FormSelectView fsvMaritalStatus;

  @NonNull
  public final FormSelectView fsvNativePlace;

  @NonNull
  public final FormSelectView fsvWorkedType;

  /**
   * A CircleImageView from the net.csdn.roundview library; bind only stores it, with no image or
   * listener set here.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  /**
   * The three RecyclerViews are stored without adapters or layout managers; whoever uses the
   * binding must supply both before they show items.
   */
  @NonNull
  public final RecyclerView rvEducation;

  @NonNull
  public final RecyclerView rvFamily;

  @NonNull
  public final RecyclerView rvWork;

  /**
   * Material TabLayout stored without tabs or listeners; any tab setup must come from the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The app's EasyTitleBar widget, bound by id like the other fields.
   */
  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * tvAddEducation, tvAddFamily and tvAddWork are TextViews with no click handling attached here;
   * callers wire their actions.
   */
  @NonNull
  public final TextView tvAddEducation;

  @NonNull
  public final TextView tvAddFamily;

  @NonNull
  public final TextView tvAddWork;

  @NonNull
  public final LinearLayout workBox;

  /**
   * Takes the root followed by the 42 children in the order bind found them; callers must pass
   * arguments in exactly this parameter order, since many share a type and a swap would not fail
   * to compile.
   */
  private ActivityMineEmployeeAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView baseBox, @NonNull LinearLayout educationBox,
      @NonNull LinearLayout familyBox, @NonNull FormEditView fevAccountAddress,
      @NonNull FormEditView fevBankAccount, @NonNull FormEditView fevBankName,
      @NonNull FormEditView fevComputerLevel, @NonNull FormEditView fevCurrentAddress,
      @NonNull FormEditView fevEmail, @NonNull FormEditView fevEmergencyAddress,
      @NonNull FormEditView fevEmergencyPerson, @NonNull FormEditView fevEmergencyPersonPhone,
      @NonNull FormEditView fevEmergencyRelation, @NonNull FormEditView fevFullName,
      @NonNull FormEditView fevGraduationSchool, @NonNull FormEditView fevIdCard,
      @NonNull FormEditView fevLanguage, @NonNull FormEditView fevMajor,
      @NonNull FormEditView fevNation, @NonNull FormEditView fevNickName,
      @NonNull FormEditView fevNote, @NonNull FormEditView fevPhone,
      @NonNull FormRadioView frvGender, @NonNull FormSelectView fsvContractType,
      @NonNull FormSelectView fsvEducation, @NonNull FormSelectView fsvEntryTime,
      @NonNull FormSelectView fsvIsSaler, @NonNull FormSelectView fsvMaritalStatus,
      @NonNull FormSelectView fsvNativePlace, @NonNull FormSelectView fsvWorkedType,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFormBox, @NonNull RecyclerView rvEducation,
      @NonNull RecyclerView rvFamily, @NonNull RecyclerView rvWork, @NonNull TabLayout tabLayout,
      @NonNull EasyTitleBar titleBar, @NonNull TextView tvAddEducation,
      @NonNull TextView tvAddFamily, @NonNull TextView tvAddWork, @NonNull LinearLayout workBox) {
    // Plain assignments; no view is changed, measured or attached during construction.
    this.rootView = rootView;
    this.baseBox = baseBox;
    this.educationBox = educationBox;
    this.familyBox = familyBox;
    this.fevAccountAddress = fevAccountAddress;
    this.fevBankAccount = fevBankAccount;
    this.fevBankName = fevBankName;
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
    this.fsvContractType = fsvContractType;
    this.fsvEducation = fsvEducation;
    this.fsvEntryTime = fsvEntryTime;
    this.fsvIsSaler = fsvIsSaler;
    this.fsvMaritalStatus = fsvMaritalStatus;
    this.fsvNativePlace = fsvNativePlace;
    this.fsvWorkedType = fsvWorkedType;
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
   * Returns the same LinearLayout that bind received, for use as content or for adding to a
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineEmployeeAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineEmployeeAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's top view rather than parent;
    // passing parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_mine_employee_add_edit, parent, false);
    // Attaching is a separate step after inflation; a true flag with a null parent throws from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by inflate; findViewById also checks rootView
   * itself, so a root whose id matches one below would be returned for that lookup.
   */
  @NonNull
  public static ActivityMineEmployeeAddEditBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out and is reported.
    int id;
    // The labeled block exits early on the first null; falling through the end means every lookup
    // succeeded.
    missingId: {
      // Lookups run from top to bottom, so when several ids are missing only the earliest in this
      // order appears in the error.
      id = R.id.baseBox;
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

      // Each assignment to id comes before its lookup so that, on a break, id names the view that
      // was just searched for.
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

      // frvGender must resolve to a FormRadioView; a view of another type under that id is not
      // caught by the null check and would fail on assignment.
      id = R.id.frvGender;
      FormRadioView frvGender = rootView.findViewById(id);
      if (frvGender == null) {
        break missingId;
      }

      // From here the seven FormSelectView lookups run in the same order as the fields.
      id = R.id.fsvContractType;
      FormSelectView fsvContractType = rootView.findViewById(id);
      if (fsvContractType == null) {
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

      id = R.id.fsvWorkedType;
      FormSelectView fsvWorkedType = rootView.findViewById(id);
      if (fsvWorkedType == null) {
        break missingId;
      }

      // If an earlier lookup failed, this and the later ones never run, so their views are not
      // checked.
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

      // The three RecyclerView lookups run one after another; only their presence is checked here.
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

      // workBox is the 42nd and last lookup; passing it means the whole set is present.
      id = R.id.workBox;
      LinearLayout workBox = rootView.findViewById(id);
      if (workBox == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityMineEmployeeAddEditBinding((LinearLayout) rootView, baseBox, educationBox,
          familyBox, fevAccountAddress, fevBankAccount, fevBankName, fevComputerLevel,
          fevCurrentAddress, fevEmail, fevEmergencyAddress, fevEmergencyPerson,
          fevEmergencyPersonPhone, fevEmergencyRelation, fevFullName, fevGraduationSchool, fevIdCard,
          fevLanguage, fevMajor, fevNation, fevNickName, fevNote, fevPhone, frvGender,
          fsvContractType, fsvEducation, fsvEntryTime, fsvIsSaler, fsvMaritalStatus, fsvNativePlace,
          fsvWorkedType, ivHead, llContent, llFormBox, rvEducation, rvFamily, rvWork, tabLayout,
          titleBar, tvAddEducation, tvAddFamily, tvAddWork, workBox);
    }
    // Turns the failing id into its full resource name: with every lookup through fevPhone passing
    // but frvGender missing, id is R.id.frvGender and the message ends in the package:id/frvGender
    // form. Signalled as a NullPointerException, which is unchecked, so bind and inflate declare
    // no exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
