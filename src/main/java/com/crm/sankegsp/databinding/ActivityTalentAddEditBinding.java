/*
 * Collects typed references to the views of the activity_talent_add_edit layout, so callers can
 * use fields instead of repeated ID lookups. Control enters through either inflate overload, which
 * builds the view tree and passes its root to bind, or through bind directly when a tree is
 * already inflated. bind looks up each ID in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names it. Only when every lookup succeeds does bind
 * pass the views to the private constructor. Every field is final and set once, so the binding
 * never changes after it is built.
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
import com.crm.sankegsp.widget.FormCheckView;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormListView;
import com.crm.sankegsp.widget.FormRadioView;
import com.crm.sankegsp.widget.FormSelectView;
import com.crm.sankegsp.widget.FormTextView;
import com.google.android.material.tabs.TabLayout;

import net.csdn.roundview.CircleImageView;

public final class ActivityTalentAddEditBinding implements ViewBinding {
  /**
   * The top of the inflated tree, reachable only through getRoot. It is typed LinearLayout because
   * bind casts the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are declared in alphabetical order of their IDs. The constructor parameters
   * and the lookups in bind use the same order. A new view must go in at the matching position in
   * all three places, because the constructor call passes arguments by position. Many neighbouring
   * fields share a type, such as the run of FormEditView, so a misplaced argument still compiles
   * and silently swaps two fields.
   */
  @NonNull
  public final ScrollView baseBox;

  @NonNull
  public final LinearLayout educationBox;

  @NonNull
  public final LinearLayout familyBox;

  @NonNull
  public final FormCheckView fcvLanguageType;

  @NonNull
  public final FormEditView fevAddress;

  @NonNull
  public final FormEditView fevBirthPlace;

  @NonNull
  public final FormEditView fevCurrentAddress;

  @NonNull
  public final FormEditView fevEmail;

  @NonNull
  public final FormEditView fevEmergencyPerson;

  @NonNull
  public final FormEditView fevEmergencyPersonPhone;

  @NonNull
  public final FormEditView fevEmergencyRelation;

  @NonNull
  public final FormEditView fevFullName;

  @NonNull
  public final FormEditView fevHeight;

  @NonNull
  public final FormEditView fevIdCard;

  @NonNull
  public final FormEditView fevNation;

  @NonNull
  public final FormEditView fevNativePlace;

  @NonNull
  public final FormEditView fevPhone;

  @NonNull
  public final FormEditView fevPostName;

  @NonNull
  public final FormEditView fevSalaryRequirement;

  @NonNull
  public final FormEditView fevSpouse;

  @NonNull
  public final FormEditView fevSpousePhone;

  @NonNull
  public final FormEditView fevWeight;

  @NonNull
  public final FormListView flvFile;

  @NonNull
  public final FormRadioView frvGender;

  @NonNull
  public final FormSelectView fsvAuditionSource;

  @NonNull
  public final FormSelectView fsvAuditionType;

  @NonNull
  public final FormSelectView fsvBirthday;

  @NonNull
  public final FormSelectView fsvComputerLevel;

  @NonNull
  public final FormSelectView fsvEducation;

  @NonNull
  public final FormSelectView fsvEntryTime;

  @NonNull
  public final FormSelectView fsvLanguage;

  @NonNull
  public final FormSelectView fsvMaritalStatus;

  @NonNull
  public final FormTextView ftvEntryStatus;

  @NonNull
  public final FormTextView ftvId;

  @NonNull
  public final FormTextView ftvSourceStatus;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final RecyclerView rvEducation;

  @NonNull
  public final RecyclerView rvFamily;

  @NonNull
  public final RecyclerView rvWork;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvAddEducation;

  @NonNull
  public final TextView tvAddFamily;

  @NonNull
  public final TextView tvAddWork;

  @NonNull
  public final LinearLayout workBox;

  private ActivityTalentAddEditBinding(@NonNull LinearLayout rootView, @NonNull ScrollView baseBox,
      @NonNull LinearLayout educationBox, @NonNull LinearLayout familyBox,
      @NonNull FormCheckView fcvLanguageType, @NonNull FormEditView fevAddress,
      @NonNull FormEditView fevBirthPlace, @NonNull FormEditView fevCurrentAddress,
      @NonNull FormEditView fevEmail, @NonNull FormEditView fevEmergencyPerson,
      @NonNull FormEditView fevEmergencyPersonPhone, @NonNull FormEditView fevEmergencyRelation,
      @NonNull FormEditView fevFullName, @NonNull FormEditView fevHeight,
      @NonNull FormEditView fevIdCard, @NonNull FormEditView fevNation,
      @NonNull FormEditView fevNativePlace, @NonNull FormEditView fevPhone,
      @NonNull FormEditView fevPostName, @NonNull FormEditView fevSalaryRequirement,
      @NonNull FormEditView fevSpouse, @NonNull FormEditView fevSpousePhone,
      @NonNull FormEditView fevWeight, @NonNull FormListView flvFile,
      @NonNull FormRadioView frvGender, @NonNull FormSelectView fsvAuditionSource,
      @NonNull FormSelectView fsvAuditionType, @NonNull FormSelectView fsvBirthday,
      @NonNull FormSelectView fsvComputerLevel, @NonNull FormSelectView fsvEducation,
      @NonNull FormSelectView fsvEntryTime, @NonNull FormSelectView fsvLanguage,
      @NonNull FormSelectView fsvMaritalStatus, @NonNull FormTextView ftvEntryStatus,
      @NonNull FormTextView ftvId, @NonNull FormTextView ftvSourceStatus,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFormBox, @NonNull RecyclerView rvEducation,
      @NonNull RecyclerView rvFamily, @NonNull RecyclerView rvWork, @NonNull TabLayout tabLayout,
      @NonNull EasyTitleBar titleBar, @NonNull TextView tvAddEducation,
      @NonNull TextView tvAddFamily, @NonNull TextView tvAddWork, @NonNull LinearLayout workBox) {
    this.rootView = rootView;
    this.baseBox = baseBox;
    this.educationBox = educationBox;
    this.familyBox = familyBox;
    this.fcvLanguageType = fcvLanguageType;
    this.fevAddress = fevAddress;
    this.fevBirthPlace = fevBirthPlace;
    this.fevCurrentAddress = fevCurrentAddress;
    this.fevEmail = fevEmail;
    this.fevEmergencyPerson = fevEmergencyPerson;
    this.fevEmergencyPersonPhone = fevEmergencyPersonPhone;
    this.fevEmergencyRelation = fevEmergencyRelation;
    this.fevFullName = fevFullName;
    this.fevHeight = fevHeight;
    this.fevIdCard = fevIdCard;
    this.fevNation = fevNation;
    this.fevNativePlace = fevNativePlace;
    this.fevPhone = fevPhone;
    this.fevPostName = fevPostName;
    this.fevSalaryRequirement = fevSalaryRequirement;
    this.fevSpouse = fevSpouse;
    this.fevSpousePhone = fevSpousePhone;
    this.fevWeight = fevWeight;
    this.flvFile = flvFile;
    this.frvGender = frvGender;
    this.fsvAuditionSource = fsvAuditionSource;
    this.fsvAuditionType = fsvAuditionType;
    this.fsvBirthday = fsvBirthday;
    this.fsvComputerLevel = fsvComputerLevel;
    this.fsvEducation = fsvEducation;
    this.fsvEntryTime = fsvEntryTime;
    this.fsvLanguage = fsvLanguage;
    this.fsvMaritalStatus = fsvMaritalStatus;
    this.ftvEntryStatus = ftvEntryStatus;
    this.ftvId = ftvId;
    this.ftvSourceStatus = ftvSourceStatus;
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
   * Returns the exact view that was passed to bind. When the binding came from inflate, that is
   * the root of the newly inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no layout parameters
   * from a parent, and the caller has to attach getRoot() itself.
   */
  @NonNull
  public static ActivityTalentAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both inflate overloads end in bind, so they fail the same way when the layout lacks a required
   * view.
   */
  @NonNull
  public static ActivityTalentAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching is wanted. With a non-null parent, the
    // inflater still builds layout parameters for the root from it. LayoutInflater returns the
    // parent instead of the new root when it attaches, so this always returns the layout's root,
    // and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_talent_add_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If a required view is missing, the root has already been added
    // to parent by the time bind throws.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a LinearLayout and which contains every
   * required ID. findViewById searches the given view and all its descendants, so the views may
   * sit at any depth. Calling bind twice on the same tree gives two binding objects holding the
   * same view references.
   */
  @NonNull
  public static ActivityTalentAddEditBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block is the success path. Each failed lookup breaks out of it and leaves id
    // holding the ID that was not found. The return at the end of the block runs only when every
    // lookup has succeeded, and no lookup after the first failure is attempted.
    missingId: {
      id = R.id.baseBox;
      // If the layout repeats an ID, findViewById returns the first match its search reaches, so
      // only that one view is bound.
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

      // The declared type of each local must match the class of the view the layout places under
      // that ID. A view of another class does not trigger the named error. Instead it fails with a
      // ClassCastException at the assignment.
      id = R.id.fcvLanguageType;
      FormCheckView fcvLanguageType = rootView.findViewById(id);
      if (fcvLanguageType == null) {
        break missingId;
      }

      id = R.id.fevAddress;
      FormEditView fevAddress = rootView.findViewById(id);
      if (fevAddress == null) {
        break missingId;
      }

      id = R.id.fevBirthPlace;
      FormEditView fevBirthPlace = rootView.findViewById(id);
      if (fevBirthPlace == null) {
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

      id = R.id.fevHeight;
      FormEditView fevHeight = rootView.findViewById(id);
      if (fevHeight == null) {
        break missingId;
      }

      id = R.id.fevIdCard;
      FormEditView fevIdCard = rootView.findViewById(id);
      if (fevIdCard == null) {
        break missingId;
      }

      id = R.id.fevNation;
      FormEditView fevNation = rootView.findViewById(id);
      if (fevNation == null) {
        break missingId;
      }

      id = R.id.fevNativePlace;
      FormEditView fevNativePlace = rootView.findViewById(id);
      if (fevNativePlace == null) {
        break missingId;
      }

      id = R.id.fevPhone;
      FormEditView fevPhone = rootView.findViewById(id);
      if (fevPhone == null) {
        break missingId;
      }

      id = R.id.fevPostName;
      FormEditView fevPostName = rootView.findViewById(id);
      if (fevPostName == null) {
        break missingId;
      }

      id = R.id.fevSalaryRequirement;
      FormEditView fevSalaryRequirement = rootView.findViewById(id);
      if (fevSalaryRequirement == null) {
        break missingId;
      }

      id = R.id.fevSpouse;
      FormEditView fevSpouse = rootView.findViewById(id);
      if (fevSpouse == null) {
        break missingId;
      }

      id = R.id.fevSpousePhone;
      FormEditView fevSpousePhone = rootView.findViewById(id);
      if (fevSpousePhone == null) {
        break missingId;
      }

      id = R.id.fevWeight;
      FormEditView fevWeight = rootView.findViewById(id);
      if (fevWeight == null) {
        break missingId;
      }

      id = R.id.flvFile;
      FormListView flvFile = rootView.findViewById(id);
      if (flvFile == null) {
        break missingId;
      }

      id = R.id.frvGender;
      FormRadioView frvGender = rootView.findViewById(id);
      if (frvGender == null) {
        break missingId;
      }

      id = R.id.fsvAuditionSource;
      FormSelectView fsvAuditionSource = rootView.findViewById(id);
      if (fsvAuditionSource == null) {
        break missingId;
      }

      id = R.id.fsvAuditionType;
      FormSelectView fsvAuditionType = rootView.findViewById(id);
      if (fsvAuditionType == null) {
        break missingId;
      }

      id = R.id.fsvBirthday;
      FormSelectView fsvBirthday = rootView.findViewById(id);
      if (fsvBirthday == null) {
        break missingId;
      }

      id = R.id.fsvComputerLevel;
      FormSelectView fsvComputerLevel = rootView.findViewById(id);
      if (fsvComputerLevel == null) {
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

      id = R.id.fsvLanguage;
      FormSelectView fsvLanguage = rootView.findViewById(id);
      if (fsvLanguage == null) {
        break missingId;
      }

      id = R.id.fsvMaritalStatus;
      FormSelectView fsvMaritalStatus = rootView.findViewById(id);
      if (fsvMaritalStatus == null) {
        break missingId;
      }

      id = R.id.ftvEntryStatus;
      FormTextView ftvEntryStatus = rootView.findViewById(id);
      if (ftvEntryStatus == null) {
        break missingId;
      }

      id = R.id.ftvId;
      FormTextView ftvId = rootView.findViewById(id);
      if (ftvId == null) {
        break missingId;
      }

      id = R.id.ftvSourceStatus;
      FormTextView ftvSourceStatus = rootView.findViewById(id);
      if (ftvSourceStatus == null) {
        break missingId;
      }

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

      // This is the last lookup. Passing this check means every argument to the constructor below
      // is non-null.
      id = R.id.workBox;
      LinearLayout workBox = rootView.findViewById(id);
      if (workBox == null) {
        break missingId;
      }

      // rootView is cast without a check. A tree whose root is not a LinearLayout throws
      // ClassCastException here, even after all the lookups have passed.
      return new ActivityTalentAddEditBinding((LinearLayout) rootView, baseBox, educationBox,
          familyBox, fcvLanguageType, fevAddress, fevBirthPlace, fevCurrentAddress, fevEmail,
          fevEmergencyPerson, fevEmergencyPersonPhone, fevEmergencyRelation, fevFullName, fevHeight,
          fevIdCard, fevNation, fevNativePlace, fevPhone, fevPostName, fevSalaryRequirement,
          fevSpouse, fevSpousePhone, fevWeight, flvFile, frvGender, fsvAuditionSource,
          fsvAuditionType, fsvBirthday, fsvComputerLevel, fsvEducation, fsvEntryTime, fsvLanguage,
          fsvMaritalStatus, ftvEntryStatus, ftvId, ftvSourceStatus, ivHead, llContent, llFormBox,
          rvEducation, rvFamily, rvWork, tabLayout, titleBar, tvAddEducation, tvAddFamily,
          tvAddWork, workBox);
    }
    // id always holds a value here, because every break follows an assignment. For example, if
    // fevEmail is absent, the block is left at that check with id equal to R.id.fevEmail.
    // getResourceName turns it into a name of the form package:id/fevEmail, and the lookups from
    // fevEmergencyPerson onward never run.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. NullPointerException is
    // unchecked, so callers of bind and inflate are not forced to declare or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
