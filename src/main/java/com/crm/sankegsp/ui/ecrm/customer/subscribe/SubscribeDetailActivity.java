/*
 * Read-only view of one appointment. launch puts the SubscribeBean into the intent, and initData
 * shows its member name, nick name, service agent, time, title and content in six form text views.
 */
package com.crm.sankegsp.ui.ecrm.customer.subscribe;

import android.content.Context;
import android.content.Intent;

import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.databinding.ActivitySubscribeDetailBinding;
import com.crm.sankegsp.ui.ecrm.customer.bean.SubscribeBean;

public class SubscribeDetailActivity extends BaseBindingActivity<ActivitySubscribeDetailBinding> {

    public static void launch(Context mContext, SubscribeBean item) {
        Intent intent = new Intent(mContext, SubscribeDetailActivity.class);
        intent.putExtra("subscribeBean", item);
        mContext.startActivity(intent);
    }

    @Override
    public void initData() {
        // The extra has to be present, because the lines below read the bean's fields without a
        // null check.
        SubscribeBean subscribeBean = (SubscribeBean) getIntent().getSerializableExtra("subscribeBean");
        binding.ftvName.setRightText(subscribeBean.memberName);
        binding.ftvNickName.setRightText(subscribeBean.nickName);
        binding.ftvKf.setRightText(subscribeBean.serviceCustomer);
        binding.ftvTime.setRightText(subscribeBean.reserveTime);
        binding.ftvTitle.setRightText(subscribeBean.reserveTitle);
        binding.ftvContent.setRightText(subscribeBean.reserveContent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subscribe_detail;
    }

}
