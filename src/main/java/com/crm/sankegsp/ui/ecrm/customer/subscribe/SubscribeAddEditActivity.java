/*
 * Form screen that creates or edits an appointment held in a SubscribeBean. initData picks the
 * mode from whether a bean arrived in the intent. In edit mode it copies the bean's fields into
 * the form. initEvent wires each form field so that changes are written straight into the shared
 * subscribeBean. The save button validates the form, then calls either addSubscribe or
 * updateSubscribe, posts the saved bean through EventManager, shows a toast and finishes.
 */
package com.crm.sankegsp.ui.ecrm.customer.subscribe;

import android.content.Context;
import android.content.Intent;

import com.crm.sankegsp.R;
import com.crm.sankegsp.api.ecrm.MemberHttpService;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.databinding.ActivitySubscribeAddEditBinding;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean;
import com.crm.sankegsp.ui.ecrm.customer.bean.SubscribeBean;
import com.crm.sankegsp.utils.EventManager;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.utils.UiUtils;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormSelectView;

public class SubscribeAddEditActivity extends BaseBindingActivity<ActivitySubscribeAddEditBinding> {

    /**
     * Chooses which service call save makes and what response type it expects: a SubscribeBean for
     * add and a String for update.
     */
    private boolean isAdd;
    /**
     * The one mutable bean that the field listeners edit in place and that save sends; in add mode
     * it starts as a new, empty instance.
     */
    private SubscribeBean subscribeBean;

    public static void launch(Context mContext, SubscribeBean subscribeBean) {
        Intent intent = new Intent(mContext, SubscribeAddEditActivity.class);
        intent.putExtra("subscribeBean", subscribeBean);
        mContext.startActivity(intent);
    }

    @Override
    public void initData() {
        // A null extra, for example from launch(context, null), means add mode.
        subscribeBean = (SubscribeBean) getIntent().getSerializableExtra("subscribeBean");
        if (subscribeBean == null) {
            isAdd = true;
            binding.titleBar.setTitle("新增预约");
            subscribeBean = new SubscribeBean();
        } else {
            isAdd = false;
            binding.titleBar.setTitle("编辑预约");
            // Only edit mode fills the form, since a new bean has nothing to show.
            refreshUi();
        }
    }

    @Override
    public void initEvent() {
        binding.tvSave.setOnClickListener(v -> {
            // If checkForm on the form container fails, neither request is sent and the screen
            // stays open.
            if (UiUtils.checkForm(binding.llFormBox)) {
                if (isAdd) {
                    MemberHttpService.addSubscribe(mContext, subscribeBean, new DialogCallback<SubscribeBean>(mContext) {
                        @Override
                        public void onSuccess(SubscribeBean data) {
                            ToastUtils.show("保存成功");
                            // The bean is posted only when the server returns one with a non-blank
                            // id; the toast and finish happen either way.
                            if (data != null && StringUtils.isNotBlank(data.id)) {
                                EventManager.post(data);
                            }
                            SubscribeAddEditActivity.this.finish();
                        }
                    });
                } else {
                    MemberHttpService.updateSubscribe(mContext, subscribeBean, new DialogCallback<String>(mContext) {
                        @Override
                        public void onSuccess(String data) {
                            ToastUtils.show("保存成功");
                            // The update response string is not used; the locally edited bean is
                            // posted instead.
                            EventManager.post(subscribeBean);
                            SubscribeAddEditActivity.this.finish();
                        }
                    });
                }
            }
        });
        binding.fevTitle.setChangListener(new FormEditView.OnChangeListener() {
            @Override
            public void onChanged(String newValue) {
                subscribeBean.reserveTitle = newValue;
            }
        });
        binding.fevContent.setChangListener(new FormEditView.OnChangeListener() {
            @Override
            public void onChanged(String newValue) {
                subscribeBean.reserveContent = newValue;
            }
        });

        binding.fsvCustomer.setPickListener(new FormSelectView.OnPickListener() {
            @Override
            public void onChange(String newKey, String newText, Object newObj) {
                // Any pick that is not a CustomerBean resets the member name, nick name and id to
                // empty strings, so an earlier customer's id is not saved.
                if (newObj instanceof CustomerBean) {
                    subscribeBean.memberName = ((CustomerBean) newObj).name;
                    subscribeBean.nickName = ((CustomerBean) newObj).nickName;
                    subscribeBean.memberId = ((CustomerBean) newObj).id;
                } else {
                    subscribeBean.memberName = "";
                    subscribeBean.nickName = "";
                    subscribeBean.memberId = "";
                }
            }
        });
        binding.fsvDateTime.setPickListener(new FormSelectView.OnPickListener() {
            @Override
            public void onChange(String newKey, String newText, Object newObj) {
                // The displayed text, not newKey, is stored as reserveTime.
                subscribeBean.reserveTime = newText;
            }
        });
    }

    /**
     * Copies the bean's four editable values into the form's right-hand texts; it does nothing
     * when the bean is null.
     */
    private void refreshUi() {
        if (subscribeBean != null) {
            binding.fsvCustomer.setRightText(subscribeBean.memberName);
            binding.fsvDateTime.setRightText(subscribeBean.reserveTime);
            binding.fevTitle.setRightText(subscribeBean.reserveTitle);
            binding.fevContent.setRightText(subscribeBean.reserveContent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subscribe_add_edit;
    }
}
