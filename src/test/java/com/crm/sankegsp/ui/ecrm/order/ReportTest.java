/*
 * Checks three report screens after logging in as admin and creating an order through
 * OrderListActivityTest.newOrder: per-agent achievement with a drill-down into orders, product
 * sales totals, and the legacy report centre with its my-performance chart. Counts are checked as
 * lower bounds, so extra orders in the data do not fail them. Rows are found with indexOf by
 * content, not by fixed position.
 */
package com.crm.sankegsp.ui.ecrm.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.bean.comm.MenuItem;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderReportModel;
import com.crm.sankegsp.ui.ecrm.order.bean.SkuSaleReportBean;
import com.crm.sankegsp.ui.ecrm.order.report.KfOrderReportMyActivity;
import com.crm.sankegsp.ui.ecrm.order.report.ReportManagerActivity;
import com.crm.sankegsp.ui.main.MainActivity;
import com.crm.sankegsp.ui.mine.MineUi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    /**
     * Closes the screens opened through MineUi after each test.
     */
    @After
    public void close() {
        MineUi.closeAll();
    }

    /**
     * Returns the index of the first row the predicate accepts; when none does it throws an
     * AssertionError whose message lists the rows, so a missing row fails the test with the list
     * contents.
     */
    private static int indexOf(List<?> rows, java.util.function.Predicate<Object> p) {
        for (int i = 0; i < rows.size(); i++) if (p.test(rows.get(i))) return i;
        throw new AssertionError("no such row in " + rows);
    }

    @Test
    public void agentSalesOfTodayDrillDownToTheirOrders() {
        AppTestSupport.login("admin", "Admin123");
        JSONObject mine = OrderListActivityTest.newOrder();
        Activity report = EcrmUi.app("menu_sys_service_report_achievementByService");
        List<?> rows = EcrmUi.rows(report.findViewById(R.id.listContainer));
        // The admin's row is found by full name, since its position depends on the data.
        int at = indexOf(rows, r -> "系统管理员".equals(((OrderReportModel) r).fullName));
        assertTrue(((OrderReportModel) rows.get(at)).totalCount >= 1);
        // Tapping the order count of that agent's row drills down to that agent's orders.
        EcrmUi.tap(EcrmUi.row(EcrmUi.list(report.findViewById(R.id.listContainer)), at).findViewById(R.id.dtvOrderCount));
        Activity orders = EcrmUi.next(report);
        List<?> lines = EcrmUi.rows(orders.findViewById(R.id.listContainer));
        indexOf(lines, r -> mine.getString("orderId").equals(((OrderReportModel) r).orderId));
        for (Object r : lines) assertTrue(!"SO202501050001".equals(((OrderReportModel) r).orderId)); // only today's orders
    }

    @Test
    public void productSalesCountTodaysQuantities() {
        AppTestSupport.login("admin", "Admin123");
        OrderListActivityTest.newOrder();
        Activity report = EcrmUi.app("menu_sys_service_report_productSales");
        List<?> rows = EcrmUi.rows(report.findViewById(R.id.listContainer));
        SkuSaleReportBean vc = (SkuSaleReportBean) rows.get(indexOf(rows, r -> "维生素C片".equals(((SkuSaleReportBean) r).skuName)));
        assertTrue(Integer.parseInt(vc.totalSales) >= 2);
        // The amount must equal 12.8 times the quantity; compareTo ignores scale, so a quantity of
        // "2" giving 25.6 matches a stored 25.60.
        assertEquals(new java.math.BigDecimal("12.8").multiply(new java.math.BigDecimal(vc.totalSales)).compareTo(vc.totalAmount), 0);
    }

    @Test
    public void legacyReportCentreListsItsReportsAndMyReportChartsMyOrders() {
        AppTestSupport.login("admin", "Admin123");
        OrderListActivityTest.newOrder();
        // The legacy main screen is reached through the mine tab, and the report screens are
        // opened from its menu.
        MainActivity old = MineUi.oldMain(MineUi.mineTab("admin", "Admin123"));
        Activity centre = MineUi.oldApp(old, "报表", "报表中心", ReportManagerActivity.class);
        List<?> reports = EcrmUi.rows(centre.findViewById(R.id.listContainer));
        // The report centre lists exactly five reports.
        assertEquals(5, reports.size());
        int at = indexOf(reports, r -> "客服订单报表".equals(((MenuItem) r).name));
        EcrmUi.tap(EcrmUi.row(EcrmUi.list(centre.findViewById(R.id.listContainer)), at));
        Activity byUser = EcrmUi.next(centre);
        List<?> users = EcrmUi.rows(byUser.findViewById(R.id.listContainer));
        indexOf(users, r -> "系统管理员".equals(((OrderReportModel) r).fullName));

        KfOrderReportMyActivity my = MineUi.oldApp(old, "报表", "我的业绩", KfOrderReportMyActivity.class);
        com.github.mikephil.charting.charts.BarChart chart = my.findViewById(R.id.barChart);
        // The chart gets its data asynchronously, so the test waits before reading the entries.
        AppTestSupport.waitUntil(() -> chart.getData() != null);
        // getEntryCount sums entries over all data sets of the chart, so four entries in total are
        // expected.
        assertEquals(4, chart.getData().getEntryCount());
        assertTrue(chart.getData().getDataSetByIndex(0).getValues().get(0).getY() >= 2); // items ordered this month
    }
}
