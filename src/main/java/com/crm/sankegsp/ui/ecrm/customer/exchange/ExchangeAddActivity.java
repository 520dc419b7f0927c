/*
 * Collects a new exchange record through form widgets and submits it. Each widget listener writes
 * straight into one shared ExchangeBean as the user edits, so that bean holds all of the form's
 * state. The save button validates the form box before sending the bean. On success the same bean
 * is posted as an event and the screen closes. When a customer is passed in, the member picker is
 * hidden and the member fields are filled up front instead.
 */
package com.crm.sankegsp.ui.ecrm.customer.exchange;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.crm.sankegsp.R;
import com.crm.sankegsp.api.ecrm.MemberHttpService;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.databinding.ActivityExchangeAddBinding;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean;
import com.crm.sankegsp.ui.ecrm.customer.bean.ExchangeBean;
import com.crm.sankegsp.utils.EventManager;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.utils.UiUtils;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormRadioView;
import com.crm.sankegsp.widget.FormSelectView;

public class ExchangeAddActivity extends BaseBindingActivity<ActivityExchangeAddBinding> {
    /**
     * Created once per screen and mutated by every listener. The same instance is submitted and
     * then posted as the refresh event.
     */
    private ExchangeBean bean = new ExchangeBean();
    private CustomerBean customerBean;

    public static void launch(Context context, CustomerBean customerBean) {
        Intent intent = new Intent(context, ExchangeAddActivity.class);
        intent.putExtra("customerBean",customerBean);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        customerBean = (CustomerBean) getIntent().getSerializableExtra("customerBean");
        // A supplied customer already fixes memberId and nickName, so the picker is hidden to
        // prevent choosing a different member. Without one, the user must pick a member through
        // fsvMember.
        if (customerBean!=null){
            bean.memberId = customerBean.id;
            bean.nickName = customerBean.name;
            binding.fsvMember.setVisibility(View.GONE);
        }else {
            binding.fsvMember.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initEvent() {
        //选择客户
        binding.fsvMember.setPickListener(new FormSelectView.OnPickListener() {
            @Override
            public void onChange(String id, String name, Object bean) {
                // A selection whose payload is not a CustomerBean leaves the member fields as they
                // were.
                if(bean instanceof CustomerBean){
                    ExchangeAddActivity.this.bean.memberId = ((CustomerBean) bean).id;
                    ExchangeAddActivity.this.bean.nickName = ((CustomerBean) bean).name;
                }
            }
        });
        //是否购买
        binding.frvBuy.setChangListener(new FormRadioView.OnChangeListener() {
            @Override
            public void onChanged(int position, String key, String value) {
                // The radio keys must be decimal integer strings; parseInt throws
                // NumberFormatException for any other key.
                bean.customerStatus = Integer.parseInt(key);
            }
        });
        //会话方向
        binding.frvDirection.setChangListener(new FormRadioView.OnChangeListener() {
            @Override
            public void onChanged(int position, String key, String value) {
                bean.exchangeDirection = key;
            }
        });
        //交流内容
        binding.fevContent.setChangListener(new FormEditView.OnChangeListener() {
            @Override
            public void onChanged(String value) {
                bean.exchangeContent = value;
            }
        });
        //提交
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent unless validation of the views inside llFormBox passes.
                if (UiUtils.checkForm(binding.llFormBox)) {
                    MemberHttpService.addExchange(mContext,bean,new DialogCallback<String>(mContext) {
                        @Override
                        public void onSuccess(String orderId) {
                            ToastUtils.show("保存成功");
                            //返回刷新
                            EventManager.post(bean);
                            finish();
                        }

                    });
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_add;
    }
}
