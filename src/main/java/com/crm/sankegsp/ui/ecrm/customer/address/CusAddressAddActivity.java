/*
 * Lets a user create or edit one shipping address for a member and send it to the server. It works
 * in add mode or edit mode, and the launch overload used decides which: initData reads the intent
 * extras and either loads the address to edit or builds a new one, prefilled from the member when
 * that data is supplied. The text watchers, the switch and the city picker all write into one
 * shared AddressBean. initUi copies that bean back into the views. The confirm button checks the
 * bean in a fixed order and posts it to the add or update endpoint, and the title-bar action
 * deletes the address by id.
 */
package com.crm.sankegsp.ui.ecrm.customer.address;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.base.listener.SimpleTextWatcher;
import com.crm.sankegsp.databinding.ActivityAddressAddBinding;
import com.crm.sankegsp.http.SimpleRequest;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.ui.ecrm.customer.bean.AddressBean;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean;
import com.crm.sankegsp.ui.selector.CitySelector;
import com.crm.sankegsp.utils.KeyboardUtils;
import com.crm.sankegsp.utils.RegexUtils;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.MessageDialog;

public class CusAddressAddActivity extends BaseBindingActivity<ActivityAddressAddBinding> {

    /**
     * The single mutable model that every listener in this screen reads or writes; initData must
     * set it before any listener fires, or they would dereference null.
     */
    private AddressBean addressModel;
    private CustomerBean memberBean;
    private String memberId;

    /**
     * 新增 地址
     *
     * @param context
     */
    public static void launch(Context context, String memberId, CustomerBean memberBean) {
        // Add mode: with no "address" extra, initData creates an empty AddressBean and copies
        // contact and area fields from memberBean when it is not null.
        Intent intent = new Intent(context, CusAddressAddActivity.class);
        intent.putExtra("memberId", memberId);
        intent.putExtra("memberBean", memberBean);
        context.startActivity(intent);
    }

    /**
     * 编辑 地址
     *
     * @param context
     */
    public static void launch(Context context, AddressBean addressModel, String memberId) {
        // Edit mode: the "address" extra becomes the model itself, so its id is sent to the update
        // and delete endpoints.
        Intent intent = new Intent(context, CusAddressAddActivity.class);
        intent.putExtra("address", addressModel);
        intent.putExtra("memberId", memberId);
        context.startActivity(intent);
    }

    /**
     * Chooses the save endpoint and whether a masked phone is blanked; initData sets it from
     * whether an "address" extra was present.
     */
    private boolean isAdd = true;

    @Override
    public void initEvent() {
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The owner id is stamped from the intent on every save rather than trusted from
                // the loaded address.
                addressModel.uid = memberId;
                // Read from the field: initUi fills it before the watcher is added, so the watcher
                // never sees an empty phone and the model would keep null.
                addressModel.phone = binding.etPhone.getText().toString().trim();
                // Checks run in a fixed order and the first failure shows a toast and stops, so
                // only one message appears per tap.
                if (StringUtils.isBlank(addressModel.realName)) {
                    ToastUtils.show("请输入收货人");
                    return;
                }
                // A phone containing '*' is treated as a masked number from the server and skips
                // the format check, e.g. "138****0000" passes while "12345" fails.
                if (!addressModel.phone.contains("*") &&
                        !RegexUtils.isMobileSimple(addressModel.phone)) {
                    ToastUtils.show("请输入正确手机号码");
                    return;
                }
                // A new address cannot reuse another record's masked number, so it is sent as an
                // empty string; in edit mode the masked value is sent unchanged.
                if (isAdd && addressModel.phone.contains("*")) {
                    addressModel.phone = "";
                }
                if (StringUtils.isBlank(addressModel.province)) {
                    ToastUtils.show("请选择收货地址");
                    return;
                }
                if (StringUtils.isBlank(addressModel.detail)) {
                    ToastUtils.show("请输入详细地址");
                    return;
                }
                // The same model is posted in both modes; on success the screen closes, and the
                // list screen reloads in onResume.
                SimpleRequest.post(isAdd ? "cs/api/shopUser/address/add" : "cs/api/shopUser/address/update")
                        .with(mContext)
                        .put(addressModel)
                        .execute(new DialogCallback<String>(mContext) {
                            @Override
                            public void onSuccess(String data) {
                                ToastUtils.show("保存成功");
                                finish();
                            }
                        });
            }
        });
        binding.llPcd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(v);
                // The current area text is passed so the picker can open on the region already
                // chosen.
                CitySelector.showCityPickerView(mContext, binding.tvArea.getText().toString(), new CitySelector.SelectCityCallback() {
                    @Override
                    public void onResult(String province, String city, String district) {
                        addressModel.province = province;
                        addressModel.city = city;
                        addressModel.district = district;
                        // Re-renders every field from the model; the watchers then write the same
                        // values back, so the model is unchanged apart from the new region.
                        initUi();
                    }
                });
            }
        });

        binding.etPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Phone is trimmed so stray spaces do not fail the mobile-number check.
                addressModel.phone = s.toString().trim();
            }
        });

        //详细地址
        binding.etDetailAddress.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Detail and name are stored untrimmed; the blank checks on confirm still reject
                // whitespace-only input.
                addressModel.detail = s.toString();
            }
        });

        //姓名
        binding.etName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                addressModel.realName = s.toString();
            }
        });

        binding.swDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the switch to the integer flag the server uses: checked gives 1, unchecked
                // gives 0.
                addressModel.isDefault = binding.swDefault.isChecked() ? 1 : 0;
            }
        });
        binding.titleBar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation first, then deletes by the model's id alone and closes the
                // screen on success.
                new MessageDialog.Builder(mContext).setTitle("提示").setMessage("是否删除该地址？").setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        SimpleRequest.post("cs/api/shopUser/address/del")
                                .with(mContext)
                                .put("id", addressModel.id)
                                .execute(new DialogCallback<String>(mContext) {
                                    @Override
                                    public void onSuccess(String data) {
                                        ToastUtils.show("删除成功");
                                        finish();
                                    }
                                });
                    }
                }).show();

            }
        });
    }

    @Override
    public void initData() {
        memberId = getIntent().getStringExtra("memberId");
        addressModel = (AddressBean) getIntent().getSerializableExtra("address");
        memberBean = (CustomerBean) getIntent().getSerializableExtra("memberBean");
        // A non-null "address" extra means edit mode; only then is the "删除" action text set.
        if (addressModel != null) {
            binding.titleBar.setTitle("编辑收货地址");
            binding.titleBar.setRightText("删除");
            isAdd = false;
        } else {
            addressModel = new AddressBean();
            binding.titleBar.setTitle("新建收货地址");
            isAdd = true;
            // memberBean is optional; without it the new address starts with every field null.
            if (memberBean != null) {
                addressModel.phone = memberBean.phone;
                addressModel.realName = memberBean.realName;
                addressModel.province = memberBean.province;
                addressModel.city = memberBean.city;
                addressModel.district = memberBean.district;
                addressModel.detail = memberBean.detailedAddress;
                addressModel.postCode = memberBean.postCode;
            }
        }
        initUi();
    }

    private void initUi() {
        // Only a flag equal to 1 shows as default; any other value, including 0, leaves the switch
        // off.
        binding.swDefault.setChecked(addressModel.isDefault==1);
        binding.etName.setText(addressModel.realName);
        binding.etPhone.setText(addressModel.phone);
        binding.etDetailAddress.setText(addressModel.detail);
        // With no province the area label is cleared; otherwise it joins the three parts with
        // single spaces, e.g. "A" "B" "C" gives "A B C".
        if (TextUtils.isEmpty(addressModel.province)) {
            binding.tvArea.setText("");
        } else {
            binding.tvArea.setText(addressModel.province + " " + addressModel.city + " " + addressModel.district);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_add;
    }
}
