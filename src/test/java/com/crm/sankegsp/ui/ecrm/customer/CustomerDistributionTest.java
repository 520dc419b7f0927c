/*
 * Tests assigning customers to a service agent on the older workbench's allocation list. It covers
 * one ticked customer, a range of rows by their on-screen position, and refusal when no customer
 * is ticked. Both assigning tests share allocateToPickedAgent, which picks the agent on a separate
 * user screen and then confirms the dialog. Results are read back from the server through
 * CusUi.member and its serviceCustomerId field.
 */
package com.crm.sankegsp.ui.ecrm.customer;

import static com.crm.sankegsp.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean;
import com.crm.sankegsp.ui.ecrm.customer.distribution.CustomerDistributionListActivity;
import com.crm.sankegsp.ui.mine.MineUi;
import com.crm.sankegsp.widget.CommFilterPickView;
import com.crm.sankegsp.widget.EasyTitleBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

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
        // The selector opens a user list screen. Ticking the agent's checkbox and tapping the
        // title bar's right text hand the choice back to the dialog, which is confirmed only after
        // that.
        CusUi.tapSeen(((CommFilterPickView) dialog.findViewById(R.id.cfpvSetUser)).getSelectView());
        Activity users = CusUi.next(list);
        CusUi.tapInRow(AppTestSupport.findRecycler(users.getWindow().getDecorView()), "张客服", R.id.cb);
        tap(((EasyTitleBar) users.findViewById(R.id.titleBar)).getRightTextView());
        com.crm.sankegsp.ui.oa.OaUi.tap(dialog, "确定");
    }

    @Test
    public void pickedCustomerIsServedByPickedAgent() {
        AppTestSupport.login("admin", "Admin123");
        // The time-based suffix makes the name unlikely to repeat between runs, so the search
        // should find only this customer.
        String name = "分配客户" + System.nanoTime() % 100000;
        // The phone is 139 followed by eight digits: 10000000 plus a value below 90000000 always
        // falls between 10000000 and 99999999.
        String id = CusUi.newMember(name, "139" + (10000000 + System.nanoTime() % 90000000)).getString("id");
        Activity list = open();
        CusUi.search(list, name);
        // Ticking the row's checkbox makes the single-customer allocation apply to this customer.
        CusUi.tapInRow(AppTestSupport.findRecycler(list.getWindow().getDecorView()), name, R.id.cb);
        CusUi.tapSeen(list.findViewById(R.id.ivMoreAction));
        CusUi.menu("分配客服");
        View dialog = CusUi.dialog();
        allocateToPickedAgent(list, dialog);
        // The picked agent's id is expected to be "2". The list text is then checked for the
        // agent's name with that same id in brackets.
        AppTestSupport.waitUntil(() -> "2".equals(CusUi.member(id).getString("serviceCustomerId")));
        CusUi.waitShown(AppTestSupport.findRecycler(list.getWindow().getDecorView()), "张客服(2)");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void customersInANumberRangeAreServedByPickedAgent() {
        Activity list = open();
        List<CustomerBean> rows = ((BaseQuickAdapter<CustomerBean, ?>) AppTestSupport.findRecycler(list.getWindow().getDecorView()).getAdapter()).getData();
        // The ids are taken in adapter order, which matches the row numbers the user types into
        // the range dialog.
        AppTestSupport.waitUntil(() -> rows.size() == 4); // the seeded customers, as the user numbers them on screen
        List<String> shown = new ArrayList<>();
        for (CustomerBean c : rows) shown.add(c.id);
        // The agents of the first and fourth rows are recorded before allocating, so the test can
        // check later that they did not change.
        String first = shown.get(0), last = shown.get(3), firstAgent = CusUi.member(first).getString("serviceCustomerId"), lastAgent = CusUi.member(last).getString("serviceCustomerId");
        CusUi.tapSeen(list.findViewById(R.id.ivMoreAction));
        // The range dialog takes start and end row numbers. Here 2 to 3 covers the second and
        // third rows, which are indexes 1 and 2 in the list.
        CusUi.menu("分配客服(范围)");
        View dialog = CusUi.dialog();
        ((EditText) dialog.findViewById(R.id.etStartCount)).setText("2");
        ((EditText) dialog.findViewById(R.id.etEndCount)).setText("3");
        allocateToPickedAgent(list, dialog);
        // Both rows inside the range must now point to agent id 2.
        AppTestSupport.waitUntil(() -> "2".equals(CusUi.member(shown.get(1)).getString("serviceCustomerId")) && "2".equals(CusUi.member(shown.get(2)).getString("serviceCustomerId")));
        assertEquals("操作成功", AppTestSupport.lastToast());
        // Rows outside the range keep their earlier agents, so the allocation reaches no further
        // than the rows entered.
        assertEquals(firstAgent, CusUi.member(first).getString("serviceCustomerId"));
        assertEquals(lastAgent, CusUi.member(last).getString("serviceCustomerId"));
    }

    @Test
    public void allocatingWithNoCustomerPickedIsRefused() {
        Activity list = open();
        CusUi.tapSeen(list.findViewById(R.id.ivMoreAction));
        CusUi.menu("分配客服");
        // With no customer ticked, choosing the single-customer allocation only shows a toast.
        assertEquals("请选择客户", AppTestSupport.lastToast());
    }
}
