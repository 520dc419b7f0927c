/*
 * Checks the screens reached from a customer's detail page: duplicates by phone, WeChat accounts,
 * order and product history, points, phone changes and change history. Three tests create their
 * own customer with newMember, sometimes changing it through the API, and three use the seeded
 * 王小明. open taps an entry on the detail page itself, while drawer goes through the side drawer.
 * Both return the root view of the next started activity so shown text can be polled. The WeChat
 * test also checks that an agent can change only accounts they created.
 */
package com.crm.sankegsp.ui.ecrm.customer;

import static com.crm.sankegsp.AppTestSupport.tap;
import static com.crm.sankegsp.ui.ecrm.customer.CusUi.tapSeen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CusDetailDrawerTest {

    /**
     * Taps the entry on the detail page and returns the decor view of the activity it started.
     */
    private static View open(Activity from, int entry) {
        tapSeen(from.findViewById(entry));
        return CusUi.next(from).getWindow().getDecorView();
    }

    /** Opens the drawer and the entry in it. */
    private static View drawer(CusDetailActivity from, int entry) {
        CusUi.tapInDrawer(from, entry);
        return CusUi.next(from).getWindow().getDecorView();
    }

    @Test
    public void duplicates_customersSharingAPhoneAreListed() {
        AppTestSupport.login("admin", "Admin123");
        // Two customers sharing a phone make the second one's 重复 field read 是, and its list names
        // both customers.
        CusUi.newMember("吴重复甲", "13955550001");
        CusUi.newMember("吴重复乙", "13955550001");
        CusDetailActivity d = CusUi.detail("吴重复乙");
        assertEquals("是", ((FormTextView) d.findViewById(R.id.ftvRepeat)).getRightText());
        View repeat = open(d, R.id.ftvRepeat);
        CusUi.waitShown(repeat, "吴重复甲");
        assertTrue(CusUi.shown(repeat).contains("吴重复乙"));
    }

    @Test
    public void weChat_addOwnAccountMarksTheCustomer_editOwn_anotherAgentsIsRefused() {
        AppTestSupport.login("admin", "Admin123");
        JSONObject m = CusUi.newMember("冯微信", "13955550002");
        CusDetailActivity d = CusUi.detail("冯微信");
        FormTextView added = d.findViewById(R.id.ftvIsAddWechat);
        assertEquals("否", added.getRightText());
        tapSeen(added);
        Activity first = CusUi.next(d);
        EasyTitleBar bar = first.findViewById(R.id.titleBar);
        // The title bar's add icon becomes visible later, so it is polled before the tap.
        AppTestSupport.waitUntil(() -> bar.getRightImgView().getVisibility() == View.VISIBLE);
        tapSeen(bar.getRightImgView());
        Activity add = CusUi.next(first);
        ((FormEditView) add.findViewById(R.id.fevMemberWeChat)).getRightEditView().setText("feng_wx");
        tapSeen(add.findViewById(R.id.stvSave));
        // With only the customer's account filled, save is refused for the missing agent account.
        assertEquals("请输入客服微信", AppTestSupport.lastToast());
        ((FormEditView) add.findViewById(R.id.fevUserWeChat)).getRightEditView().setText("kf_old");
        tapSeen(add.findViewById(R.id.stvSave));
        AppTestSupport.waitUntil(add::isFinishing);
        // After save, both the detail row and the stored isAddWechat flag mark the customer.
        AppTestSupport.waitUntil(() -> "是".equals(added.getRightText()));
        assertEquals(1, CusUi.member(m.getString("id")).getIntValue("isAddWechat"));

        // A second account is added straight through the API as created by another agent (createId
        // 2), to test the ownership rule.
        AppTestSupport.api("cs/customer/member/wechat/add", new JSONObject().fluentPut("memberId", m.getString("id")).fluentPut("memberWechat", "feng_wx")
                .fluentPut("userWechat", "kf_zhang").fluentPut("createId", "2").fluentPut("createName", "张客服"));
        tapSeen(added);
        Activity list = CusUi.next(d);
        androidx.recyclerview.widget.RecyclerView rv = AppTestSupport.findRecycler(list.findViewById(R.id.listContainer));

        CusUi.tapRowSeen(rv, "kf_zhang", R.id.ivMore);
        CusUi.menu("修改");
        // Editing another agent's account shows a toast and starts no screen.
        assertEquals("无法修改非自己创建项目", AppTestSupport.lastToast());
        assertNull(shadowOf(list).getNextStartedActivity());

        CusUi.tapRowSeen(rv, "kf_old", R.id.ivMore);
        CusUi.menu("修改");
        Activity edit = CusUi.next(list);
        ((FormEditView) edit.findViewById(R.id.fevUserWeChat)).getRightEditView().setText("kf_new");
        tapSeen(edit.findViewById(R.id.stvSave));
        AppTestSupport.waitUntil(edit::isFinishing);
        String held = ((JSONArray) AppTestSupport.api("cs/customer/member/wechat/getByMemberId", new JSONObject().fluentPut("memberId", m.getString("id")))).toJSONString();
        // Together the three checks show the own account was replaced in place, not added, and the
        // other agent's account is kept.
        assertTrue(held, held.contains("kf_new") && !held.contains("kf_old") && held.contains("kf_zhang"));
    }

    @Test
    public void ordersAndProductsBought_showOnlyThisCustomers() {
        AppTestSupport.login("admin", "Admin123");
        CusDetailActivity d = CusUi.detail("王小明");
        View orders = drawer(d, R.id.stvOrderRecord);
        CusUi.waitShown(orders, "SO202501050001");
        String shown = CusUi.shown(orders);
        // Only this customer's orders are listed: SO202501200002 is shown and SO202501100003 is
        // not.
        assertTrue(shown, shown.contains("SO202501200002") && !shown.contains("SO202501100003"));
        View products = drawer(d, R.id.stvBuyProductRecord);
        CusUi.waitShown(products, "阿莫西林胶囊");
        assertTrue(CusUi.shown(products).contains("维生素C片"));
    }

    @Test
    public void points_balanceAndRecordsByYearAndType() {
        AppTestSupport.login("admin", "Admin123");
        CusDetailActivity d = CusUi.detail("王小明");
        CusUi.tapInDrawer(d, R.id.stvIntegral);
        Activity points = CusUi.next(d);
        // The expected balance is formatted with PriceUtils.getStr from the stored totalIntegral,
        // so it matches the screen's text.
        String balance = com.crm.sankegsp.utils.PriceUtils.getStr(CusUi.member("m1").getBigDecimal("totalIntegral"));
        CusUi.waitShown(points.findViewById(R.id.tvCanUseIntegral), balance);
        View rv = points.findViewById(R.id.rv);

        tap(points.findViewById(R.id.stvBottomYear));
        // Picking 2025 loads that year's records, including an order-sign award of + 51.
        CusUi.pickNumbers(2025);
        CusUi.waitShown(rv, "订单签收赠送积分");
        assertTrue(CusUi.shown(rv).contains("+ 51"));
        tap(points.findViewById(R.id.stvType));
        AppTestSupport.pick("消耗");
        // Switching the type to 消耗 removes the award row; the list reloads, so this is polled.
        AppTestSupport.waitUntil(() -> !CusUi.shown(rv).contains("订单签收赠送积分"));
    }

    @Test
    public void phoneChanges_showOldAndNewNumber() {
        AppTestSupport.login("admin", "Admin123");
        JSONObject m = CusUi.newMember("陈换号", "13955550011");
        // The phone is changed directly through the update call, so the history holds an old and a
        // new number, both shown masked.
        AppTestSupport.api("cs/customer/member/update", new JSONObject().fluentPut("id", m.getString("id")).fluentPut("phone", "13955550022"));
        CusDetailActivity d = CusUi.detail("陈换号");
        View changes = open(d, R.id.ivHisPhone);
        CusUi.waitShown(changes, "139****0022");
        assertTrue(CusUi.shown(changes).contains("139****0011"));
    }

    @Test
    public void changeHistoryTabs_addressPointsAndLevel() {
        AppTestSupport.login("admin", "Admin123");
        CusDetailActivity d = CusUi.detail("王小明");
        CusUi.tapInDrawer(d, R.id.stvChangeRecord);
        Activity vp = CusUi.next(d);
        View root = vp.getWindow().getDecorView();
        CusUi.waitShown(root, "天河路100号");
        com.google.android.material.tabs.TabLayout tabs = vp.findViewById(R.id.tabLayout);
        // The third tab, index 2, holds the level changes, where 注册 appears.
        tabs.getTabAt(2).select();
        CusUi.waitShown(root, "注册");
    }
}
