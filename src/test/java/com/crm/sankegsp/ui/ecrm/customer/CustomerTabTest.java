/*
 * Checks the main screen's customer tab: its list of the user's own customers, the system tag
 * counts, and that tapping a customer or a tag starts the expected screen. Each started activity
 * is read from the shadow's queue of started intents. The tag's search screen is then started by
 * hand with that intent, to check that it lists exactly the one tagged customer.
 */
package com.crm.sankegsp.ui.ecrm.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.main.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomerTabTest {

    @Test
    public void tabShowsMyCustomersAndShownSystemTags_aTagOpensItsCustomers() {
        NewMainActivity main = AppTestSupport.start(NewMainActivity.class, AppTestSupport.login("admin", "Admin123"));
        main.findViewById(R.id.tabCustomer).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View tab = main.getSupportFragmentManager().findFragmentByTag("CustomerFragment").getView();
        // The tag counts load after the tab opens, so the test waits for one before reading all
        // the text once.
        CusUi.waitShown(tab, "新客户（1）");
        String shown = CusUi.shown(tab);
        assertTrue(shown, shown.contains("王小明") && shown.contains("赵先生") && shown.contains("复购客户（0）"));
        // Another user's customer and a tag that should be hidden must both be absent.
        assertFalse(shown, shown.contains("李阿姨") || shown.contains("沉睡客户"));
        CusUi.tapRowSeen(AppTestSupport.findRecycler(tab), "赵先生", R.id.clContent);
        // getNextStartedActivity takes the intent off the queue, so the tag click below is read as
        // the next started screen.
        assertEquals(CusDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        AppTestSupport.clickRow(tab.findViewById(R.id.rvTagSys), "新客户（1）");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchMyCusActivity.class.getName(), next.getComponent().getClassName());
        SearchMyCusActivity search = AppTestSupport.start(SearchMyCusActivity.class, next);
        RecyclerView rv = AppTestSupport.findRecycler(search.findViewById(R.id.listContainer));
        // The tag's count of one must match the number of rows the search screen loads.
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        assertTrue(CusUi.shown(rv).contains("王小明"));
    }
}
