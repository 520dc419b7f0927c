/*
 * Holds typed references to the views of the dialog_call_phone layout: a RoundLinearLayout root, a
 * call and a delete ImageView, twelve key TextViews and an AppCompatTextView for the number. A
 * caller gets an instance from one of the two inflate overloads, which both end in bind, or by
 * calling bind on a view it already has. bind looks up every child by id in a fixed order and
 * fails on the first one that is absent, so a returned binding always has every field set. The
 * fields are final and are set once by the private constructor, which only bind calls.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

import net.csdn.roundview.RoundLinearLayout;

/**
 * Dialog call phone 的 view binding。
 */
@SuppressWarnings("all")
public final class DialogCallPhoneBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RoundLinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView btCall;

  @NonNull
  public final ImageView btDelete;

  @NonNull
  public final TextView btEight;

  @NonNull
  public final TextView btFive;

  @NonNull
  public final TextView btFour;

  @NonNull
  public final TextView btJin;

  @NonNull
  public final TextView btNine;

  @NonNull
  public final TextView btOne;

  @NonNull
  public final TextView btSeven;

  @NonNull
  public final TextView btSix;

  @NonNull
  public final TextView btStar;

  @NonNull
  public final TextView btThree;

  @NonNull
  public final TextView btTwo;

  @NonNull
  public final TextView btZero;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to it instead of
   * looking up a child by id.
   */
  @NonNull
  public final RoundLinearLayout content;

  @NonNull
  public final AppCompatTextView tvPhone;

  private DialogCallPhoneBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView btCall,
      @NonNull ImageView btDelete, @NonNull TextView btEight, @NonNull TextView btFive,
      @NonNull TextView btFour, @NonNull TextView btJin, @NonNull TextView btNine,
      @NonNull TextView btOne, @NonNull TextView btSeven, @NonNull TextView btSix,
      @NonNull TextView btStar, @NonNull TextView btThree, @NonNull TextView btTwo,
      @NonNull TextView btZero, @NonNull RoundLinearLayout content,
      @NonNull AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.btCall = btCall;
    this.btDelete = btDelete;
    this.btEight = btEight;
    this.btFive = btFive;
    this.btFour = btFour;
    this.btJin = btJin;
    this.btNine = btNine;
    this.btOne = btOne;
    this.btSeven = btSeven;
    this.btSix = btSix;
    this.btStar = btStar;
    this.btThree = btThree;
    this.btTwo = btTwo;
    this.btZero = btZero;
    this.content = content;
    this.tvPhone = tvPhone;
  }

  /**
   * Returns the view that was passed to bind, which is the top of the inflated tree.
   */
  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container and
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, because with true LayoutInflater returns the parent
    // instead of the inflated root, and bind would then search and cast the wrong view. Passing
    // the parent still lets the root's layout params be built from it.
    View root = inflater.inflate(R.layout.dialog_call_phone, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id that is not found, or
   * ClassCastException if rootView is not a RoundLinearLayout; it never returns null.
   */
  @NonNull
  public static DialogCallPhoneBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // exactly the id that failed. For example, if bt_one is absent, the checks from btCall through
    // bt_nine pass, the break happens with id equal to R.id.bt_one, and the message names that
    // resource.
    missingId: {
      id = R.id.btCall;
      ImageView btCall = rootView.findViewById(id);
      if (btCall == null) {
        break missingId;
      }

      id = R.id.btDelete;
      ImageView btDelete = rootView.findViewById(id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.bt_eight;
      TextView btEight = rootView.findViewById(id);
      if (btEight == null) {
        break missingId;
      }

      id = R.id.bt_five;
      TextView btFive = rootView.findViewById(id);
      if (btFive == null) {
        break missingId;
      }

      id = R.id.bt_four;
      TextView btFour = rootView.findViewById(id);
      if (btFour == null) {
        break missingId;
      }

      id = R.id.bt_jin;
      TextView btJin = rootView.findViewById(id);
      if (btJin == null) {
        break missingId;
      }

      id = R.id.bt_nine;
      TextView btNine = rootView.findViewById(id);
      if (btNine == null) {
        break missingId;
      }

      id = R.id.bt_one;
      TextView btOne = rootView.findViewById(id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.bt_seven;
      TextView btSeven = rootView.findViewById(id);
      if (btSeven == null) {
        break missingId;
      }

      id = R.id.bt_six;
      TextView btSix = rootView.findViewById(id);
      if (btSix == null) {
        break missingId;
      }

      id = R.id.bt_star;
      TextView btStar = rootView.findViewById(id);
      if (btStar == null) {
        break missingId;
      }

      id = R.id.bt_three;
      TextView btThree = rootView.findViewById(id);
      if (btThree == null) {
        break missingId;
      }

      id = R.id.bt_two;
      TextView btTwo = rootView.findViewById(id);
      if (btTwo == null) {
        break missingId;
      }

      id = R.id.bt_zero;
      TextView btZero = rootView.findViewById(id);
      if (btZero == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself serves as content, and the cast throws
      // ClassCastException if the root is of another type.
      RoundLinearLayout content = (RoundLinearLayout) rootView;

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, which is why every field of the new
      // binding is non-null.
      return new DialogCallPhoneBinding((RoundLinearLayout) rootView, btCall, btDelete, btEight,
          btFive, btFour, btJin, btNine, btOne, btSeven, btSix, btStar, btThree, btTwo, btZero,
          content, tvPhone);
    }
    // Turns the numeric id into its full resource name, so the exception message shows a name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
