/*
 * Binds the customer add/edit screen layout to typed references: inflate builds the view tree from
 * R.layout.activity_cus_add_edit and hands it to bind, which looks up 29 child views by id and
 * passes them to the private constructor. Every public field is final and is filled exactly once,
 * so after a successful bind a caller can read any of them without further lookups or null checks.
 * If any required id is absent from the tree, bind throws instead of returning a partly filled
 * object.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormSelectView;
import com.crm.sankegsp.widget.FormSwitchView;

/**
 * Holds the root LinearLayout plus text fields (FormEditView), pickers (FormSelectView), one
 * toggle (FormSwitchView), an image button, three inner layouts and the title bar.
 */
public final class ActivityCusAddEditBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot; bind casts the view it is given to LinearLayout to
   * fill this.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevCertificatePhone;

  @NonNull
  public final FormEditView fevDetailedAddress;

  @NonNull
  public final FormEditView fevEmail;

  @NonNull
  public final FormEditView fevFixPhone;

  @NonNull
  public final FormEditView fevHobby;

  @NonNull
  public final FormEditView fevName;

  @NonNull
  public final FormEditView fevNickName;

  @NonNull
  public final FormEditView fevPassQuestion;

  @NonNull
  public final FormEditView fevPasswordAnswer;

  @NonNull
  public final FormEditView fevPhone;

  @NonNull
  public final FormEditView fevPostCode;

  @NonNull
  public final FormEditView fevProfession;

  @NonNull
  public final FormEditView fevRealName;

  @NonNull
  public final FormEditView fevTelephone;

  @NonNull
  public final FormEditView fevYearIncome;

  @NonNull
  public final FormSelectView fsvArea;

  @NonNull
  public final FormSelectView fsvBirthday;

  @NonNull
  public final FormSelectView fsvCategoryName;

  @NonNull
  public final FormSelectView fsvCertificateType;

  @NonNull
  public final FormSelectView fsvGender;

  @NonNull
  public final FormSelectView fsvLevelName;

  @NonNull
  public final FormSelectView fsvMemberLabel;

  /**
   * Despite the fsv prefix shared with the pickers, this one is a FormSwitchView, and bind looks
   * it up with that type.
   */
  @NonNull
  public final FormSwitchView fsvStatus;

  @NonNull
  public final FormSelectView fsvTheirMedia;

  /**
   * ImageView found by id inside the tree; like the other fields it refers to a view owned by
   * rootView, not a copy.
   */
  @NonNull
  public final ImageView ivModifyRealName;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final LinearLayout llRealName;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityCusAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevCertificatePhone, @NonNull FormEditView fevDetailedAddress,
      @NonNull FormEditView fevEmail, @NonNull FormEditView fevFixPhone,
      @NonNull FormEditView fevHobby, @NonNull FormEditView fevName,
      @NonNull FormEditView fevNickName, @NonNull FormEditView fevPassQuestion,
      @NonNull FormEditView fevPasswordAnswer, @NonNull FormEditView fevPhone,
      @NonNull FormEditView fevPostCode, @NonNull FormEditView fevProfession,
      @NonNull FormEditView fevRealName, @NonNull FormEditView fevTelephone,
      @NonNull FormEditView fevYearIncome, @NonNull FormSelectView fsvArea,
      @NonNull FormSelectView fsvBirthday, @NonNull FormSelectView fsvCategoryName,
      @NonNull FormSelectView fsvCertificateType, @NonNull FormSelectView fsvGender,
      @NonNull FormSelectView fsvLevelName, @NonNull FormSelectView fsvMemberLabel,
      @NonNull FormSwitchView fsvStatus, @NonNull FormSelectView fsvTheirMedia,
      @NonNull ImageView ivModifyRealName, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFormBox, @NonNull LinearLayout llRealName,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fevCertificatePhone = fevCertificatePhone;
    this.fevDetailedAddress = fevDetailedAddress;
    this.fevEmail = fevEmail;
    this.fevFixPhone = fevFixPhone;
    this.fevHobby = fevHobby;
    this.fevName = fevName;
    this.fevNickName = fevNickName;
    this.fevPassQuestion = fevPassQuestion;
    this.fevPasswordAnswer = fevPasswordAnswer;
    this.fevPhone = fevPhone;
    this.fevPostCode = fevPostCode;
    this.fevProfession = fevProfession;
    this.fevRealName = fevRealName;
    this.fevTelephone = fevTelephone;
    this.fevYearIncome = fevYearIncome;
    this.fsvArea = fsvArea;
    this.fsvBirthday = fsvBirthday;
    this.fsvCategoryName = fsvCategoryName;
    this.fsvCertificateType = fsvCertificateType;
    this.fsvGender = fsvGender;
    this.fsvLevelName = fsvLevelName;
    this.fsvMemberLabel = fsvMemberLabel;
    this.fsvStatus = fsvStatus;
    this.fsvTheirMedia = fsvTheirMedia;
    this.ivModifyRealName = ivModifyRealName;
    this.llContent = llContent;
    this.llFormBox = llFormBox;
    this.llRealName = llRealName;
    this.titleBar = titleBar;
  }

  /**
   * Gives the same LinearLayout on every call; an activity would pass it to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root's layout params come only from the
   * layout itself.
   */
  @NonNull
  public static ActivityCusAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCusAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent still lets the inflater build the root's
    // LayoutParams for that parent type, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_cus_add_edit, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same id checks as any view handed to bind
    // directly.
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order, searching rootView and its descendants with
   * findViewById; the first null ends the walk, so only one missing id is reported even if several
   * are absent.
   */
  @NonNull
  public static ActivityCusAddEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view just searched
      // for; for example, if fevEmail is absent, id is R.id.fevEmail and the two views found
      // before it are dropped.
      id = R.id.fevCertificatePhone;
      FormEditView fevCertificatePhone = rootView.findViewById(id);
      if (fevCertificatePhone == null) {
        break missingId;
      }

      id = R.id.fevDetailedAddress;
      FormEditView fevDetailedAddress = rootView.findViewById(id);
      if (fevDetailedAddress == null) {
        break missingId;
      }

      id = R.id.fevEmail;
      FormEditView fevEmail = rootView.findViewById(id);
      if (fevEmail == null) {
        break missingId;
      }

      id = R.id.fevFixPhone;
      FormEditView fevFixPhone = rootView.findViewById(id);
      if (fevFixPhone == null) {
        break missingId;
      }

      id = R.id.fevHobby;
      FormEditView fevHobby = rootView.findViewById(id);
      if (fevHobby == null) {
        break missingId;
      }

      id = R.id.fevName;
      FormEditView fevName = rootView.findViewById(id);
      if (fevName == null) {
        break missingId;
      }

      id = R.id.fevNickName;
      FormEditView fevNickName = rootView.findViewById(id);
      if (fevNickName == null) {
        break missingId;
      }

      id = R.id.fevPassQuestion;
      FormEditView fevPassQuestion = rootView.findViewById(id);
      if (fevPassQuestion == null) {
        break missingId;
      }

      id = R.id.fevPasswordAnswer;
      FormEditView fevPasswordAnswer = rootView.findViewById(id);
      if (fevPasswordAnswer == null) {
        break missingId;
      }

      id = R.id.fevPhone;
      FormEditView fevPhone = rootView.findViewById(id);
      if (fevPhone == null) {
        break missingId;
      }

      id = R.id.fevPostCode;
      FormEditView fevPostCode = rootView.findViewById(id);
      if (fevPostCode == null) {
        break missingId;
      }

      id = R.id.fevProfession;
      FormEditView fevProfession = rootView.findViewById(id);
      if (fevProfession == null) {
        break missingId;
      }

      id = R.id.fevRealName;
      FormEditView fevRealName = rootView.findViewById(id);
      if (fevRealName == null) {
        break missingId;
      }

      id = R.id.fevTelephone;
      FormEditView fevTelephone = rootView.findViewById(id);
      if (fevTelephone == null) {
        break missingId;
      }

      id = R.id.fevYearIncome;
      FormEditView fevYearIncome = rootView.findViewById(id);
      if (fevYearIncome == null) {
        break missingId;
      }

      id = R.id.fsvArea;
      FormSelectView fsvArea = rootView.findViewById(id);
      if (fsvArea == null) {
        break missingId;
      }

      id = R.id.fsvBirthday;
      FormSelectView fsvBirthday = rootView.findViewById(id);
      if (fsvBirthday == null) {
        break missingId;
      }

      id = R.id.fsvCategoryName;
      FormSelectView fsvCategoryName = rootView.findViewById(id);
      if (fsvCategoryName == null) {
        break missingId;
      }

      id = R.id.fsvCertificateType;
      FormSelectView fsvCertificateType = rootView.findViewById(id);
      if (fsvCertificateType == null) {
        break missingId;
      }

      id = R.id.fsvGender;
      FormSelectView fsvGender = rootView.findViewById(id);
      if (fsvGender == null) {
        break missingId;
      }

      id = R.id.fsvLevelName;
      FormSelectView fsvLevelName = rootView.findViewById(id);
      if (fsvLevelName == null) {
        break missingId;
      }

      id = R.id.fsvMemberLabel;
      FormSelectView fsvMemberLabel = rootView.findViewById(id);
      if (fsvMemberLabel == null) {
        break missingId;
      }

      // Looked up as FormSwitchView; if the view with this id has a different class, the
      // assignment throws ClassCastException rather than breaking out of the block.
      id = R.id.fsvStatus;
      FormSwitchView fsvStatus = rootView.findViewById(id);
      if (fsvStatus == null) {
        break missingId;
      }

      id = R.id.fsvTheirMedia;
      FormSelectView fsvTheirMedia = rootView.findViewById(id);
      if (fsvTheirMedia == null) {
        break missingId;
      }

      id = R.id.ivModifyRealName;
      ImageView ivModifyRealName = rootView.findViewById(id);
      if (ivModifyRealName == null) {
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

      id = R.id.llRealName;
      LinearLayout llRealName = rootView.findViewById(id);
      if (llRealName == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the cast requires the given rootView to be a
      // LinearLayout, otherwise a ClassCastException is thrown here.
      return new ActivityCusAddEditBinding((LinearLayout) rootView, fevCertificatePhone,
          fevDetailedAddress, fevEmail, fevFixPhone, fevHobby, fevName, fevNickName, fevPassQuestion,
          fevPasswordAnswer, fevPhone, fevPostCode, fevProfession, fevRealName, fevTelephone,
          fevYearIncome, fsvArea, fsvBirthday, fsvCategoryName, fsvCertificateType, fsvGender,
          fsvLevelName, fsvMemberLabel, fsvStatus, fsvTheirMedia, ivModifyRealName, llContent,
          llFormBox, llRealName, titleBar);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.crm.sankegsp:id/fevEmail", so the message points to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the rule that a returned binding never has an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
