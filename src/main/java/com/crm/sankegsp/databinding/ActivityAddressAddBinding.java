/*
 * Binds the activity_address_add layout. After inflation, bind finds two XEditText fields, a plain
 * EditText, the llPcd LinearLayout, a Switch, a TextView, a SuperTextView and the title bar, and
 * stores them with the root LinearLayout in final fields. A binding is built only once all eight
 * lookups succeed; otherwise bind throws and names the first missing id.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.xw.repo.XEditText;

public final class ActivityAddressAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camelCase while several layout ids are snake_case; this field, for instance,
   * comes from R.id.et_detail_address, so renaming an id in the layout means changing the matching
   * constant in bind.
   */
  @NonNull
  public final XEditText etDetailAddress;

  @NonNull
  public final XEditText etName;

  /**
   * Typed as a plain EditText, unlike the two XEditText fields, so the view under et_phone may be
   * EditText or any subclass of it.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llPcd;

  @NonNull
  public final Switch swDefault;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final SuperTextView tvConfirm;

  private ActivityAddressAddBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etDetailAddress, @NonNull XEditText etName, @NonNull EditText etPhone,
      @NonNull LinearLayout llPcd, @NonNull Switch swDefault, @NonNull EasyTitleBar titleBar,
      @NonNull TextView tvArea, @NonNull SuperTextView tvConfirm) {
    this.rootView = rootView;
    this.etDetailAddress = etDetailAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llPcd = llPcd;
    this.swDefault = swDefault;
    this.titleBar = titleBar;
    this.tvArea = tvArea;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent afterwards when asked, so bind always
   * receives the layout root; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so a null result leaves id naming that view. For
    // example, a layout without tv_confirm reaches the code after the block with id equal to
    // R.id.tv_confirm.
    missingId: {
      id = R.id.et_detail_address;
      XEditText etDetailAddress = rootView.findViewById(id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      XEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.llPcd;
      LinearLayout llPcd = rootView.findViewById(id);
      if (llPcd == null) {
        break missingId;
      }

      id = R.id.swDefault;
      Switch swDefault = rootView.findViewById(id);
      if (swDefault == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      SuperTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityAddressAddBinding((LinearLayout) rootView, etDetailAddress, etName,
          etPhone, llPcd, swDefault, titleBar, tvArea, tvConfirm);
    }
    // Builds the exception text from the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
