package com.crm.sankegsp.ui.ecrm.customer;

import static com.crm.sankegsp.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.customer.distribution.CustomerDistributionListActivity;
import com.crm.sankegsp.ui.mine.MineUi;
import com.crm.sankegsp.widget.CommFilterPickView;
import com.crm.sankegsp.widget.EasyTitleBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A legacy screen: only the older workbench opens it (older main screen, from Mine → 其他). */
@RunWith(RobolectricTestRunner.class)
public class CustomerDistributionTest {
    @After
    public void close() {
        MineUi.closeAll();
    }

    private static Activity open() {
        return MineUi.oldApp(MineUi.oldMain(MineUi.mineTab("admin", "Admin123")), "客户", "会员分配", CustomerDistributionListActivity.class);
    }

    /** Picks 张客服 in the dialog's agent selector and confirms the dialog. */
    private static void allocateToPickedAgent(Activity list, View dialog) {
        CusUi.tapSeen(((CommFilterPickView) dialog.findViewById(R.id.cfpvSetUser)).getSelectView());
        Activity users = CusUi.next(list);
        CusUi.tapInRow(AppTestSupport.findRecycler(users.getWindow().getDecorView()), "张客服", R.id.cb);
        tap(((EasyTitleBar) users.findViewById(R.id.titleBar)).getRightTextView());
        com.crm.sankegsp.ui.oa.OaUi.tap(dialog, "确定");
    }

    @Test
    public void pickedCustomerIsServedByPickedAgent() {
        AppTestSupport.login("admin", "Admin123");
        String name = "分配客户" + System.nanoTime() % 100000;
        String id = CusUi.newMember(name, "139" + (10000000 + System.nanoTime() % 90000000)).getString("id");
        Activity list = open();
        CusUi.search(list, name);
        CusUi.tapInRow(AppTestSupport.findRecycler(list.getWindow().getDecorView()), name, R.id.cb);
        CusUi.tapSeen(list.findViewById(R.id.ivMoreAction));
        CusUi.menu("分配客服");
        View dialog = CusUi.dialog();
        allocateToPickedAgent(list, dialog);
        AppTestSupport.waitUntil(() -> "2".equals(CusUi.member(id).getString("serviceCustomerId")));
        CusUi.waitShown(AppTestSupport.findRecycler(list.getWindow().getDecorView()), "张客服(2)");
    }

    @Test
    public void customersInANumberRangeAreServedByPickedAgent() {
        Activity list = open();
        CusUi.tapSeen(list.findViewById(R.id.ivMoreAction));
        CusUi.menu("分配客服(范围)");
        View dialog = CusUi.dialog();
        ((EditText) dialog.findViewById(R.id.etStartCount)).setText("3");
        ((EditText) dialog.findViewById(R.id.etEndCount)).setText("4");
        allocateToPickedAgent(list, dialog);
        AppTestSupport.waitUntil(() -> "2".equals(CusUi.member("m3").getString("serviceCustomerId")) && "2".equals(CusUi.member("m4").getString("serviceCustomerId")));
        assertEquals("操作成功", AppTestSupport.lastToast());
        assertEquals("1", CusUi.member("m1").getString("serviceCustomerId"));
    }

    @Test
    public void allocatingWithNoCustomerPickedIsRefused() {
        Activity list = open();
        CusUi.tapSeen(list.findViewById(R.id.ivMoreAction));
        CusUi.menu("分配客服");
        assertEquals("请选择客户", AppTestSupport.lastToast());
    }
}
