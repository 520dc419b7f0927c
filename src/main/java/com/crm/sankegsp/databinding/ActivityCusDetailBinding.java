/*
 * Wraps the view tree of the customer detail layout, whose root is a DrawerLayout, in one object
 * with a typed, non-null reference for each named child view. Callers go through inflate, which
 * inflates the layout and hands the root to bind, or call bind directly on a root they already
 * hold. bind looks up every required child by its ID and either builds the binding through the
 * private constructor or throws with the name of the first ID it could not find. Every field is
 * final and set once, so a binding reflects the tree it was bound to and never changes afterwards.
 * getRoot returns that tree's root for the host screen to display.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.FormTextView;

import net.csdn.roundview.CircleImageView;
import net.csdn.roundview.RoundFrameLayout;

/**
 * Implementing ViewBinding is what requires getRoot; every other member is either a view reference
 * or a way to build the binding.
 */
public final class ActivityCusDetailBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed only through getRoot. It is the same
   * object as drawerLayout, because bind fills both from the one root view.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Found by R.id.baseInfo anywhere under the root; bind fails if it is absent.
   */
  @NonNull
  public final ConstraintLayout baseInfo;

  /**
   * Not looked up by ID: bind casts the root itself, so this field and getRoot() always refer to
   * the same DrawerLayout instance.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The 21 FormTextView fields from ftvArea to ftvYearIncome are each filled from the R.id
   * constant of the same name. All of them are required, so a layout variant that drops any one
   * makes bind throw rather than leave a null here.
   */
  @NonNull
  public final FormTextView ftvArea;

  @NonNull
  public final FormTextView ftvBirthday;

  @NonNull
  public final FormTextView ftvCardNo;

  @NonNull
  public final FormTextView ftvCertificateType;

  @NonNull
  public final FormTextView ftvCreateDate;

  @NonNull
  public final FormTextView ftvEmail;

  @NonNull
  public final FormTextView ftvFirstBuyTime;

  @NonNull
  public final FormTextView ftvGender;

  @NonNull
  public final FormTextView ftvIsAddWechat;

  @NonNull
  public final FormTextView ftvLevelName;

  @NonNull
  public final FormTextView ftvName;

  @NonNull
  public final FormTextView ftvNickName;

  @NonNull
  public final FormTextView ftvPassQuestion;

  @NonNull
  public final FormTextView ftvPasswordAnswer;

  @NonNull
  public final FormTextView ftvPostCode;

  @NonNull
  public final FormTextView ftvProfession;

  @NonNull
  public final FormTextView ftvRealName;

  @NonNull
  public final FormTextView ftvRepeat;

  @NonNull
  public final FormTextView ftvServiceCustomer;

  @NonNull
  public final FormTextView ftvTheirMedia;

  @NonNull
  public final FormTextView ftvYearIncome;

  /**
   * Declared as plain ImageView, so callers get only ImageView methods without a cast. The layout
   * may use any subclass at this ID, because the check made during bind only needs the found view
   * to be an ImageView.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDrawerControl;

  @NonNull
  public final ImageView ivEdit;

  /**
   * The six ivEncryption fields are typed AppCompatImageView. If the view at that ID is not that
   * class or a subclass, the assignment in bind fails with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final AppCompatImageView ivEncryptionAddress;

  @NonNull
  public final AppCompatImageView ivEncryptionCertificate;

  @NonNull
  public final AppCompatImageView ivEncryptionFixPhone;

  @NonNull
  public final AppCompatImageView ivEncryptionPhone;

  @NonNull
  public final AppCompatImageView ivEncryptionPhone2;

  @NonNull
  public final AppCompatImageView ivEncryptionTelephone;

  @NonNull
  public final ImageView ivGender;

  /**
   * Typed as the round-view library's CircleImageView. Changing the view class in the layout means
   * changing this type, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final AppCompatImageView ivHisPhone;

  /**
   * Both LinearLayout fields, llFormBox and llPhone, are required children found by their own IDs.
   */
  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final LinearLayout llPhone;

  /**
   * A RoundFrameLayout from the round-view library, looked up by R.id.otherInfo like the other
   * containers.
   */
  @NonNull
  public final RoundFrameLayout otherInfo;

  /**
   * The 11 SuperTextView fields, from stvBuyProductRecord to stvOrderRecord, follow the same rule:
   * each is required and is matched to the R.id constant with the same name.
   */
  @NonNull
  public final SuperTextView stvBuyProductRecord;

  @NonNull
  public final SuperTextView stvCallFixPhone;

  @NonNull
  public final SuperTextView stvCallPhone;

  @NonNull
  public final SuperTextView stvCallTelephone;

  @NonNull
  public final SuperTextView stvChangeRecord;

  @NonNull
  public final SuperTextView stvCusInfo;

  @NonNull
  public final SuperTextView stvExchangeRecord;

  @NonNull
  public final SuperTextView stvHistoryKf;

  @NonNull
  public final SuperTextView stvIntegral;

  @NonNull
  public final SuperTextView stvLife;

  @NonNull
  public final SuperTextView stvOrderRecord;

  /**
   * The TextView fields from tvAddOrder onward are looked up last in bind. A missing one is
   * reported only when every view checked before it was found.
   */
  @NonNull
  public final TextView tvAddOrder;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvFixPhone;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvJoinDay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderCount;

  /**
   * Unlike its TextView neighbours, tvPhone is typed AppCompatTextView, so the view at
   * R.id.tvPhone must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final TextView tvPhone2;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so bind is the only way to create an instance, and every instance therefore holds
   * only views that bind has already checked for null. The parameters are positional and must stay
   * in the same order as the arguments in the call inside bind.
   */
  private ActivityCusDetailBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout baseInfo, @NonNull DrawerLayout drawerLayout,
      @NonNull FormTextView ftvArea, @NonNull FormTextView ftvBirthday,
      @NonNull FormTextView ftvCardNo, @NonNull FormTextView ftvCertificateType,
      @NonNull FormTextView ftvCreateDate, @NonNull FormTextView ftvEmail,
      @NonNull FormTextView ftvFirstBuyTime, @NonNull FormTextView ftvGender,
      @NonNull FormTextView ftvIsAddWechat, @NonNull FormTextView ftvLevelName,
      @NonNull FormTextView ftvName, @NonNull FormTextView ftvNickName,
      @NonNull FormTextView ftvPassQuestion, @NonNull FormTextView ftvPasswordAnswer,
      @NonNull FormTextView ftvPostCode, @NonNull FormTextView ftvProfession,
      @NonNull FormTextView ftvRealName, @NonNull FormTextView ftvRepeat,
      @NonNull FormTextView ftvServiceCustomer, @NonNull FormTextView ftvTheirMedia,
      @NonNull FormTextView ftvYearIncome, @NonNull ImageView ivBack,
      @NonNull ImageView ivDrawerControl, @NonNull ImageView ivEdit,
      @NonNull AppCompatImageView ivEncryptionAddress,
      @NonNull AppCompatImageView ivEncryptionCertificate,
      @NonNull AppCompatImageView ivEncryptionFixPhone,
      @NonNull AppCompatImageView ivEncryptionPhone,
      @NonNull AppCompatImageView ivEncryptionPhone2,
      @NonNull AppCompatImageView ivEncryptionTelephone, @NonNull ImageView ivGender,
      @NonNull CircleImageView ivHead, @NonNull AppCompatImageView ivHisPhone,
      @NonNull LinearLayout llFormBox, @NonNull LinearLayout llPhone,
      @NonNull RoundFrameLayout otherInfo, @NonNull SuperTextView stvBuyProductRecord,
      @NonNull SuperTextView stvCallFixPhone, @NonNull SuperTextView stvCallPhone,
      @NonNull SuperTextView stvCallTelephone, @NonNull SuperTextView stvChangeRecord,
      @NonNull SuperTextView stvCusInfo, @NonNull SuperTextView stvExchangeRecord,
      @NonNull SuperTextView stvHistoryKf, @NonNull SuperTextView stvIntegral,
      @NonNull SuperTextView stvLife, @NonNull SuperTextView stvOrderRecord,
      @NonNull TextView tvAddOrder, @NonNull TextView tvAddress, @NonNull TextView tvCertificate,
      @NonNull TextView tvFixPhone, @NonNull TextView tvIntegral, @NonNull TextView tvJoinDay,
      @NonNull TextView tvName, @NonNull TextView tvOrderCount,
      @NonNull AppCompatTextView tvPhone, @NonNull TextView tvPhone2,
      @NonNull TextView tvTelephone, @NonNull TextView tvTotalPrice) {
    // Plain assignments with no checks of their own; the non-null guarantee on each field rests
    // entirely on the lookups in bind.
    this.rootView = rootView;
    this.baseInfo = baseInfo;
    this.drawerLayout = drawerLayout;
    this.ftvArea = ftvArea;
    this.ftvBirthday = ftvBirthday;
    this.ftvCardNo = ftvCardNo;
    this.ftvCertificateType = ftvCertificateType;
    this.ftvCreateDate = ftvCreateDate;
    this.ftvEmail = ftvEmail;
    this.ftvFirstBuyTime = ftvFirstBuyTime;
    this.ftvGender = ftvGender;
    this.ftvIsAddWechat = ftvIsAddWechat;
    this.ftvLevelName = ftvLevelName;
    this.ftvName = ftvName;
    this.ftvNickName = ftvNickName;
    this.ftvPassQuestion = ftvPassQuestion;
    this.ftvPasswordAnswer = ftvPasswordAnswer;
    this.ftvPostCode = ftvPostCode;
    this.ftvProfession = ftvProfession;
    this.ftvRealName = ftvRealName;
    this.ftvRepeat = ftvRepeat;
    this.ftvServiceCustomer = ftvServiceCustomer;
    this.ftvTheirMedia = ftvTheirMedia;
    this.ftvYearIncome = ftvYearIncome;
    this.ivBack = ivBack;
    this.ivDrawerControl = ivDrawerControl;
    this.ivEdit = ivEdit;
    this.ivEncryptionAddress = ivEncryptionAddress;
    this.ivEncryptionCertificate = ivEncryptionCertificate;
    this.ivEncryptionFixPhone = ivEncryptionFixPhone;
    this.ivEncryptionPhone = ivEncryptionPhone;
    this.ivEncryptionPhone2 = ivEncryptionPhone2;
    this.ivEncryptionTelephone = ivEncryptionTelephone;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.ivHisPhone = ivHisPhone;
    this.llFormBox = llFormBox;
    this.llPhone = llPhone;
    this.otherInfo = otherInfo;
    this.stvBuyProductRecord = stvBuyProductRecord;
    this.stvCallFixPhone = stvCallFixPhone;
    this.stvCallPhone = stvCallPhone;
    this.stvCallTelephone = stvCallTelephone;
    this.stvChangeRecord = stvChangeRecord;
    this.stvCusInfo = stvCusInfo;
    this.stvExchangeRecord = stvExchangeRecord;
    this.stvHistoryKf = stvHistoryKf;
    this.stvIntegral = stvIntegral;
    this.stvLife = stvLife;
    this.stvOrderRecord = stvOrderRecord;
    this.tvAddOrder = tvAddOrder;
    this.tvAddress = tvAddress;
    this.tvCertificate = tvCertificate;
    this.tvFixPhone = tvFixPhone;
    this.tvIntegral = tvIntegral;
    this.tvJoinDay = tvJoinDay;
    this.tvName = tvName;
    this.tvOrderCount = tvOrderCount;
    this.tvPhone = tvPhone;
    this.tvPhone2 = tvPhone2;
    this.tvTelephone = tvTelephone;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Returns the same DrawerLayout that bind received, narrowed from View to DrawerLayout so
   * callers can use drawer methods without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the layout is inflated standalone and not attached.
   * LayoutInflater builds no LayoutParams for the root when no parent is given, so the root's
   * layout_ attributes take effect only once it is added to a container.
   */
  @NonNull
  public static ActivityCusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent is used both for the
   * LayoutParams and as the container the root is added to. When attachToParent is false, parent
   * only supplies LayoutParams and may be null.
   */
  @NonNull
  public static ActivityCusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the root, while parent still lets the
    // inflater build LayoutParams for it. The optional attach is then done explicitly, so the
    // returned root is always the inflated layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_cus_detail, parent, false);
    // The root is added to parent only when requested, and always before bind runs. Binding itself
    // does not depend on the attachment, since every lookup starts from root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the fresh root either returns a full binding or throws, so this method never returns
    // a partly filled object.
    return bind(root);
  }

  /**
   * Builds a binding from an existing root by casting it to DrawerLayout and looking up every
   * required child under it with findViewById, which also checks the root itself. It returns a new
   * binding on success and otherwise throws a NullPointerException naming the missing ID. Each
   * call repeats all the lookups, so callers should keep the result rather than call bind again.
   */
  @NonNull
  public static ActivityCusDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labelled block: any break jumps past the return to the throw below, with id still holding
    // the last ID tried. For example, if the layout lacks ftvEmail, the lookups up to
    // ftvCreateDate succeed, id is set to R.id.ftvEmail, the lookup returns null and the break
    // carries that ID to the error message.
    missingId: {
      id = R.id.baseInfo;
      ConstraintLayout baseInfo = rootView.findViewById(id);
      if (baseInfo == null) {
        break missingId;
      }

      // Cast rather than lookup, so it can never take the missing-ID path. A root that is not a
      // DrawerLayout fails here with a ClassCastException, before any child after baseInfo is
      // checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // findViewById is generic in its return type, so each assignment to a typed local is also a
      // type check: a view with the right ID but the wrong class throws a ClassCastException here,
      // not the missing-view error.
      id = R.id.ftvArea;
      FormTextView ftvArea = rootView.findViewById(id);
      if (ftvArea == null) {
        break missingId;
      }

      id = R.id.ftvBirthday;
      FormTextView ftvBirthday = rootView.findViewById(id);
      if (ftvBirthday == null) {
        break missingId;
      }

      id = R.id.ftvCardNo;
      FormTextView ftvCardNo = rootView.findViewById(id);
      if (ftvCardNo == null) {
        break missingId;
      }

      id = R.id.ftvCertificateType;
      FormTextView ftvCertificateType = rootView.findViewById(id);
      if (ftvCertificateType == null) {
        break missingId;
      }

      id = R.id.ftvCreateDate;
      FormTextView ftvCreateDate = rootView.findViewById(id);
      if (ftvCreateDate == null) {
        break missingId;
      }

      id = R.id.ftvEmail;
      FormTextView ftvEmail = rootView.findViewById(id);
      if (ftvEmail == null) {
        break missingId;
      }

      id = R.id.ftvFirstBuyTime;
      FormTextView ftvFirstBuyTime = rootView.findViewById(id);
      if (ftvFirstBuyTime == null) {
        break missingId;
      }

      id = R.id.ftvGender;
      FormTextView ftvGender = rootView.findViewById(id);
      if (ftvGender == null) {
        break missingId;
      }

      id = R.id.ftvIsAddWechat;
      FormTextView ftvIsAddWechat = rootView.findViewById(id);
      if (ftvIsAddWechat == null) {
        break missingId;
      }

      id = R.id.ftvLevelName;
      FormTextView ftvLevelName = rootView.findViewById(id);
      if (ftvLevelName == null) {
        break missingId;
      }

      id = R.id.ftvName;
      FormTextView ftvName = rootView.findViewById(id);
      if (ftvName == null) {
        break missingId;
      }

      id = R.id.ftvNickName;
      FormTextView ftvNickName = rootView.findViewById(id);
      if (ftvNickName == null) {
        break missingId;
      }

      id = R.id.ftvPassQuestion;
      FormTextView ftvPassQuestion = rootView.findViewById(id);
      if (ftvPassQuestion == null) {
        break missingId;
      }

      id = R.id.ftvPasswordAnswer;
      FormTextView ftvPasswordAnswer = rootView.findViewById(id);
      if (ftvPasswordAnswer == null) {
        break missingId;
      }

      id = R.id.ftvPostCode;
      FormTextView ftvPostCode = rootView.findViewById(id);
      if (ftvPostCode == null) {
        break missingId;
      }

      id = R.id.ftvProfession;
      FormTextView ftvProfession = rootView.findViewById(id);
      if (ftvProfession == null) {
        break missingId;
      }

      id = R.id.ftvRealName;
      FormTextView ftvRealName = rootView.findViewById(id);
      if (ftvRealName == null) {
        break missingId;
      }

      id = R.id.ftvRepeat;
      FormTextView ftvRepeat = rootView.findViewById(id);
      if (ftvRepeat == null) {
        break missingId;
      }

      id = R.id.ftvServiceCustomer;
      FormTextView ftvServiceCustomer = rootView.findViewById(id);
      if (ftvServiceCustomer == null) {
        break missingId;
      }

      id = R.id.ftvTheirMedia;
      FormTextView ftvTheirMedia = rootView.findViewById(id);
      if (ftvTheirMedia == null) {
        break missingId;
      }

      id = R.id.ftvYearIncome;
      FormTextView ftvYearIncome = rootView.findViewById(id);
      if (ftvYearIncome == null) {
        break missingId;
      }

      // The lookup order sets which ID is reported when several are absent. Here, if both ivBack
      // and tvName are missing, only ivBack is named, because the block is left at the first null.
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDrawerControl;
      ImageView ivDrawerControl = rootView.findViewById(id);
      if (ivDrawerControl == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      // The six encryption icons are checked in a row. Each check both sets id for a possible
      // report and proves the local non-null before it reaches the constructor.
      id = R.id.ivEncryptionAddress;
      AppCompatImageView ivEncryptionAddress = rootView.findViewById(id);
      if (ivEncryptionAddress == null) {
        break missingId;
      }

      id = R.id.ivEncryptionCertificate;
      AppCompatImageView ivEncryptionCertificate = rootView.findViewById(id);
      if (ivEncryptionCertificate == null) {
        break missingId;
      }

      id = R.id.ivEncryptionFixPhone;
      AppCompatImageView ivEncryptionFixPhone = rootView.findViewById(id);
      if (ivEncryptionFixPhone == null) {
        break missingId;
      }

      id = R.id.ivEncryptionPhone;
      AppCompatImageView ivEncryptionPhone = rootView.findViewById(id);
      if (ivEncryptionPhone == null) {
        break missingId;
      }

      id = R.id.ivEncryptionPhone2;
      AppCompatImageView ivEncryptionPhone2 = rootView.findViewById(id);
      if (ivEncryptionPhone2 == null) {
        break missingId;
      }

      id = R.id.ivEncryptionTelephone;
      AppCompatImageView ivEncryptionTelephone = rootView.findViewById(id);
      if (ivEncryptionTelephone == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      // The CircleImageView lookup follows the same pattern. If the layout declares a different
      // class at R.id.ivHead, the assignment fails before any null check is reached.
      id = R.id.ivHead;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHisPhone;
      AppCompatImageView ivHisPhone = rootView.findViewById(id);
      if (ivHisPhone == null) {
        break missingId;
      }

      id = R.id.llFormBox;
      LinearLayout llFormBox = rootView.findViewById(id);
      if (llFormBox == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.otherInfo;
      RoundFrameLayout otherInfo = rootView.findViewById(id);
      if (otherInfo == null) {
        break missingId;
      }

      // The SuperTextView lookups come next. Adding a new required view anywhere in this chain
      // means adding a field, a constructor parameter, an assignment and a lookup like these,
      // keeping all four in step.
      id = R.id.stvBuyProductRecord;
      SuperTextView stvBuyProductRecord = rootView.findViewById(id);
      if (stvBuyProductRecord == null) {
        break missingId;
      }

      id = R.id.stvCallFixPhone;
      SuperTextView stvCallFixPhone = rootView.findViewById(id);
      if (stvCallFixPhone == null) {
        break missingId;
      }

      id = R.id.stvCallPhone;
      SuperTextView stvCallPhone = rootView.findViewById(id);
      if (stvCallPhone == null) {
        break missingId;
      }

      id = R.id.stvCallTelephone;
      SuperTextView stvCallTelephone = rootView.findViewById(id);
      if (stvCallTelephone == null) {
        break missingId;
      }

      id = R.id.stvChangeRecord;
      SuperTextView stvChangeRecord = rootView.findViewById(id);
      if (stvChangeRecord == null) {
        break missingId;
      }

      id = R.id.stvCusInfo;
      SuperTextView stvCusInfo = rootView.findViewById(id);
      if (stvCusInfo == null) {
        break missingId;
      }

      id = R.id.stvExchangeRecord;
      SuperTextView stvExchangeRecord = rootView.findViewById(id);
      if (stvExchangeRecord == null) {
        break missingId;
      }

      id = R.id.stvHistoryKf;
      SuperTextView stvHistoryKf = rootView.findViewById(id);
      if (stvHistoryKf == null) {
        break missingId;
      }

      id = R.id.stvIntegral;
      SuperTextView stvIntegral = rootView.findViewById(id);
      if (stvIntegral == null) {
        break missingId;
      }

      id = R.id.stvLife;
      SuperTextView stvLife = rootView.findViewById(id);
      if (stvLife == null) {
        break missingId;
      }

      id = R.id.stvOrderRecord;
      SuperTextView stvOrderRecord = rootView.findViewById(id);
      if (stvOrderRecord == null) {
        break missingId;
      }

      // Plain TextView lookups follow. Any view whose class extends TextView passes the type check
      // at these assignments.
      id = R.id.tvAddOrder;
      TextView tvAddOrder = rootView.findViewById(id);
      if (tvAddOrder == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCertificate;
      TextView tvCertificate = rootView.findViewById(id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tvFixPhone;
      TextView tvFixPhone = rootView.findViewById(id);
      if (tvFixPhone == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvJoinDay;
      TextView tvJoinDay = rootView.findViewById(id);
      if (tvJoinDay == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderCount;
      TextView tvOrderCount = rootView.findViewById(id);
      if (tvOrderCount == null) {
        break missingId;
      }

      // tvPhone is the only lookup in this group that needs AppCompatTextView. A plain TextView at
      // this ID passes no null check but fails the cast.
      id = R.id.tvPhone;
      AppCompatTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhone2;
      TextView tvPhone2 = rootView.findViewById(id);
      if (tvPhone2 == null) {
        break missingId;
      }

      id = R.id.tvTelephone;
      TextView tvTelephone = rootView.findViewById(id);
      if (tvTelephone == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means that every one of the
      // preceding checks found its view.
      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and drawerLayout end up as
      // the same object. The argument order here must match the constructor's parameter list
      // exactly.
      return new ActivityCusDetailBinding((DrawerLayout) rootView, baseInfo, drawerLayout, ftvArea,
          ftvBirthday, ftvCardNo, ftvCertificateType, ftvCreateDate, ftvEmail, ftvFirstBuyTime,
          ftvGender, ftvIsAddWechat, ftvLevelName, ftvName, ftvNickName, ftvPassQuestion,
          ftvPasswordAnswer, ftvPostCode, ftvProfession, ftvRealName, ftvRepeat, ftvServiceCustomer,
          ftvTheirMedia, ftvYearIncome, ivBack, ivDrawerControl, ivEdit, ivEncryptionAddress,
          ivEncryptionCertificate, ivEncryptionFixPhone, ivEncryptionPhone, ivEncryptionPhone2,
          ivEncryptionTelephone, ivGender, ivHead, ivHisPhone, llFormBox, llPhone, otherInfo,
          stvBuyProductRecord, stvCallFixPhone, stvCallPhone, stvCallTelephone, stvChangeRecord,
          stvCusInfo, stvExchangeRecord, stvHistoryKf, stvIntegral, stvLife, stvOrderRecord,
          tvAddOrder, tvAddress, tvCertificate, tvFixPhone, tvIntegral, tvJoinDay, tvName,
          tvOrderCount, tvPhone, tvPhone2, tvTelephone, tvTotalPrice);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, in the form package:type/entry, so the message identifies the view by its layout name
    // rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time with the view's name surfaces a layout mismatch immediately, instead of
    // letting a null field reach code that trusts the non-null contract of these fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
