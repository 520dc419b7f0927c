/*
 * Wraps the inflated activity_add_order_cus_detail layout. It holds typed references to the
 * layout's root LinearLayout, a title bar and 31 Form* widgets: 25 FormSelectView, 5 FormTextView
 * and 1 FormSwitchView. Control enters through either inflate overload, which inflates the layout
 * and hands the root to bind, or directly through bind for a view that already exists. bind finds
 * every child by id in a fixed order and then calls the private constructor, or it throws on the
 * first missing id, so a returned binding never holds a null field. Instances keep no state beyond
 * these final references.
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
import com.crm.sankegsp.widget.FormSelectView;
import com.crm.sankegsp.widget.FormSwitchView;
import com.crm.sankegsp.widget.FormTextView;

public final class ActivityAddOrderCusDetailBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout there; getRoot hands back this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormSelectView fsvArea;

  @NonNull
  public final FormSelectView fsvBirthday;

  @NonNull
  public final FormSelectView fsvCategoryName;

  @NonNull
  public final FormSelectView fsvCertificatePhone;

  @NonNull
  public final FormSelectView fsvCertificateType;

  @NonNull
  public final FormSelectView fsvDetailedAddress;

  @NonNull
  public final FormSelectView fsvEmail;

  @NonNull
  public final FormSelectView fsvFixPhone;

  @NonNull
  public final FormSelectView fsvGender;

  @NonNull
  public final FormSelectView fsvHobby;

  @NonNull
  public final FormSelectView fsvLevelName;

  @NonNull
  public final FormSelectView fsvMemberLabel;

  @NonNull
  public final FormSelectView fsvName;

  @NonNull
  public final FormSelectView fsvNickName;

  @NonNull
  public final FormSelectView fsvPassQuestion;

  @NonNull
  public final FormSelectView fsvPasswordAnswer;

  @NonNull
  public final FormSelectView fsvPhone;

  @NonNull
  public final FormSelectView fsvPostCode;

  @NonNull
  public final FormSelectView fsvProfession;

  @NonNull
  public final FormSelectView fsvRealName;

  @NonNull
  public final FormSelectView fsvRepeat;

  /**
   * Unlike its neighbours this field is a FormSwitchView, so the layout's view with id fsvStatus
   * must be of that class.
   */
  @NonNull
  public final FormSwitchView fsvStatus;

  @NonNull
  public final FormSelectView fsvTelephone;

  @NonNull
  public final FormSelectView fsvTheirMedia;

  @NonNull
  public final FormSelectView fsvYearIncome;

  @NonNull
  public final FormTextView ftvCardNo;

  @NonNull
  public final FormTextView ftvCreateDate;

  /**
   * Despite the ftv prefix this field is typed FormSelectView, matching the local in bind;
   * changing the type on only one side breaks the assignment.
   */
  @NonNull
  public final FormSelectView ftvIsAddWechat;

  @NonNull
  public final FormTextView ftvRebateAmount;

  @NonNull
  public final FormTextView ftvServiceCustomer;

  @NonNull
  public final FormTextView ftvTotalIntegral;

  /**
   * titleBar is the last view bind checks, so it is reached only after all 31 form widgets were
   * found.
   */
  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Private, so bind is the only way to get an instance; it receives views that bind has already
   * checked for null and stores each one unchanged.
   */
  private ActivityAddOrderCusDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FormSelectView fsvArea, @NonNull FormSelectView fsvBirthday,
      @NonNull FormSelectView fsvCategoryName, @NonNull FormSelectView fsvCertificatePhone,
      @NonNull FormSelectView fsvCertificateType, @NonNull FormSelectView fsvDetailedAddress,
      @NonNull FormSelectView fsvEmail, @NonNull FormSelectView fsvFixPhone,
      @NonNull FormSelectView fsvGender, @NonNull FormSelectView fsvHobby,
      @NonNull FormSelectView fsvLevelName, @NonNull FormSelectView fsvMemberLabel,
      @NonNull FormSelectView fsvName, @NonNull FormSelectView fsvNickName,
      @NonNull FormSelectView fsvPassQuestion, @NonNull FormSelectView fsvPasswordAnswer,
      @NonNull FormSelectView fsvPhone, @NonNull FormSelectView fsvPostCode,
      @NonNull FormSelectView fsvProfession, @NonNull FormSelectView fsvRealName,
      @NonNull FormSelectView fsvRepeat, @NonNull FormSwitchView fsvStatus,
      @NonNull FormSelectView fsvTelephone, @NonNull FormSelectView fsvTheirMedia,
      @NonNull FormSelectView fsvYearIncome, @NonNull FormTextView ftvCardNo,
      @NonNull FormTextView ftvCreateDate, @NonNull FormSelectView ftvIsAddWechat,
      @NonNull FormTextView ftvRebateAmount, @NonNull FormTextView ftvServiceCustomer,
      @NonNull FormTextView ftvTotalIntegral, @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fsvArea = fsvArea;
    this.fsvBirthday = fsvBirthday;
    this.fsvCategoryName = fsvCategoryName;
    this.fsvCertificatePhone = fsvCertificatePhone;
    this.fsvCertificateType = fsvCertificateType;
    this.fsvDetailedAddress = fsvDetailedAddress;
    this.fsvEmail = fsvEmail;
    this.fsvFixPhone = fsvFixPhone;
    this.fsvGender = fsvGender;
    this.fsvHobby = fsvHobby;
    this.fsvLevelName = fsvLevelName;
    this.fsvMemberLabel = fsvMemberLabel;
    this.fsvName = fsvName;
    this.fsvNickName = fsvNickName;
    this.fsvPassQuestion = fsvPassQuestion;
    this.fsvPasswordAnswer = fsvPasswordAnswer;
    this.fsvPhone = fsvPhone;
    this.fsvPostCode = fsvPostCode;
    this.fsvProfession = fsvProfession;
    this.fsvRealName = fsvRealName;
    this.fsvRepeat = fsvRepeat;
    this.fsvStatus = fsvStatus;
    this.fsvTelephone = fsvTelephone;
    this.fsvTheirMedia = fsvTheirMedia;
    this.fsvYearIncome = fsvYearIncome;
    this.ftvCardNo = ftvCardNo;
    this.ftvCreateDate = ftvCreateDate;
    this.ftvIsAddWechat = ftvIsAddWechat;
    this.ftvRebateAmount = ftvRebateAmount;
    this.ftvServiceCustomer = ftvServiceCustomer;
    this.ftvTotalIntegral = ftvTotalIntegral;
    this.titleBar = titleBar;
  }

  /**
   * Returns the same object on every call; no view is created here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout_ attributes are not turned into layout
   * params and the view is not attached anywhere.
   */
  @NonNull
  public static ActivityAddOrderCusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false and attaching is done by hand
   * afterwards. That way the inflater returns the layout's own root rather than the parent, which
   * is what bind casts to LinearLayout. A non-null parent still lets the inflater build layout
   * params for the root. When attachToParent is true, parent must not be null, because addView is
   * called on it.
   */
  @NonNull
  public static ActivityAddOrderCusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_order_cus_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Resolves each required child with findViewById, which searches rootView and its descendants,
   * in the order the fields are declared. The local id always holds the id being tried, so when a
   * lookup returns null the break leaves the labelled block with that id still set, and the code
   * after the block reports it. Only the first missing id is reported, even when several are
   * absent.
   */
  @NonNull
  public static ActivityAddOrderCusDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Reaching the return at the end of this block means all 32 child views exist.
    missingId: {
      id = R.id.fsvArea;
      // findViewById is generic, so the result is cast to the declared local type on assignment; a
      // view of another class under this id fails with ClassCastException, not with a null.
      FormSelectView fsvArea = rootView.findViewById(id);
      if (fsvArea == null) {
        break missingId;
      }

      // Example: if fsvArea exists but fsvBirthday does not, id is R.id.fsvBirthday when the break
      // runs, and the exception names fsvBirthday.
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

      id = R.id.fsvCertificatePhone;
      FormSelectView fsvCertificatePhone = rootView.findViewById(id);
      if (fsvCertificatePhone == null) {
        break missingId;
      }

      id = R.id.fsvCertificateType;
      FormSelectView fsvCertificateType = rootView.findViewById(id);
      if (fsvCertificateType == null) {
        break missingId;
      }

      id = R.id.fsvDetailedAddress;
      FormSelectView fsvDetailedAddress = rootView.findViewById(id);
      if (fsvDetailedAddress == null) {
        break missingId;
      }

      id = R.id.fsvEmail;
      FormSelectView fsvEmail = rootView.findViewById(id);
      if (fsvEmail == null) {
        break missingId;
      }

      id = R.id.fsvFixPhone;
      FormSelectView fsvFixPhone = rootView.findViewById(id);
      if (fsvFixPhone == null) {
        break missingId;
      }

      id = R.id.fsvGender;
      FormSelectView fsvGender = rootView.findViewById(id);
      if (fsvGender == null) {
        break missingId;
      }

      id = R.id.fsvHobby;
      FormSelectView fsvHobby = rootView.findViewById(id);
      if (fsvHobby == null) {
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

      id = R.id.fsvName;
      FormSelectView fsvName = rootView.findViewById(id);
      if (fsvName == null) {
        break missingId;
      }

      id = R.id.fsvNickName;
      FormSelectView fsvNickName = rootView.findViewById(id);
      if (fsvNickName == null) {
        break missingId;
      }

      id = R.id.fsvPassQuestion;
      FormSelectView fsvPassQuestion = rootView.findViewById(id);
      if (fsvPassQuestion == null) {
        break missingId;
      }

      id = R.id.fsvPasswordAnswer;
      FormSelectView fsvPasswordAnswer = rootView.findViewById(id);
      if (fsvPasswordAnswer == null) {
        break missingId;
      }

      id = R.id.fsvPhone;
      FormSelectView fsvPhone = rootView.findViewById(id);
      if (fsvPhone == null) {
        break missingId;
      }

      id = R.id.fsvPostCode;
      FormSelectView fsvPostCode = rootView.findViewById(id);
      if (fsvPostCode == null) {
        break missingId;
      }

      id = R.id.fsvProfession;
      FormSelectView fsvProfession = rootView.findViewById(id);
      if (fsvProfession == null) {
        break missingId;
      }

      id = R.id.fsvRealName;
      FormSelectView fsvRealName = rootView.findViewById(id);
      if (fsvRealName == null) {
        break missingId;
      }

      id = R.id.fsvRepeat;
      FormSelectView fsvRepeat = rootView.findViewById(id);
      if (fsvRepeat == null) {
        break missingId;
      }

      id = R.id.fsvStatus;
      FormSwitchView fsvStatus = rootView.findViewById(id);
      if (fsvStatus == null) {
        break missingId;
      }

      id = R.id.fsvTelephone;
      FormSelectView fsvTelephone = rootView.findViewById(id);
      if (fsvTelephone == null) {
        break missingId;
      }

      id = R.id.fsvTheirMedia;
      FormSelectView fsvTheirMedia = rootView.findViewById(id);
      if (fsvTheirMedia == null) {
        break missingId;
      }

      id = R.id.fsvYearIncome;
      FormSelectView fsvYearIncome = rootView.findViewById(id);
      if (fsvYearIncome == null) {
        break missingId;
      }

      id = R.id.ftvCardNo;
      FormTextView ftvCardNo = rootView.findViewById(id);
      if (ftvCardNo == null) {
        break missingId;
      }

      id = R.id.ftvCreateDate;
      FormTextView ftvCreateDate = rootView.findViewById(id);
      if (ftvCreateDate == null) {
        break missingId;
      }

      id = R.id.ftvIsAddWechat;
      FormSelectView ftvIsAddWechat = rootView.findViewById(id);
      if (ftvIsAddWechat == null) {
        break missingId;
      }

      id = R.id.ftvRebateAmount;
      FormTextView ftvRebateAmount = rootView.findViewById(id);
      if (ftvRebateAmount == null) {
        break missingId;
      }

      id = R.id.ftvServiceCustomer;
      FormTextView ftvServiceCustomer = rootView.findViewById(id);
      if (ftvServiceCustomer == null) {
        break missingId;
      }

      id = R.id.ftvTotalIntegral;
      FormTextView ftvTotalIntegral = rootView.findViewById(id);
      if (ftvTotalIntegral == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so bind on a root of another class throws
      // ClassCastException even if every child id was found.
      return new ActivityAddOrderCusDetailBinding((LinearLayout) rootView, fsvArea, fsvBirthday,
          fsvCategoryName, fsvCertificatePhone, fsvCertificateType, fsvDetailedAddress, fsvEmail,
          fsvFixPhone, fsvGender, fsvHobby, fsvLevelName, fsvMemberLabel, fsvName, fsvNickName,
          fsvPassQuestion, fsvPasswordAnswer, fsvPhone, fsvPostCode, fsvProfession, fsvRealName,
          fsvRepeat, fsvStatus, fsvTelephone, fsvTheirMedia, fsvYearIncome, ftvCardNo,
          ftvCreateDate, ftvIsAddWechat, ftvRebateAmount, ftvServiceCustomer, ftvTotalIntegral,
          titleBar);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/entry name, such as one ending in ":id/fsvBirthday", so the message shows a
    // readable id rather than a number. If the id has no entry in rootView's resources,
    // getResourceName itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers of the @NonNull bind never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
