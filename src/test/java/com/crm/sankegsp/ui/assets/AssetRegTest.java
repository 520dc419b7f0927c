/*
 * Covers the asset register list: adding a batch through the form and its selector screens,
 * viewing, editing and deleting rows, filtering by category and status in the side drawer, and
 * refusing a nameless asset. Results are checked on screen and by reading the register page back
 * from the server with rows, which matches assets by name.
 */
package com.crm.sankegsp.ui.assets;

import static com.crm.sankegsp.ui.assets.AssetsUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;


import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.assets.reg.AssetRegAddEditActivity;
import com.crm.sankegsp.ui.assets.reg.AssetRegListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AssetRegTest {

    @Test
    public void registerABatchThenViewEditAndDeleteFromTheList() {
        AssetRegListActivity list = openApp("资产登记");
        waitShown(list(list), "联想笔记本电脑");

        list.findViewById(R.id.right_image).performClick();
        AssetRegAddEditActivity add = (AssetRegAddEditActivity) next(list);
        type(add, R.id.fevName, "柯达扫描仪");
        pickVia(add, "资产类别", "打印机");
        pickVia(add, "计量单位", "台");
        pickVia(add, "使用部门", "客服部");
        pickVia(add, "领用人", "张客服");
        tap(add.findViewById(R.id.llFormBox), "资产状态");
        pick("使用中");
        type(add, R.id.fevBuyPrice, "2300");
        // Turning on the batch switch enables fevBatch. A batch of 2 makes one save create two
        // assets with the same name, which the size check below expects.
        add.findViewById(R.id.fswBatch).findViewById(R.id.switchBtn).performClick();
        type(add, R.id.fevBatch, "2");
        save(add);

        List<JSONObject> saved = rows("assets/as/register/findPage", "柯达扫描仪");
        assertEquals(2, saved.size());
        JSONObject one = saved.get(0);
        // ac3, u2 and receiveId 2 are the server ids of the 打印机 category, 台 unit and 张客服 chosen
        // above; status 1 is what 使用中 is stored as.
        assertEquals("ac3", one.getString("classId"));
        assertEquals("u2", one.getString("unitId"));
        assertEquals("2", one.getString("receiveId"));
        assertEquals("客服部", one.getString("deptName"));
        assertEquals(1, one.getIntValue("status"));
        // compareTo is used because BigDecimal.equals also compares scale, so 2300.00 would not
        // equal 2300.
        assertEquals(0, one.getBigDecimal("buyPrice").compareTo(new java.math.BigDecimal("2300")));

        waitShown(list(list), "柯达扫描仪");
        tapIn(list(list), "柯达扫描仪", "柯达扫描仪");
        Activity view = next(list);
        waitShown(view.getWindow().getDecorView(), "打印机");
        assertTrue(shown(view.getWindow().getDecorView()).contains("资产登记详情"));

        tapIn(list(list), "柯达扫描仪", "更多");
        tapDialog("编辑");
        Activity edit = next(list);
        waitShown(edit.getWindow().getDecorView(), "张客服");
        type(edit, R.id.fevLoc, "2楼前台");
        save(edit);
        // The edit touches only one of the two batch assets, so exactly one row must carry the new
        // location.
        assertEquals(1, rows("assets/as/register/findPage", "柯达扫描仪").stream().filter(x -> "2楼前台".equals(x.getString("loc"))).count());

        tapIn(list(list), "柯达扫描仪", "更多");
        tapDialog("删除");
        confirm();
        // Deleting one row must leave the other asset of the batch, hence size 1 and not 0.
        AppTestSupport.waitUntil(() -> rows("assets/as/register/findPage", "柯达扫描仪").size() == 1);
    }

    @Test
    public void theCategoryAndStatusFiltersNarrowTheList() {
        AssetRegListActivity list = openApp("资产登记");
        waitShown(list(list), "惠普激光打印机");
        list.findViewById(R.id.ivFilter).performClick();
        ((DrawerLayout) list.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.END, false); // the slide-in has ended
        // The drawer was opened without animation just above, so its filter rows are shown before
        // they are tapped.
        View drawer = list.findViewById(R.id.rvFilter);
        tapIdIn(drawer, "资产类别", R.id.stvSelect);
        Activity categories = next(list);
        waitShown(categories.getWindow().getDecorView(), "电脑");
        tap(categories.getWindow().getDecorView(), "电脑");
        tapIdIn(drawer, "资产状态", R.id.stvSelect);
        pick("使用中");
        tap(list.findViewById(R.id.filterBottom), "确定");
        // The printer is not in the 电脑 category, so it must disappear once the filter applies,
        // while the laptop passes both filters.
        AppTestSupport.waitUntil(() -> !shown(list(list)).contains("惠普激光打印机"));
        assertTrue(shown(list(list)).contains("联想笔记本电脑"));

        tapIdIn(drawer, "资产状态", R.id.stvSelect);
        pick("未使用");
        tap(list.findViewById(R.id.filterBottom), "确定");
        // Switching the status to 未使用 must drop the laptop, which passed the 使用中 filter.
        AppTestSupport.waitUntil(() -> !shown(list(list)).contains("联想笔记本电脑"));
    }

    @Test
    public void anAssetWithoutANameIsRefused() {
        AssetRegListActivity list = openApp("资产登记");
        list.findViewById(R.id.right_image).performClick();
        AssetRegAddEditActivity add = (AssetRegAddEditActivity) next(list);
        // An empty form is saved directly; the name check must show a toast and keep the form
        // open.
        tap(add.findViewById(R.id.titleBar), "保存");
        assertEquals("请输入资产名称", AppTestSupport.lastToast());
        assertFalse(add.isFinishing());
    }
}
