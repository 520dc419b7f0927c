/*
 * Lets the user create or edit one customer category in a form. launch puts the category into the
 * intent; a null category means add mode. Edit mode hides the org picker, so the org cannot be
 * changed. The text watchers, the radio listener and the pickers all write straight into the
 * shared bean field, and refreshUi copies that bean back into the views. Saving checks the form,
 * then calls the add or update service depending on isAdd. On success it posts the bean so the
 * category list reloads, then closes.
 */
package com.crm.sankegsp.ui.ecrm.customer.category;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.crm.sankegsp.R;
import com.crm.sankegsp.api.ecrm.MemberHttpService;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.base.listener.SimpleTextWatcher;
import com.crm.sankegsp.bean.comm.Org;
import com.crm.sankegsp.databinding.ActivityCustomerCategoryAddEditBinding;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerCategoryBean;
import com.crm.sankegsp.ui.selector.OnSelectCallback;
import com.crm.sankegsp.ui.selector.customerCategory.CustomerCategorySelector;
import com.crm.sankegsp.ui.selector.org.OrgSelector;
import com.crm.sankegsp.utils.ClickHelper;
import com.crm.sankegsp.utils.EventManager;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.utils.UiUtils;
import com.crm.sankegsp.widget.FormRadioView;

public class CustomerCategoryAddEditActivity extends BaseBindingActivity<ActivityCustomerCategoryAddEditBinding>
        implements View.OnClickListener {

    /**
     * The single working copy of the category; every form field reads from and writes to it, and
     * it is what gets saved.
     */
    private CustomerCategoryBean bean;
    private boolean isAdd;

    /**
     * Passing null opens the screen in add mode; a non-null bean opens it in edit mode with its
     * current values.
     */
    public static void launch(Context context, CustomerCategoryBean customerCategoryBean) {
        Intent intent = new Intent(context, CustomerCategoryAddEditActivity.class);
        intent.putExtra("customerCategoryBean", customerCategoryBean);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // In add mode the new bean starts enabled (isEnable = 1). The org, parent, name and sort
        // stay unset until the user fills them.
        bean = (CustomerCategoryBean) getIntent().getSerializableExtra("customerCategoryBean");
        if (bean == null) {
            isAdd = true;
            binding.titleBar.setTitle("新增客户分类");
            bean = new CustomerCategoryBean();
            bean.isEnable = 1;
        } else {
            isAdd = false;
            binding.titleBar.setTitle("编辑客户分类");
            //不可编辑
            binding.fsvOrg.setVisibility(View.GONE);
        }
        // Fills the form from the bean, so edit mode shows the stored values and add mode shows
        // the defaults.
        refreshUi();
    }

    @Override
    public void initEvent() {
        binding.fsvOrg.setOnClickListener(this);
        binding.fsvSuperCategory.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);

        binding.fevName.getRightEditView().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps bean.name in step with every edit, so the save step only sends the bean
                // and never reads the view.
                bean.name = s.toString();
            }
        });

        binding.fevSort.getRightEditView().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 清空输入时按 0 处理
                if (TextUtils.isEmpty(s)) {
                    bean.sort = 0;
                    return;
                }
                // Non-empty text is parsed as an int; for example "12" sets sort to 12.
                bean.sort = Integer.valueOf(s.toString());
            }
        });

        binding.frvIsEnable.setChangListener(new FormRadioView.OnChangeListener() {
            @Override
            public void onChanged(int checkedId, String key, String value) {
                // The radio option's key is a numeric string, converted here to the int flag the
                // bean stores.
                bean.isEnable = Integer.valueOf(key);
            }
        });
    }

    private void refreshUi() {
        if (bean != null) {
            binding.fsvOrg.setRightText(bean.orgName);
            binding.fevName.setRightText(bean.name);
            binding.fsvSuperCategory.setRightText(bean.parentName);
            // Sort is always shown as a number, so a new category shows "0".
            binding.fevSort.setRightText(String.valueOf(bean.sort));
            binding.frvIsEnable.setRadioCheck(bean.isEnable);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_category_add_edit;
    }

    @Override
    public void onClick(View v) {
        // Ignores a tap that comes too soon after the last one, so a double tap cannot open two
        // pickers or send the save request twice.
        if (ClickHelper.isFastDoubleClick()) return;

        int vid = v.getId();
        if (vid == R.id.fsvOrg) {
            OrgSelector.create(mContext).forResult(new OnSelectCallback<Org>() {
                @Override
                public void onResult(Org org) {
                    bean.orgName = org.name;
                    bean.orgId = org.id;
                    // Clears the parent because the parent picker below only lists categories of
                    // the chosen org, so a parent picked under the old org would no longer belong.
                    bean.parentId = "";
                    bean.parentName = "";
                    refreshUi();
                }
            });
        } else if (vid == R.id.fsvSuperCategory) {
            // The parent picker needs an org id to filter by, so the org must be chosen first.
            if (TextUtils.isEmpty(bean.orgId)) {
                ToastUtils.show("请先选择部门");
                return;
            }
            CustomerCategorySelector.create(mContext).forResult(new OnSelectCallback<CustomerCategoryBean>() {
                @Override
                public void onResult(CustomerCategoryBean memberCategoryBean) {
                    bean.parentId = memberCategoryBean.id;
                    bean.parentName = memberCategoryBean.name;
                    refreshUi();
                }
            }, bean.orgId);
        } else if (vid == R.id.tvSave) {
            // Stops the save if the form-level check of the fields in llFormBox fails.
            boolean checkForm = UiUtils.checkForm(binding.llFormBox);
            if (!checkForm) {
                return;
            }
            if (isAdd) {
                MemberHttpService.addMemberCategory(mContext, bean,
                        new DialogCallback<String>(mContext) {
                            @Override
                            public void onSuccess(String data) {
                                ToastUtils.show("操作成功");
                                // The category list screen listens for CustomerCategoryBean events
                                // and reloads when one arrives, so it shows the change after this
                                // screen closes.
                                EventManager.post(bean);
                                finish();
                            }
                        });
            } else {
                MemberHttpService.updateMemberCategory(mContext, bean,
                        new DialogCallback<String>(mContext) {
                            @Override
                            public void onSuccess(String data) {
                                ToastUtils.show("操作成功");
                                EventManager.post(bean);
                                finish();
                            }
                        });
            }
        }
    }
}
