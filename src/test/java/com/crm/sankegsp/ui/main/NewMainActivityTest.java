/*
 * A Robolectric test for NewMainActivity. It checks that a launch with isUpdateMenu reloads the
 * user profile and the menus and starts on the home tab. It also checks that each of the five
 * bottom tabs shows exactly one fragment in flFragment and selects its own icon.
 */
package com.crm.sankegsp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.bean.user.UserInfo;
import com.crm.sankegsp.cache.MenuManager;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.ui.main.discover.DiscoverFragment;
import com.crm.sankegsp.ui.main.home.HomeFragment;
import com.crm.sankegsp.ui.main.msg.MsgFragment;
import com.crm.sankegsp.ui.mine.MineUi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest {
    @After
    public void close() {
        MineUi.closeAll();
    }

    @Test
    public void fiveTabsSwitchAndProfileAndMenuRefreshAtStart() {
        AppTestSupport.login("admin", "Admin123");
        // The cached name is replaced with a stale value and the menus are cleared, so the later
        // wait proves both were fetched again at start-up.
        UserInfo stale = UserCache.getInstance().getUserInfo();
        stale.fullName = "旧名字";
        UserCache.getInstance().saveUserInfo(stale);
        MenuManager.getInstance().clearCache();

        // isUpdateMenu set to true makes the screen refresh at start.
        NewMainActivity main = MineUi.open(NewMainActivity.class, new Intent().putExtra("isUpdateMenu", true));
        AppTestSupport.waitUntil(() -> "系统管理员".equals(UserCache.getInstance().getUserInfo().fullName)
                && MenuManager.getInstance().hasKey("menu_sys_service_custom_index"));
        assertTrue(main.findViewById(R.id.ivHome).isSelected());

        int[] tabs = {R.id.tabHome, R.id.tabMsg, R.id.tabCustomer, R.id.tabDiscover, R.id.tabMine};
        Class<?>[] pages = {HomeFragment.class, MsgFragment.class, CustomerFragment.class, DiscoverFragment.class, MineFragment.class};
        // The tabs are visited from last to first, so every tab click moves away from a different
        // tab than home.
        for (int i = tabs.length - 1; i >= 0; i--) {
            MineUi.click(main.findViewById(tabs[i]));
            List<Fragment> shown = new ArrayList<>();
            // Collects every fragment in flFragment that is not hidden; exactly one must be
            // visible after each click.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.getId() == R.id.flFragment && !f.isHidden()) shown.add(f);
            assertEquals(1, shown.size());
            assertEquals(pages[i], shown.get(0).getClass());
            // Child 1 of each tab layout is the view that must turn selected.
            assertTrue(((ViewGroup) main.findViewById(tabs[i])).getChildAt(1).isSelected());
        }
        // The loop ends on the home tab, so the profile label must be deselected.
        assertFalse(main.findViewById(R.id.tvMine).isSelected());
    }
}
