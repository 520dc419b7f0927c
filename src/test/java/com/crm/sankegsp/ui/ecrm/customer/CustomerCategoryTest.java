/*
 * Tests the category screen that opens from the older workbench: adding a category for a
 * department, renaming it, deleting it, and refusing an empty name. Screens are reached through
 * MineUi from the Mine tab. The held method asks the server for categories by name, to confirm
 * what was really stored or removed. MineUi.closeAll runs after each test, so no activity carries
 * over into the next one.
 */
package com.crm.sankegsp.ui.ecrm.customer;

import static com.crm.sankegsp.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.customer.category.CustomerCategoryListActivity;
import com.crm.sankegsp.ui.mine.MineUi;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A legacy screen: only the older workbench opens it (older main screen, from Mine → 其他). */
@RunWith(RobolectricTestRunner.class)
public class CustomerCategoryTest {
    @After
    public void close() {
        MineUi.closeAll();
    }

    /**
     * Returns the matching records as JSON text, so "[]" means no category of that name exists for
     * organisation id 2.
     */
    private static String held(String name) {
        return ((JSONObject) AppTestSupport.api("cs/customer/category/findPage", new JSONObject().fluentPut("orgId", "2").fluentPut("name", name))).getJSONArray("records").toJSONString();
    }

    /**
     * Puts the opened list into the one-slot array, so the caller gets both the list and the add
     * screen that the title bar's right text opens.
     */
    private static Activity openAdd(Activity[] list) {
        list[0] = MineUi.oldApp(MineUi.oldMain(MineUi.mineTab("admin", "Admin123")), "客户", "会员分类", CustomerCategoryListActivity.class);
        tap(((EasyTitleBar) list[0].findViewById(R.id.titleBar)).getRightTextView());
        return CusUi.next(list[0]);
    }

    @Test
    public void addForOwnDepartment_thenRenameAndDelete() {
        Activity[] list = new Activity[1];
        Activity add = openAdd(list);
        // Picking the organisation opens a separate screen, whose list is waited on until the
        // department row appears.
        tap(add.findViewById(R.id.fsvOrg));
        Activity org = CusUi.next(add);
        AppTestSupport.waitUntil(() -> AppTestSupport.findRecycler(org.getWindow().getDecorView()) != null
                && CusUi.shown(AppTestSupport.findRecycler(org.getWindow().getDecorView())).contains("客服部"));
        AppTestSupport.clickRow(AppTestSupport.findRecycler(org.getWindow().getDecorView()), "客服部");
        ((FormEditView) add.findViewById(R.id.fevName)).getRightEditView().setText("回访客户甲");
        // The add screen closes only when saving succeeds, so isFinishing shows the save went
        // through.
        tap(add.findViewById(R.id.tvSave));
        AppTestSupport.waitUntil(add::isFinishing);
        View box = list[0].getWindow().getDecorView();
        CusUi.waitShown(box, "回访客户甲");
        String shown = CusUi.shown(box);
        // The list must also show categories that already existed, not just the new one.
        assertTrue("the company's categories show for its department: " + shown, shown.contains("意向客户") && shown.contains("老客户"));

        CusUi.tapInRow(AppTestSupport.findRecycler(box), "回访客户甲", R.id.vMoreAction);
        CusUi.menu("编辑");
        Activity edit = CusUi.next(list[0]);
        ((FormEditView) edit.findViewById(R.id.fevName)).getRightEditView().setText("回访客户乙");
        tap(edit.findViewById(R.id.tvSave));
        AppTestSupport.waitUntil(edit::isFinishing);
        CusUi.waitShown(box, "回访客户乙");
        // No category with the old name is left on the server, so the rename changed the record
        // instead of adding a second one.
        assertEquals("[]", held("回访客户甲"));

        CusUi.tapInRow(AppTestSupport.findRecycler(box), "回访客户乙", R.id.vMoreAction);
        CusUi.menu("删除");
        CusUi.confirm();
        // Deleting goes through a confirm dialog. The server is then polled until no record
        // matches the name.
        AppTestSupport.waitUntil(() -> "[]".equals(held("回访客户乙")));
    }

    @Test
    public void emptyNameIsRefused() {
        Activity add = openAdd(new Activity[1]);
        // With no name typed, saving shows a toast and the screen stays open.
        tap(add.findViewById(R.id.tvSave));
        assertEquals("请输入分类名称", AppTestSupport.lastToast());
        assertFalse(add.isFinishing());
    }
}
