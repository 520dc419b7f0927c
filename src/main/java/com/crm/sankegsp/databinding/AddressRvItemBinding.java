/*
 * Gives typed access to the address_rv_item layout under a LinearLayout root: an AppCompatCheckBox
 * cb, an ImageView ivModify, a SuperTextView stvDefault and four TextViews for area, detailed
 * address, name and phone. Callers either inflate through one of the overloads or bind an existing
 * view. bind walks the seven IDs in declaration order and either returns a fully populated binding
 * or throws, naming the first ID it could not find.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;

public final class AddressRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cb;

  @NonNull
  public final ImageView ivModify;

  @NonNull
  public final SuperTextView stvDefault;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDetailedAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private AddressRvItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox cb,
      @NonNull ImageView ivModify, @NonNull SuperTextView stvDefault, @NonNull TextView tvArea,
      @NonNull TextView tvDetailedAddress, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.cb = cb;
    this.ivModify = ivModify;
    this.stvDefault = stvDefault;
    this.tvArea = tvArea;
    this.tvDetailedAddress = tvDetailedAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is not done here; with attachToParent false
    // the caller decides when the root joins a parent.
    View root = inflater.inflate(R.layout.address_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressRvItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the shared error path after the block can name the failing ID.
    int id;
    missingId: {
      id = R.id.cb;
      // findViewById searches rootView and its descendants; its generic result is cast to the
      // declared type, so a view with this ID but of another class throws ClassCastException.
      AppCompatCheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.ivModify;
      ImageView ivModify = rootView.findViewById(id);
      if (ivModify == null) {
        break missingId;
      }

      id = R.id.stvDefault;
      SuperTextView stvDefault = rootView.findViewById(id);
      if (stvDefault == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvDetailedAddress;
      TextView tvDetailedAddress = rootView.findViewById(id);
      if (tvDetailedAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Fields are final and set only here, so a binding keeps pointing at the same seven views
      // for its whole life.
      return new AddressRvItemBinding((LinearLayout) rootView, cb, ivModify, stvDefault, tvArea,
          tvDetailedAddress, tvName, tvPhone);
    }
    // Trace: if tvName is missing, the checks for cb through tvDetailedAddress pass, id becomes
    // R.id.tvName, the break lands here, and tvPhone is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
