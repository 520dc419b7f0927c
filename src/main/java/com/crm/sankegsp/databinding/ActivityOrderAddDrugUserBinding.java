/*
 * Holds typed references to the root LinearLayout of the activity_order_add_drug_user layout and
 * to twenty-four views inside it. Both inflate overloads build a root view and pass it to bind,
 * which looks up each child by id in a fixed order and calls the private constructor only after
 * every lookup has found a view. The first missing child ends the lookup and raises a
 * NullPointerException that names its id. All fields are final, so a binding never changes after
 * bind returns it.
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
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormRadioView;
import com.crm.sankegsp.widget.FormSelectView;

/**
 * Implementing ViewBinding lets generic code accept this binding and reach its root through
 * getRoot without knowing the layout.
 */
public final class ActivityOrderAddDrugUserBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the inflated root to that class;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared in character order of their id names, and the constructor parameters and
   * the lookups in bind follow the same order, so a new view needs a field, a parameter, an
   * assignment and a lookup in matching places.
   */
  @NonNull
  public final FormEditView fevAllergyHistory;

  @NonNull
  public final FormEditView fevBeforeMedicalHistory;

  @NonNull
  public final FormEditView fevFamilyMedicalHistory;

  @NonNull
  public final FormEditView fevIdCard;

  @NonNull
  public final FormEditView fevName;

  @NonNull
  public final FormEditView fevPhone;

  @NonNull
  public final FormEditView fevUserAge;

  @NonNull
  public final FormEditView fevUserWeight;

  @NonNull
  public final FormRadioView frvGestationLactation;

  @NonNull
  public final FormRadioView frvHeartDisease;

  @NonNull
  public final FormRadioView frvIsAllergyHistory;

  @NonNull
  public final FormRadioView frvIsBeforeMedicalHistory;

  @NonNull
  public final FormRadioView frvIsFamilyMedicalHistory;

  @NonNull
  public final FormRadioView frvKidneyFunction;

  @NonNull
  public final FormRadioView frvLiverFunction;

  @NonNull
  public final FormRadioView frvUserGender;

  @NonNull
  public final FormSelectView fsvConfirmedDisease;

  @NonNull
  public final FormSelectView fsvDrugUser;

  @NonNull
  public final FormSelectView fsvLactationStatus;

  @NonNull
  public final FormSelectView fsvRelationLable;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final TextView tvAddList;

  @NonNull
  public final TextView tvModifyList;

  @NonNull
  public final TextView tvSave;

  private ActivityOrderAddDrugUserBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevAllergyHistory, @NonNull FormEditView fevBeforeMedicalHistory,
      @NonNull FormEditView fevFamilyMedicalHistory, @NonNull FormEditView fevIdCard,
      @NonNull FormEditView fevName, @NonNull FormEditView fevPhone,
      @NonNull FormEditView fevUserAge, @NonNull FormEditView fevUserWeight,
      @NonNull FormRadioView frvGestationLactation, @NonNull FormRadioView frvHeartDisease,
      @NonNull FormRadioView frvIsAllergyHistory, @NonNull FormRadioView frvIsBeforeMedicalHistory,
      @NonNull FormRadioView frvIsFamilyMedicalHistory, @NonNull FormRadioView frvKidneyFunction,
      @NonNull FormRadioView frvLiverFunction, @NonNull FormRadioView frvUserGender,
      @NonNull FormSelectView fsvConfirmedDisease, @NonNull FormSelectView fsvDrugUser,
      @NonNull FormSelectView fsvLactationStatus, @NonNull FormSelectView fsvRelationLable,
      @NonNull LinearLayout llFormBox, @NonNull TextView tvAddList, @NonNull TextView tvModifyList,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.fevAllergyHistory = fevAllergyHistory;
    this.fevBeforeMedicalHistory = fevBeforeMedicalHistory;
    this.fevFamilyMedicalHistory = fevFamilyMedicalHistory;
    this.fevIdCard = fevIdCard;
    this.fevName = fevName;
    this.fevPhone = fevPhone;
    this.fevUserAge = fevUserAge;
    this.fevUserWeight = fevUserWeight;
    this.frvGestationLactation = frvGestationLactation;
    this.frvHeartDisease = frvHeartDisease;
    this.frvIsAllergyHistory = frvIsAllergyHistory;
    this.frvIsBeforeMedicalHistory = frvIsBeforeMedicalHistory;
    this.frvIsFamilyMedicalHistory = frvIsFamilyMedicalHistory;
    this.frvKidneyFunction = frvKidneyFunction;
    this.frvLiverFunction = frvLiverFunction;
    this.frvUserGender = frvUserGender;
    this.fsvConfirmedDisease = fsvConfirmedDisease;
    this.fsvDrugUser = fsvDrugUser;
    this.fsvLactationStatus = fsvLactationStatus;
    this.fsvRelationLable = fsvRelationLable;
    this.llFormBox = llFormBox;
    this.tvAddList = tvAddList;
    this.tvModifyList = tvModifyList;
    this.tvSave = tvSave;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root is neither attached nor given layout params from a parent, so the
   * caller adds it somewhere itself, for example with setContentView.
   */
  @NonNull
  public static ActivityOrderAddDrugUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAddDrugUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attaching is wanted: with true, LayoutInflater returns
    // the parent rather than the new layout root, and bind would then search and cast the wrong
    // view. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_order_add_drug_user, parent, false);
    // Passing true requires a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a LinearLayout root of this layout
   * containing all twenty-four ids.
   */
  @NonNull
  public static ActivityOrderAddDrugUserBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be named in the exception.
    int id;
    // A labeled block rather than a loop: any break jumps straight past the return to the
    // exception code below. The label and the later local String share a name without clashing, as
    // Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.fevAllergyHistory;
      // findViewById searches rootView and all its descendants; a view found under this id but of
      // another class fails the cast with ClassCastException, not with the null check below.
      FormEditView fevAllergyHistory = (FormEditView) rootView.findViewById(id);
      if (fevAllergyHistory == null) {
        break missingId;
      }

      id = R.id.fevBeforeMedicalHistory;
      FormEditView fevBeforeMedicalHistory = (FormEditView) rootView.findViewById(id);
      if (fevBeforeMedicalHistory == null) {
        break missingId;
      }

      id = R.id.fevFamilyMedicalHistory;
      FormEditView fevFamilyMedicalHistory = (FormEditView) rootView.findViewById(id);
      if (fevFamilyMedicalHistory == null) {
        break missingId;
      }

      id = R.id.fevIdCard;
      FormEditView fevIdCard = (FormEditView) rootView.findViewById(id);
      if (fevIdCard == null) {
        break missingId;
      }

      id = R.id.fevName;
      FormEditView fevName = (FormEditView) rootView.findViewById(id);
      if (fevName == null) {
        break missingId;
      }

      id = R.id.fevPhone;
      FormEditView fevPhone = (FormEditView) rootView.findViewById(id);
      if (fevPhone == null) {
        break missingId;
      }

      id = R.id.fevUserAge;
      FormEditView fevUserAge = (FormEditView) rootView.findViewById(id);
      if (fevUserAge == null) {
        break missingId;
      }

      id = R.id.fevUserWeight;
      FormEditView fevUserWeight = (FormEditView) rootView.findViewById(id);
      if (fevUserWeight == null) {
        break missingId;
      }

      id = R.id.frvGestationLactation;
      FormRadioView frvGestationLactation = (FormRadioView) rootView.findViewById(id);
      if (frvGestationLactation == null) {
        break missingId;
      }

      id = R.id.frvHeartDisease;
      FormRadioView frvHeartDisease = (FormRadioView) rootView.findViewById(id);
      if (frvHeartDisease == null) {
        break missingId;
      }

      id = R.id.frvIsAllergyHistory;
      FormRadioView frvIsAllergyHistory = (FormRadioView) rootView.findViewById(id);
      if (frvIsAllergyHistory == null) {
        break missingId;
      }

      id = R.id.frvIsBeforeMedicalHistory;
      FormRadioView frvIsBeforeMedicalHistory = (FormRadioView) rootView.findViewById(id);
      if (frvIsBeforeMedicalHistory == null) {
        break missingId;
      }

      id = R.id.frvIsFamilyMedicalHistory;
      FormRadioView frvIsFamilyMedicalHistory = (FormRadioView) rootView.findViewById(id);
      if (frvIsFamilyMedicalHistory == null) {
        break missingId;
      }

      id = R.id.frvKidneyFunction;
      FormRadioView frvKidneyFunction = (FormRadioView) rootView.findViewById(id);
      if (frvKidneyFunction == null) {
        break missingId;
      }

      id = R.id.frvLiverFunction;
      FormRadioView frvLiverFunction = (FormRadioView) rootView.findViewById(id);
      if (frvLiverFunction == null) {
        break missingId;
      }

      // Lookups stop at the first failure, so views after a missing one are never searched for.
      id = R.id.frvUserGender;
      FormRadioView frvUserGender = (FormRadioView) rootView.findViewById(id);
      if (frvUserGender == null) {
        break missingId;
      }

      id = R.id.fsvConfirmedDisease;
      FormSelectView fsvConfirmedDisease = (FormSelectView) rootView.findViewById(id);
      if (fsvConfirmedDisease == null) {
        break missingId;
      }

      id = R.id.fsvDrugUser;
      FormSelectView fsvDrugUser = (FormSelectView) rootView.findViewById(id);
      if (fsvDrugUser == null) {
        break missingId;
      }

      id = R.id.fsvLactationStatus;
      FormSelectView fsvLactationStatus = (FormSelectView) rootView.findViewById(id);
      if (fsvLactationStatus == null) {
        break missingId;
      }

      id = R.id.fsvRelationLable;
      FormSelectView fsvRelationLable = (FormSelectView) rootView.findViewById(id);
      if (fsvRelationLable == null) {
        break missingId;
      }

      id = R.id.llFormBox;
      LinearLayout llFormBox = (LinearLayout) rootView.findViewById(id);
      if (llFormBox == null) {
        break missingId;
      }

      id = R.id.tvAddList;
      TextView tvAddList = (TextView) rootView.findViewById(id);
      if (tvAddList == null) {
        break missingId;
      }

      id = R.id.tvModifyList;
      TextView tvModifyList = (TextView) rootView.findViewById(id);
      if (tvModifyList == null) {
        break missingId;
      }

      // Last check; reaching the return below means all twenty-four lookups returned a view.
      id = R.id.tvSave;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a layout whose root is not a
      // LinearLayout fails here with ClassCastException instead of the missing-view error.
      return new ActivityOrderAddDrugUserBinding((LinearLayout) rootView, fevAllergyHistory,
          fevBeforeMedicalHistory, fevFamilyMedicalHistory, fevIdCard, fevName, fevPhone, fevUserAge,
          fevUserWeight, frvGestationLactation, frvHeartDisease, frvIsAllergyHistory,
          frvIsBeforeMedicalHistory, frvIsFamilyMedicalHistory, frvKidneyFunction, frvLiverFunction,
          frvUserGender, fsvConfirmedDisease, fsvDrugUser, fsvLactationStatus, fsvRelationLable,
          llFormBox, tvAddList, tvModifyList, tvSave);
    }
    // Example: if the layout lacks fevPhone, the first five lookups succeed, the sixth breaks with
    // id equal to R.id.fevPhone, and getResourceName turns it into a name of the form
    // package:id/fevPhone. Only that first missing id is reported, even if later ones are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, matching the @NonNull promise that the fields could not
    // keep.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
