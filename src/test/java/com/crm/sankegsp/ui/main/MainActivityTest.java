/*
 * Robolectric tests for the older MainActivity, reached from NewMainActivity via MineUi.oldMain
 * after a login. One test checks that the workbench's top tabs and app grid come from the menu
 * data and that the apps open their screens. The other checks that each of the five bottom tabs
 * shows exactly its own fragment and selected label. The shown helper finds the fragment that is
 * visible in the fl_fragment container. Each test ends with TalkUi.closeAll.
 */
package com.crm.sankegsp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.cache.KfMenuManager;
import com.crm.sankegsp.ui.ecrm.customer.CusAllListActivity;
import com.crm.sankegsp.ui.mine.MineUi;
import com.crm.sankegsp.ui.talk.TalkUi;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The application is used to read activities started from an application context, as clicks in
     * the app grid do.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        // Runs after each test, even a failing one, so open screens and sessions do not leak into
        // the next test.
        TalkUi.closeAll();
    }

    /**
     * Gives the first fragment in fl_fragment that is not hidden, or null if all are hidden; this
     * relies on the tabs hiding fragments rather than removing them.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.getId() == R.id.fl_fragment && !f.isHidden()) return f;
        return null;
    }

    @Test
    public void theWorkbenchListsMyMenuTabsAndItsAppsOpenTheirScreens() {
        NewMainActivity home = MineUi.mineTab("admin", "Admin123");
        // Clearing KfMenuManager's cache makes the workbench rebuild its tabs and apps from fresh
        // data.
        KfMenuManager.getInstance().clearCache();
        MainActivity main = MineUi.oldMain(home);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // The tabs load asynchronously; four are expected, the first and last checked by their
        // titles.
        TalkUi.until(() -> tabs.getTabCount() == 4);
        assertEquals("客户", tabs.getTabAt(0).getText().toString());
        assertEquals("设置", tabs.getTabAt(3).getText().toString());
        TalkUi.until(() -> TalkUi.fragment(main.getSupportFragmentManager(), MenuFragment.class) != null);
        RecyclerView apps = AppTestSupport.findRecycler(TalkUi.fragment(main.getSupportFragmentManager(), MenuFragment.class).getView());
        // Waits until both app entries are rendered in the menu fragment's grid.
        TalkUi.until(() -> TalkUi.shows(apps, "会员管理") && TalkUi.shows(apps, "我的会员"));

        AppTestSupport.clickRow(apps, "会员管理");
        assertEquals(CusAllListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        AppTestSupport.clickRow(apps, "我的会员");
        // The second app opens another MainActivity, which must start on the customer tab with
        // CusFragment visible.
        MainActivity mine = MineUi.open(MainActivity.class, shadowOf(app).getNextStartedActivity());
        assertTrue(mine.findViewById(R.id.tv_customer).isSelected());
        assertEquals(CusFragment.class, shown(mine).getClass());
        RecyclerView customers = AppTestSupport.findRecycler(shown(mine).getView());
        TalkUi.until(() -> TalkUi.shows(customers, "赵先生"));
    }

    @Test
    public void theBottomTabsSwitchBetweenTheirScreens() {
        NewMainActivity home = MineUi.mineTab("admin", "Admin123");
        // Puts the chat session online, so the chat tab title can later show the online state.
        TalkUi.online();
        MainActivity main = MineUi.oldMain(home);
        int[] tabs = {R.id.ll_talk, R.id.ll_mailList, R.id.ll_mine, R.id.ll_customer, R.id.ll_workbench};
        int[] labels = {R.id.tv_talk, R.id.tv_mailList, R.id.tv_mine, R.id.tv_customer, R.id.tv_workbench};
        Class<?>[] pages = {TalkFragment2.class, MailListFragment.class, MineFragment.class, CusFragment.class, WorkbeachFragment2.class};
        // Each click must show the matching fragment and select only that tab's label; the inner
        // loop checks all five labels each time.
        for (int i = 0; i < tabs.length; i++) {
            MineUi.click(main.findViewById(tabs[i]));
            assertEquals(pages[i], shown(main).getClass());
            for (int l : labels) assertEquals(l == labels[i], main.findViewById(l).isSelected());
        }
        MineUi.click(main.findViewById(R.id.ll_talk));
        TextView status = TalkUi.fragment(main.getSupportFragmentManager(), TalkFragment2.class).getView().findViewById(R.id.toolbar_title);
        // The chat tab's toolbar title changes to the online text once the session is up.
        TalkUi.until(() -> "在线".equals(status.getText().toString()));
        MineUi.click(main.findViewById(R.id.ll_mailList));
        RecyclerView depts = AppTestSupport.findRecycler(TalkUi.fragment(main.getSupportFragmentManager(), MailListFragment.class).getView());
        // The contacts tab loads its department list asynchronously; the test waits for the
        // company entry.
        TalkUi.until(() -> TalkUi.shows(depts, "示例医药有限公司"));
    }
}
