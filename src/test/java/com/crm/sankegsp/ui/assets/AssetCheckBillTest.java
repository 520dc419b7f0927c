/*
 * Checks the stock-take bill list opened by the workbench's 资产盘点 app: creating a bill for a
 * department, finishing and deleting it through the row's 更多 menu, and refusing a nameless bill.
 * Server state is read back with rows, which matches bills by name. Each bill name must therefore
 * be unique within the server's first page of up to 1000 bills.
 */
package com.crm.sankegsp.ui.assets;

import static com.crm.sankegsp.ui.assets.AssetsUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.assets.check.AssetCheckBillListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetCheckBillTest {

    @Test
    public void aStockTakeIsCreatedForADepartmentThenFinishedAndDeleted() {
        AssetCheckBillListActivity list = openApp("资产盘点");
        list.findViewById(R.id.right_image).performClick();
        Activity add = next(list);
        type(add, R.id.fevName, "人事部年中盘点");
        type(add, R.id.fevCheckerName, "王盘点");
        pickVia(add, "盘点部门", "人事行政部");
        tap(add.findViewById(R.id.llFormBox), "盘点时间");
        // Accepts the date dialog's default value; the later check only requires checkTime to be
        // non-empty.
        tapDialog("确定");
        save(add);

        JSONObject bill = rows("assets/as/check/findPage", "人事部年中盘点").get(0);
        // deptId 3 is the id stored for the picked 人事行政部, and total 1 is the asset count the
        // server assigns the bill for that department.
        assertEquals("3", bill.getString("deptId"));
        assertEquals("王盘点", bill.getString("checkerName"));
        assertFalse(bill.getString("checkTime").isEmpty());
        assertEquals(1, bill.getIntValue("total"));
        waitShown(list(list), "人事部年中盘点");
        assertTrue(shown(list(list)).contains("未盘"));

        tapIn(list(list), "人事部年中盘点", "更多");
        tapDialog("结束资产盘点");
        confirm();
        // Finishing is confirmed by polling until the server reports status 1. After that, the
        // list row must show 已盘 where it showed 未盘.
        AppTestSupport.waitUntil(() -> rows("assets/as/check/findPage", "人事部年中盘点").get(0).getIntValue("status") == 1);
        waitShown(list(list), "已盘");

        tapIn(list(list), "人事部年中盘点", "更多");
        tapDialog("删除");
        confirm();
        AppTestSupport.waitUntil(() -> rows("assets/as/check/findPage", "人事部年中盘点").isEmpty());
    }

    @Test
    public void aStockTakeWithoutANameIsRefused() {
        AssetCheckBillListActivity list = openApp("资产盘点");
        list.findViewById(R.id.right_image).performClick();
        Activity add = next(list);
        type(add, R.id.fevCheckerName, "王盘点");
        tap(add.findViewById(R.id.titleBar), "保存");
        assertEquals("请输入盘点单名称", AppTestSupport.lastToast());
        // A bill without a name must not be saved: the toast appears and the form stays open.
        assertFalse(add.isFinishing());
    }
}
