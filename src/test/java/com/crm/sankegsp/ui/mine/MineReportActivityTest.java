/*
 * Opens My Report from the Mine tab. It picks a start and end date through the date picker dialogs
 * and searches, then compares the summed order amount with the seed data. Narrowing the status to
 * shipped orders lowers the total, which shows the status is sent along with the dates.
 */
package com.crm.sankegsp.ui.mine;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.customer.CusUi;
import com.crm.sankegsp.ui.main.NewMainActivity;
import com.crm.sankegsp.utils.TimeUtils;
import com.crm.sankegsp.widget.DataTextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineReportActivityTest {
    @After
    public void close() {
        MineUi.closeAll();
    }

    @Test
    public void myReportSumsMyOrdersBetweenTheChosenDates() {
        NewMainActivity main = MineUi.mineTab("admin", "Admin123");
        MineUi.click(main.findViewById(R.id.llMyReport));
        MineReportActivity report = MineUi.next(main, MineReportActivity.class);
        TextView start = report.findViewById(R.id.stvStartDate);
        // Before any pick, the start date shows today.
        assertEquals(TimeUtils.getToday(), start.getText().toString());

        MineUi.click(start);
        // Each value sets one picker column in order: year, month, day. The month column is
        // zero-based, which is why the 0 shows as 01 in the assertion below.
        MineUi.pick(2025, 0, 1);
        MineUi.click(report.findViewById(R.id.stvEndDate));
        MineUi.pick(2025, 0, 31);
        assertEquals("2025-01-01", start.getText().toString());
        MineUi.click(report.findViewById(R.id.tvSearch));

        DataTextView price = report.findViewById(R.id.dtvTotalPrice);
        // The total is matched by prefix, so the wait does not depend on how many decimals are
        // shown.
        AppTestSupport.waitUntil(() -> price.getValue().startsWith("63.8"));
        // No returns fall in the chosen range.
        assertEquals("0", ((DataTextView) report.findViewById(R.id.dtvReturnCount)).getValue());

        CusUi.tapSeen(report.findViewById(R.id.llStatus)); // 全部订单 → 已发货: only the shipped order counts
        AppTestSupport.pick("已发货");
        assertEquals("已发货", ((TextView) report.findViewById(R.id.tvStatus)).getText().toString());
        MineUi.click(report.findViewById(R.id.tvSearch));
        // With only shipped orders counted, the total drops from the full sum of all orders.
        AppTestSupport.waitUntil(() -> price.getValue().startsWith("51"));
    }
}
