package com.crm.sankegsp.ui.ecrm.customer;

import static com.crm.sankegsp.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CusDetailActivityTest {

    @Test
    public void maskedPhoneIsRevealed_andTheDrawerOpensWeChatLifeAgentsAndPoints() {
        AppTestSupport.login("admin", "Admin123");
        CusDetailActivity detail = AppTestSupport.start(CusDetailActivity.class, new Intent().putExtra("id", "m1"));
        CusUi.waitShown(detail.getWindow().getDecorView(), "139****1111");
        tap(detail.findViewById(R.id.ivEncryptionPhone));
        CusUi.waitShown(detail.findViewById(R.id.tvPhone), "13900001111");
        tap(detail.findViewById(R.id.ivEncryptionPhone));
        assertEquals("139****1111", CusUi.shown(detail.findViewById(R.id.tvPhone)).replace("|", ""));

        tap(detail.findViewById(R.id.ftvIsAddWechat));
        Activity wechat = CusUi.next(detail);
        CusUi.waitShown(wechat.findViewById(R.id.listContainer), "xiaoming_wx");
        tap(((EasyTitleBar) wechat.findViewById(R.id.titleBar)).getRightImgView());
        Activity add = CusUi.next(wechat);
        assertEquals("xiaoming_wx", ((FormEditView) add.findViewById(R.id.fevMemberWeChat)).getRightText());
        tap(add.findViewById(R.id.stvSave));
        assertEquals("请输入客服微信", AppTestSupport.lastToast());
        ((FormEditView) add.findViewById(R.id.fevUserWeChat)).getRightEditView().setText("kefu_second");
        tap(add.findViewById(R.id.stvSave));
        AppTestSupport.waitUntil(add::isFinishing);
        CusUi.waitShown(wechat.findViewById(R.id.listContainer), "kefu_second");
        JSONArray wx = (JSONArray) AppTestSupport.api("cs/customer/member/wechat/getByMemberId", new JSONObject().fluentPut("memberId", "m1"));
        assertTrue(wx.toJSONString(), wx.toJSONString().contains("kefu_second"));

        tap(detail.findViewById(R.id.stvLife));
        CusUi.waitShown(CusUi.next(detail).getWindow().getDecorView(), "系统管理员新建了客户");
        tap(detail.findViewById(R.id.stvHistoryKf));
        CusUi.waitShown(CusUi.next(detail).getWindow().getDecorView(), "张客服");
    }
}
