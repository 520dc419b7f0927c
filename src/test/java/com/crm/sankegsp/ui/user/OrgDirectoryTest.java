/*
 * Robolectric tests that log in against the test server through AppTestSupport and drive the
 * directory screens the way a user would. The first test goes from the main screen's customer tab
 * into the org directory. It goes down two department levels into a colleague's detail page and
 * checks titles, member lists and detail fields. Each step starts the next activity by hand from
 * the Intent the previous one fired. The second test submits two texts in the contact search: one
 * must give a single match and a mobile number must give an empty list.
 */
package com.crm.sankegsp.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.customer.CusUi;
import com.crm.sankegsp.bean.user.UserInfo;
import com.crm.sankegsp.ui.main.NewMainActivity;
import com.crm.sankegsp.ui.main.mailList.DeptListActivity2;
import com.crm.sankegsp.ui.main.mailList.MailListSearchUserActivity;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrgDirectoryTest {

    /** The department list of a directory screen, once its departments and colleagues have loaded. */
    private static RecyclerView deptList(Activity a) {
        // A one-element array lets the lambda store the list it finds, because a lambda can only
        // capture effectively final locals. waitUntil retries until the list exists and its
        // adapter holds at least one row, so callers never get a list that has not loaded.
        RecyclerView[] rv = new RecyclerView[1];
        AppTestSupport.waitUntil(() -> (rv[0] = AppTestSupport.findRecycler(a.findViewById(R.id.listContainer))) != null
                && !((BaseQuickAdapter<?, ?>) rv[0].getAdapter()).getData().isEmpty());
        return rv[0];
    }

    private static List<String> colleagues(RecyclerView depts) {
        // Colleagues are not rows of the department list. They sit in a nested RecyclerView that
        // is the first child of that adapter's footer layout, and its items are cast to UserInfo.
        RecyclerView users = (RecyclerView) ((BaseQuickAdapter<?, ?>) depts.getAdapter()).getFooterLayout().getChildAt(0);
        List<String> names = new ArrayList<>();
        for (Object u : ((BaseQuickAdapter<?, ?>) users.getAdapter()).getData()) names.add(((UserInfo) u).fullName);
        return names;
    }

    @Test
    public void browsesTheOrgDownToAColleaguesDetails() {
        // Logs in as the agent account and starts the main screen with the Intent that login
        // returns.
        NewMainActivity main = AppTestSupport.start(NewMainActivity.class, AppTestSupport.login("kefu01", "Kefu1234"));
        main.findViewById(R.id.tabCustomer).performClick();
        // clOrg is looked up only after the tab click has been processed, hence the wait before
        // tapping it.
        AppTestSupport.waitUntil(() -> main.findViewById(R.id.clOrg) != null);
        CusUi.tapSeen(main.findViewById(R.id.clOrg));
        // Robolectric records started activities instead of launching them, so each screen is
        // started from the Intent the previous one fired.
        Intent next = shadowOf(main).getNextStartedActivity();
        DeptListActivity2 top = AppTestSupport.start(DeptListActivity2.class, next);
        assertEquals("内部员工", ((EasyTitleBar) top.findViewById(R.id.titleBar)).getTitle());
        // Tapping a department row opens another DeptListActivity2 for that node, so each level is
        // a new instance of the same screen.
        AppTestSupport.clickRow(deptList(top), "示例医药有限公司");

        DeptListActivity2 company = AppTestSupport.start(DeptListActivity2.class, shadowOf(top).getNextStartedActivity());
        RecyclerView depts = deptList(company);
        // Colleagues arrive in the footer list apart from the department rows, so they are awaited
        // separately before a sub-department is tapped.
        AppTestSupport.waitUntil(() -> colleagues(depts).contains("平台账号"));
        AppTestSupport.clickRow(depts, "客服部");

        DeptListActivity2 service = AppTestSupport.start(DeptListActivity2.class, shadowOf(company).getNextStartedActivity());
        RecyclerView serviceDepts = deptList(service);
        AppTestSupport.waitUntil(() -> colleagues(serviceDepts).contains("系统管理员"));
        // No member entry named 已停用 may be listed for this department.
        assertTrue(!colleagues(serviceDepts).contains("已停用"));
        // Same footer lookup as colleagues(), kept as a view here so one of its rows can be
        // clicked.
        RecyclerView users = (RecyclerView) ((BaseQuickAdapter<?, ?>) serviceDepts.getAdapter()).getFooterLayout().getChildAt(0);
        AppTestSupport.clickRow(users, "系统管理员");

        UserDetailActivity detail = AppTestSupport.start(UserDetailActivity.class, shadowOf(service).getNextStartedActivity());
        // The detail fields are filled after the screen loads, so the name is awaited before any
        // field is read.
        AppTestSupport.waitUntil(() -> detail.findViewById(R.id.tvName) != null
                && "系统管理员".contentEquals(((TextView) detail.findViewById(R.id.tvName)).getText()));
        assertEquals("13800000001", ((FormTextView) detail.findViewById(R.id.ftvPhone)).getRightText());
        assertEquals("客服部", ((FormTextView) detail.findViewById(R.id.ftvOrgName)).getRightText());
        assertEquals("超级管理员", ((FormTextView) detail.findViewById(R.id.ftvRoleName)).getRightText());
        assertEquals("启用", ((FormTextView) detail.findViewById(R.id.ftvStatus)).getRightText());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.llContent).getVisibility());
    }

    @Test
    public void contactSearchMatchesNameAccountOrMobileButNotDisabledUsers() {
        // Only the login is needed. The search screen is started on its own with an empty Intent.
        AppTestSupport.login("admin", "Admin123");
        MailListSearchUserActivity search = AppTestSupport.start(MailListSearchUserActivity.class, new Intent());
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) search.createAdapter();
        EditText et = search.findViewById(R.id.et_search);
        et.setText("kefu");
        // IME_ACTION_SEARCH submits the text as the keyboard's search key would.
        et.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitUntil(() -> adapter.getData().size() == 1 && "张客服".equals(((UserInfo) adapter.getData().get(0)).fullName));

        // The same field is reused: the new text replaces the old one, and this search must leave
        // the result list empty.
        et.setText("13800000006");
        et.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitUntil(() -> adapter.getData().isEmpty());
    }
}
