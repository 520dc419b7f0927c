/*
 * Holds direct references to the required views of the activity_emp_quit_detail layout: radio,
 * edit, select and text form views, plus three included layouts (auditBox, flowDetailLayout,
 * topLayout). Each of these included layouts is exposed as its own binding object. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up every id in a fixed
 * sequence, builds each nested binding as soon as its view is found, and calls the private
 * constructor once all lookups succeed. The first absent id stops the lookups and causes a
 * NullPointerException that names it, so a returned instance never has a null field.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormRadioView;
import com.crm.sankegsp.widget.FormSelectView;
import com.crm.sankegsp.widget.FormTextView;

/**
 * All fields are final and assigned once in the private constructor, which is reached only through
 * bind.
 */
public final class ActivityEmpQuitDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included layout with id auditBox; its children are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final CommonFormBottomAuditBtnBinding auditBox;

  /**
   * The two FormEditView fields are found by plain id lookups like the others, and nothing here
   * inspects their content.
   */
  @NonNull
  public final FormEditView fevOfficeMoneyDetail;

  @NonNull
  public final FormEditView fevVocationalMoneyDetail;

  /**
   * Second of the three nested bindings, built from the view with id flowDetailLayout.
   */
  @NonNull
  public final OaFlowDetailLayoutBinding flowDetailLayout;

  /**
   * The FormRadioView fields run from here to frvWorkKey. Adding one means adding the field, a
   * constructor parameter, the assignment, a lookup in bind, and an argument in the same position
   * in the constructor call.
   */
  @NonNull
  public final FormRadioView frvAgreement;

  @NonNull
  public final FormRadioView frvAttendance;

  @NonNull
  public final FormRadioView frvCamera;

  @NonNull
  public final FormRadioView frvComputer;

  @NonNull
  public final FormRadioView frvCupboardKey;

  @NonNull
  public final FormRadioView frvCustomerList;

  @NonNull
  public final FormRadioView frvDingsTalk;

  @NonNull
  public final FormRadioView frvEmpList;

  @NonNull
  public final FormRadioView frvFingerprint;

  @NonNull
  public final FormRadioView frvFunds;

  @NonNull
  public final FormRadioView frvInsurance;

  @NonNull
  public final FormRadioView frvKeyWord;

  @NonNull
  public final FormRadioView frvMobile;

  @NonNull
  public final FormRadioView frvMobilePassword;

  @NonNull
  public final FormRadioView frvPassword;

  @NonNull
  public final FormRadioView frvUniform;

  @NonNull
  public final FormRadioView frvWechatConfirm;

  @NonNull
  public final FormRadioView frvWechatCustomer;

  @NonNull
  public final FormRadioView frvWorkCard;

  @NonNull
  public final FormRadioView frvWorkExchange;

  @NonNull
  public final FormRadioView frvWorkKey;

  @NonNull
  public final FormSelectView fsvAffairsAssistantName;

  @NonNull
  public final FormSelectView fsvAffairsCommissionerName;

  /**
   * fsvEmployeeName and fsvEntryDate are FormSelectView here, whereas the add/edit binding exposes
   * employee name and entry date as FormTextView. Code written against one screen's field types
   * will not compile against the other.
   */
  @NonNull
  public final FormSelectView fsvEmployeeName;

  @NonNull
  public final FormSelectView fsvEntryDate;

  @NonNull
  public final FormSelectView fsvFinanceCheckerName;

  @NonNull
  public final FormSelectView fsvLastWorkDate;

  @NonNull
  public final FormSelectView fsvOrgCheckerName;

  /**
   * Looked up in bind by R.id.fsvTakeOverNameName, not the fsvTakeOverName id used by the add/edit
   * layout, so the two layouts do not share this id.
   */
  @NonNull
  public final FormSelectView fsvTakeOverNameName;

  @NonNull
  public final FormTextView ftvOrgName;

  @NonNull
  public final FormTextView ftvPost;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Third nested binding, built from the view with id topLayout.
   */
  @NonNull
  public final OaDetailTopInfoBinding topLayout;

  /**
   * Parameters are positional and many share a type. Swapping two FormRadioView arguments in the
   * call still compiles but binds views to the wrong fields, so the argument order in bind must
   * match this list.
   */
  private ActivityEmpQuitDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonFormBottomAuditBtnBinding auditBox,
      @NonNull FormEditView fevOfficeMoneyDetail,
      @NonNull FormEditView fevVocationalMoneyDetail,
      @NonNull OaFlowDetailLayoutBinding flowDetailLayout,
      @NonNull FormRadioView frvAgreement, @NonNull FormRadioView frvAttendance,
      @NonNull FormRadioView frvCamera, @NonNull FormRadioView frvComputer,
      @NonNull FormRadioView frvCupboardKey, @NonNull FormRadioView frvCustomerList,
      @NonNull FormRadioView frvDingsTalk, @NonNull FormRadioView frvEmpList,
      @NonNull FormRadioView frvFingerprint, @NonNull FormRadioView frvFunds,
      @NonNull FormRadioView frvInsurance, @NonNull FormRadioView frvKeyWord,
      @NonNull FormRadioView frvMobile, @NonNull FormRadioView frvMobilePassword,
      @NonNull FormRadioView frvPassword, @NonNull FormRadioView frvUniform,
      @NonNull FormRadioView frvWechatConfirm, @NonNull FormRadioView frvWechatCustomer,
      @NonNull FormRadioView frvWorkCard, @NonNull FormRadioView frvWorkExchange,
      @NonNull FormRadioView frvWorkKey, @NonNull FormSelectView fsvAffairsAssistantName,
      @NonNull FormSelectView fsvAffairsCommissionerName,
      @NonNull FormSelectView fsvEmployeeName, @NonNull FormSelectView fsvEntryDate,
      @NonNull FormSelectView fsvFinanceCheckerName, @NonNull FormSelectView fsvLastWorkDate,
      @NonNull FormSelectView fsvOrgCheckerName, @NonNull FormSelectView fsvTakeOverNameName,
      @NonNull FormTextView ftvOrgName, @NonNull FormTextView ftvPost,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFormBox,
      @NonNull EasyTitleBar titleBar, @NonNull OaDetailTopInfoBinding topLayout) {
    this.rootView = rootView;
    this.auditBox = auditBox;
    this.fevOfficeMoneyDetail = fevOfficeMoneyDetail;
    this.fevVocationalMoneyDetail = fevVocationalMoneyDetail;
    this.flowDetailLayout = flowDetailLayout;
    this.frvAgreement = frvAgreement;
    this.frvAttendance = frvAttendance;
    this.frvCamera = frvCamera;
    this.frvComputer = frvComputer;
    this.frvCupboardKey = frvCupboardKey;
    this.frvCustomerList = frvCustomerList;
    this.frvDingsTalk = frvDingsTalk;
    this.frvEmpList = frvEmpList;
    this.frvFingerprint = frvFingerprint;
    this.frvFunds = frvFunds;
    this.frvInsurance = frvInsurance;
    this.frvKeyWord = frvKeyWord;
    this.frvMobile = frvMobile;
    this.frvMobilePassword = frvMobilePassword;
    this.frvPassword = frvPassword;
    this.frvUniform = frvUniform;
    this.frvWechatConfirm = frvWechatConfirm;
    this.frvWechatCustomer = frvWechatCustomer;
    this.frvWorkCard = frvWorkCard;
    this.frvWorkExchange = frvWorkExchange;
    this.frvWorkKey = frvWorkKey;
    this.fsvAffairsAssistantName = fsvAffairsAssistantName;
    this.fsvAffairsCommissionerName = fsvAffairsCommissionerName;
    this.fsvEmployeeName = fsvEmployeeName;
    this.fsvEntryDate = fsvEntryDate;
    this.fsvFinanceCheckerName = fsvFinanceCheckerName;
    this.fsvLastWorkDate = fsvLastWorkDate;
    this.fsvOrgCheckerName = fsvOrgCheckerName;
    this.fsvTakeOverNameName = fsvTakeOverNameName;
    this.ftvOrgName = ftvOrgName;
    this.ftvPost = ftvPost;
    this.llContent = llContent;
    this.llFormBox = llFormBox;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
  }

  /**
   * Returns the exact view bind received, already cast to LinearLayout.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityEmpQuitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpQuitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params for the root; attach is
    // passed as false and done manually below, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_emp_quit_detail, parent, false);
    // With attachToParent true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree containing these ids, not only one made by inflate; rootView itself must be
   * a LinearLayout for the final cast.
   */
  @NonNull
  public static ActivityEmpQuitDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      View auditBox;
      // id is updated before each lookup, so a break leaves the id that was just searched for.
      id = R.id.auditBox;
      auditBox = rootView.findViewById(id);
      if (auditBox == null) {
        break missingId;
      }
      // Created immediately; if a later lookup fails, this binding is discarded. Its own bind can
      // throw for missing children of the included layout.
      CommonFormBottomAuditBtnBinding binding_auditBox = CommonFormBottomAuditBtnBinding.bind(auditBox);

      id = R.id.fevOfficeMoneyDetail;
      FormEditView fevOfficeMoneyDetail = rootView.findViewById(id);
      if (fevOfficeMoneyDetail == null) {
        break missingId;
      }

      id = R.id.fevVocationalMoneyDetail;
      FormEditView fevVocationalMoneyDetail = rootView.findViewById(id);
      if (fevVocationalMoneyDetail == null) {
        break missingId;
      }

      id = R.id.flowDetailLayout;
      // Held as a plain View because only the binding built from it is stored.
      View flowDetailLayout = rootView.findViewById(id);
      if (flowDetailLayout == null) {
        break missingId;
      }
      OaFlowDetailLayoutBinding binding_flowDetailLayout = OaFlowDetailLayoutBinding.bind(flowDetailLayout);

      // Lookups follow field order, so only the first absent id is reported. For example, if both
      // frvCamera and frvWorkKey are missing, the message names frvCamera alone.
      id = R.id.frvAgreement;
      FormRadioView frvAgreement = rootView.findViewById(id);
      if (frvAgreement == null) {
        break missingId;
      }

      id = R.id.frvAttendance;
      FormRadioView frvAttendance = rootView.findViewById(id);
      if (frvAttendance == null) {
        break missingId;
      }

      id = R.id.frvCamera;
      FormRadioView frvCamera = rootView.findViewById(id);
      if (frvCamera == null) {
        break missingId;
      }

      id = R.id.frvComputer;
      FormRadioView frvComputer = rootView.findViewById(id);
      if (frvComputer == null) {
        break missingId;
      }

      id = R.id.frvCupboardKey;
      FormRadioView frvCupboardKey = rootView.findViewById(id);
      if (frvCupboardKey == null) {
        break missingId;
      }

      id = R.id.frvCustomerList;
      FormRadioView frvCustomerList = rootView.findViewById(id);
      if (frvCustomerList == null) {
        break missingId;
      }

      id = R.id.frvDingsTalk;
      FormRadioView frvDingsTalk = rootView.findViewById(id);
      if (frvDingsTalk == null) {
        break missingId;
      }

      id = R.id.frvEmpList;
      FormRadioView frvEmpList = rootView.findViewById(id);
      if (frvEmpList == null) {
        break missingId;
      }

      id = R.id.frvFingerprint;
      FormRadioView frvFingerprint = rootView.findViewById(id);
      if (frvFingerprint == null) {
        break missingId;
      }

      id = R.id.frvFunds;
      FormRadioView frvFunds = rootView.findViewById(id);
      if (frvFunds == null) {
        break missingId;
      }

      id = R.id.frvInsurance;
      FormRadioView frvInsurance = rootView.findViewById(id);
      if (frvInsurance == null) {
        break missingId;
      }

      id = R.id.frvKeyWord;
      FormRadioView frvKeyWord = rootView.findViewById(id);
      if (frvKeyWord == null) {
        break missingId;
      }

      id = R.id.frvMobile;
      FormRadioView frvMobile = rootView.findViewById(id);
      if (frvMobile == null) {
        break missingId;
      }

      id = R.id.frvMobilePassword;
      FormRadioView frvMobilePassword = rootView.findViewById(id);
      if (frvMobilePassword == null) {
        break missingId;
      }

      id = R.id.frvPassword;
      FormRadioView frvPassword = rootView.findViewById(id);
      if (frvPassword == null) {
        break missingId;
      }

      id = R.id.frvUniform;
      FormRadioView frvUniform = rootView.findViewById(id);
      if (frvUniform == null) {
        break missingId;
      }

      id = R.id.frvWechatConfirm;
      FormRadioView frvWechatConfirm = rootView.findViewById(id);
      if (frvWechatConfirm == null) {
        break missingId;
      }

      id = R.id.frvWechatCustomer;
      FormRadioView frvWechatCustomer = rootView.findViewById(id);
      if (frvWechatCustomer == null) {
        break missingId;
      }

      id = R.id.frvWorkCard;
      FormRadioView frvWorkCard = rootView.findViewById(id);
      if (frvWorkCard == null) {
        break missingId;
      }

      id = R.id.frvWorkExchange;
      FormRadioView frvWorkExchange = rootView.findViewById(id);
      if (frvWorkExchange == null) {
        break missingId;
      }

      id = R.id.frvWorkKey;
      FormRadioView frvWorkKey = rootView.findViewById(id);
      if (frvWorkKey == null) {
        break missingId;
      }

      // Select-view lookups start only after all radio views were found.
      id = R.id.fsvAffairsAssistantName;
      FormSelectView fsvAffairsAssistantName = rootView.findViewById(id);
      if (fsvAffairsAssistantName == null) {
        break missingId;
      }

      id = R.id.fsvAffairsCommissionerName;
      FormSelectView fsvAffairsCommissionerName = rootView.findViewById(id);
      if (fsvAffairsCommissionerName == null) {
        break missingId;
      }

      id = R.id.fsvEmployeeName;
      FormSelectView fsvEmployeeName = rootView.findViewById(id);
      if (fsvEmployeeName == null) {
        break missingId;
      }

      id = R.id.fsvEntryDate;
      FormSelectView fsvEntryDate = rootView.findViewById(id);
      if (fsvEntryDate == null) {
        break missingId;
      }

      id = R.id.fsvFinanceCheckerName;
      FormSelectView fsvFinanceCheckerName = rootView.findViewById(id);
      if (fsvFinanceCheckerName == null) {
        break missingId;
      }

      id = R.id.fsvLastWorkDate;
      FormSelectView fsvLastWorkDate = rootView.findViewById(id);
      if (fsvLastWorkDate == null) {
        break missingId;
      }

      id = R.id.fsvOrgCheckerName;
      FormSelectView fsvOrgCheckerName = rootView.findViewById(id);
      if (fsvOrgCheckerName == null) {
        break missingId;
      }

      // A layout that uses the id fsvTakeOverName instead fails here, and that lookup reports
      // fsvTakeOverNameName.
      id = R.id.fsvTakeOverNameName;
      FormSelectView fsvTakeOverNameName = rootView.findViewById(id);
      if (fsvTakeOverNameName == null) {
        break missingId;
      }

      id = R.id.ftvOrgName;
      FormTextView ftvOrgName = rootView.findViewById(id);
      if (ftvOrgName == null) {
        break missingId;
      }

      id = R.id.ftvPost;
      FormTextView ftvPost = rootView.findViewById(id);
      if (ftvPost == null) {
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

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      // topLayout is looked up last. When it is missing, every other lookup has already run, and
      // the auditBox and flowDetailLayout bindings built earlier are thrown away.
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      OaDetailTopInfoBinding binding_topLayout = OaDetailTopInfoBinding.bind(topLayout);

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityEmpQuitDetailBinding((LinearLayout) rootView, binding_auditBox,
          fevOfficeMoneyDetail, fevVocationalMoneyDetail, binding_flowDetailLayout, frvAgreement,
          frvAttendance, frvCamera, frvComputer, frvCupboardKey, frvCustomerList, frvDingsTalk,
          frvEmpList, frvFingerprint, frvFunds, frvInsurance, frvKeyWord, frvMobile,
          frvMobilePassword, frvPassword, frvUniform, frvWechatConfirm, frvWechatCustomer,
          frvWorkCard, frvWorkExchange, frvWorkKey, fsvAffairsAssistantName,
          fsvAffairsCommissionerName, fsvEmployeeName, fsvEntryDate, fsvFinanceCheckerName,
          fsvLastWorkDate, fsvOrgCheckerName, fsvTakeOverNameName, ftvOrgName, ftvPost, llContent,
          llFormBox, titleBar, binding_topLayout);
    }
    // getResourceName returns the package:type/entry form, so a missing topLayout yields a message
    // ending in id/topLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
