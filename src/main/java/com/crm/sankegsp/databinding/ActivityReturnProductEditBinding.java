/*
 * Gives screen code typed references to the nineteen child views of the
 * activity_return_product_edit layout, so it never has to look them up itself. A caller gets an
 * instance from one of the inflate methods, which inflate that layout and pass its root to bind,
 * or calls bind on a view that already holds the layout. bind looks up every child id in a fixed
 * order and builds the object only when all are found; otherwise it throws, naming the first id it
 * could not find. All fields are final and set once in the private constructor, so a binding keeps
 * the same view objects for its whole life.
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
import com.crm.sankegsp.widget.FormSelectView;
import com.crm.sankegsp.widget.FormTextView;
import com.crm.sankegsp.widget.roundLayout.RoundCircleLinearLayout;

/**
 * Implementing ViewBinding lets generic code take getRoot() without knowing this layout; the
 * private constructor means every instance passes the checks in bind.
 */
public final class ActivityReturnProductEditBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot; bind casts it to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the child found by the id of the same name in bind; once construction
   * succeeds none is null, so callers need no null checks.
   */
  @NonNull
  public final FormEditView fevCount;

  @NonNull
  public final FormEditView fevExchangeCount;

  @NonNull
  public final FormEditView fevExchangePrice;

  @NonNull
  public final FormSelectView fsvReturnType;

  @NonNull
  public final FormSelectView fsvSelectSku;

  @NonNull
  public final FormTextView ftvBuyAmount;

  @NonNull
  public final FormTextView ftvBuyCount;

  @NonNull
  public final FormTextView ftvBuyPrice;

  @NonNull
  public final FormTextView ftvExchangeAmount;

  @NonNull
  public final FormTextView ftvExchangeSkuName;

  @NonNull
  public final FormTextView ftvExchangeSkuNumber;

  @NonNull
  public final FormTextView ftvExchangeSkuSpecModel;

  @NonNull
  public final FormTextView ftvReturnAmount;

  @NonNull
  public final FormTextView ftvSkuName;

  @NonNull
  public final FormTextView ftvSkuNumber;

  @NonNull
  public final FormTextView ftvSkuSpecModel;

  /**
   * Declared as the project's RoundCircleLinearLayout, so the element with id llChangeBox must be
   * that class or a subclass; otherwise the assignment from findViewById in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundCircleLinearLayout llChangeBox;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final TextView tvSave;

  /**
   * Stores the arguments without further checks, relying on bind to have verified each one.
   */
  private ActivityReturnProductEditBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevCount, @NonNull FormEditView fevExchangeCount,
      @NonNull FormEditView fevExchangePrice, @NonNull FormSelectView fsvReturnType,
      @NonNull FormSelectView fsvSelectSku, @NonNull FormTextView ftvBuyAmount,
      @NonNull FormTextView ftvBuyCount, @NonNull FormTextView ftvBuyPrice,
      @NonNull FormTextView ftvExchangeAmount, @NonNull FormTextView ftvExchangeSkuName,
      @NonNull FormTextView ftvExchangeSkuNumber, @NonNull FormTextView ftvExchangeSkuSpecModel,
      @NonNull FormTextView ftvReturnAmount, @NonNull FormTextView ftvSkuName,
      @NonNull FormTextView ftvSkuNumber, @NonNull FormTextView ftvSkuSpecModel,
      @NonNull RoundCircleLinearLayout llChangeBox, @NonNull LinearLayout llFormBox,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.fevCount = fevCount;
    this.fevExchangeCount = fevExchangeCount;
    this.fevExchangePrice = fevExchangePrice;
    this.fsvReturnType = fsvReturnType;
    this.fsvSelectSku = fsvSelectSku;
    this.ftvBuyAmount = ftvBuyAmount;
    this.ftvBuyCount = ftvBuyCount;
    this.ftvBuyPrice = ftvBuyPrice;
    this.ftvExchangeAmount = ftvExchangeAmount;
    this.ftvExchangeSkuName = ftvExchangeSkuName;
    this.ftvExchangeSkuNumber = ftvExchangeSkuNumber;
    this.ftvExchangeSkuSpecModel = ftvExchangeSkuSpecModel;
    this.ftvReturnAmount = ftvReturnAmount;
    this.ftvSkuName = ftvSkuName;
    this.ftvSkuNumber = ftvSkuNumber;
    this.ftvSkuSpecModel = ftvSkuSpecModel;
    this.llChangeBox = llChangeBox;
    this.llFormBox = llFormBox;
    this.tvSave = tvSave;
  }

  /**
   * Returns the root given to bind, typed as LinearLayout rather than View so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout params from a container and
   * placing it is left to the caller.
   */
  @NonNull
  public static ActivityReturnProductEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching is done by hand below, so the returned view is
    // the layout's own root rather than parent; a non-null parent still lets the inflater build
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_return_product_edit, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view holding this layout; findViewById searches the root and all its descendants,
   * so the ids may sit at any depth.
   */
  @NonNull
  public static ActivityReturnProductEditBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its id for the error message.
    int id;
    // Each step writes its id before searching, so a break carries exactly the failed id: with
    // fevCount found but fevExchangeCount absent, id is R.id.fevExchangeCount and no later lookup
    // runs.
    missingId: {
      id = R.id.fevCount;
      FormEditView fevCount = rootView.findViewById(id);
      if (fevCount == null) {
        break missingId;
      }

      id = R.id.fevExchangeCount;
      FormEditView fevExchangeCount = rootView.findViewById(id);
      if (fevExchangeCount == null) {
        break missingId;
      }

      id = R.id.fevExchangePrice;
      FormEditView fevExchangePrice = rootView.findViewById(id);
      if (fevExchangePrice == null) {
        break missingId;
      }

      id = R.id.fsvReturnType;
      FormSelectView fsvReturnType = rootView.findViewById(id);
      if (fsvReturnType == null) {
        break missingId;
      }

      id = R.id.fsvSelectSku;
      FormSelectView fsvSelectSku = rootView.findViewById(id);
      if (fsvSelectSku == null) {
        break missingId;
      }

      id = R.id.ftvBuyAmount;
      FormTextView ftvBuyAmount = rootView.findViewById(id);
      if (ftvBuyAmount == null) {
        break missingId;
      }

      id = R.id.ftvBuyCount;
      FormTextView ftvBuyCount = rootView.findViewById(id);
      if (ftvBuyCount == null) {
        break missingId;
      }

      id = R.id.ftvBuyPrice;
      FormTextView ftvBuyPrice = rootView.findViewById(id);
      if (ftvBuyPrice == null) {
        break missingId;
      }

      id = R.id.ftvExchangeAmount;
      FormTextView ftvExchangeAmount = rootView.findViewById(id);
      if (ftvExchangeAmount == null) {
        break missingId;
      }

      id = R.id.ftvExchangeSkuName;
      FormTextView ftvExchangeSkuName = rootView.findViewById(id);
      if (ftvExchangeSkuName == null) {
        break missingId;
      }

      id = R.id.ftvExchangeSkuNumber;
      FormTextView ftvExchangeSkuNumber = rootView.findViewById(id);
      if (ftvExchangeSkuNumber == null) {
        break missingId;
      }

      id = R.id.ftvExchangeSkuSpecModel;
      FormTextView ftvExchangeSkuSpecModel = rootView.findViewById(id);
      if (ftvExchangeSkuSpecModel == null) {
        break missingId;
      }

      id = R.id.ftvReturnAmount;
      FormTextView ftvReturnAmount = rootView.findViewById(id);
      if (ftvReturnAmount == null) {
        break missingId;
      }

      id = R.id.ftvSkuName;
      FormTextView ftvSkuName = rootView.findViewById(id);
      if (ftvSkuName == null) {
        break missingId;
      }

      id = R.id.ftvSkuNumber;
      FormTextView ftvSkuNumber = rootView.findViewById(id);
      if (ftvSkuNumber == null) {
        break missingId;
      }

      id = R.id.ftvSkuSpecModel;
      FormTextView ftvSkuSpecModel = rootView.findViewById(id);
      if (ftvSkuSpecModel == null) {
        break missingId;
      }

      id = R.id.llChangeBox;
      RoundCircleLinearLayout llChangeBox = rootView.findViewById(id);
      if (llChangeBox == null) {
        break missingId;
      }

      id = R.id.llFormBox;
      LinearLayout llFormBox = rootView.findViewById(id);
      if (llFormBox == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityReturnProductEditBinding((LinearLayout) rootView, fevCount,
          fevExchangeCount, fevExchangePrice, fsvReturnType, fsvSelectSku, ftvBuyAmount, ftvBuyCount,
          ftvBuyPrice, ftvExchangeAmount, ftvExchangeSkuName, ftvExchangeSkuNumber,
          ftvExchangeSkuSpecModel, ftvReturnAmount, ftvSkuName, ftvSkuNumber, ftvSkuSpecModel,
          llChangeBox, llFormBox, tvSave);
    }
    // Turns the integer id into its full resource name, in the form package:type/entry, so the
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
