/*
 * End-to-end checks of the asset category screens, driven through the AssetsUi helpers and
 * verified both on screen and by querying the server. Each test starts from openFromMenu, which
 * reaches the category list through the workbench's popup menu. It then adds, edits or deletes
 * through the list's add button and row menus. After each save, childrenOf reads back the server's
 * category tree, so a UI step counts only once the server reflects it.
 */
package com.crm.sankegsp.ui.assets;

import static com.crm.sankegsp.ui.assets.AssetsUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.assets.category.AssetCategoryListActivity;
import com.crm.sankegsp.ui.main.discover.AssetWorkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AssetCategoryTest {

    /**
     * Taps the workbench's right title icon, which shows a popup menu, then taps 资产类别 in the
     * latest popup window and starts the activity that entry requested. Waiting for 办公设备 makes
     * sure the list has loaded before any test reads or taps its rows.
     */
    private static AssetCategoryListActivity openFromMenu() {
        AssetWorkActivity work = workbench();
        work.findViewById(R.id.right_image).performClick();
        tap(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "资产类别");
        AssetCategoryListActivity list = (AssetCategoryListActivity) next(work);
        waitShown(list(list), "办公设备");
        return list;
    }

    /** The children the server holds under the named top-level category, as "a,b". */
    private static String childrenOf(String parent) {
        // Fetches up to 5000 categories in one page, each pairing a parent object with its child
        // array. It returns null when no parent has that name, an empty string when the parent has
        // no children, and "交换机,路由器" for two children. This lets tests tell a missing category
        // from an empty one.
        for (Object o : (JSONArray) api("assets/as/category/findAll", JSONObject.parseObject("{\"pageIndex\":1,\"pageSize\":5000}"))) {
            JSONObject rsp = (JSONObject) o;
            if (parent.equals(rsp.getJSONObject("parent").getString("name"))) {
                StringBuilder b = new StringBuilder();
                // The separator is added only once the builder is non-empty, so one child gives
                // "交换机" with no comma.
                for (Object c : rsp.getJSONArray("child")) b.append(b.length() > 0 ? "," : "").append(((JSONObject) c).getString("name"));
                return b.toString();
            }
        }
        return null;
    }

    @Test
    public void aTopCategoryAndAChildAreAddedRenamedAndDeleted() {
        AssetCategoryListActivity list = openFromMenu();
        assertTrue(shown(list(list)).contains("电脑"));

        list.findViewById(R.id.right_image).performClick();
        Activity add = next(list);
        type(add, R.id.fevName, "网络设备");
        save(add);
        // A freshly added top category has no children, so this expects "" rather than null.
        assertEquals("", childrenOf("网络设备"));

        waitShown(list(list), "网络设备");
        list.findViewById(R.id.right_image).performClick();
        Activity child = next(list);
        type(child, R.id.fevName, "交换机");
        tap(child.findViewById(R.id.llFormBox), "上级分类");
        Activity parents = next(child);
        waitShown(parents.getWindow().getDecorView(), "网络设备");
        // The parent selector must list only top-level categories, so the child category 电脑 must
        // not appear in it.
        assertFalse(shown(parents.getWindow().getDecorView()).contains("电脑"));
        tap(parents.getWindow().getDecorView(), "网络设备");
        save(child);
        assertEquals("交换机", childrenOf("网络设备"));

        waitShown(list(list), "交换机");
        tapIdIn(list(list), "交换机", R.id.vMoreAction);
        tapDialog("编辑");
        Activity edit = next(list);
        // The edit form must open prefilled with the current name before that name is overwritten.
        assertEquals("交换机", ((com.crm.sankegsp.widget.FormEditView) edit.findViewById(R.id.fevName)).getRightText());
        type(edit, R.id.fevName, "路由器");
        save(edit);
        assertEquals("路由器", childrenOf("网络设备"));

        waitShown(list(list), "路由器");
        tapIdIn(list(list), "路由器", R.id.vMoreAction);
        tapDialog("删除");
        confirm();
        // Deletion completes asynchronously, so the test polls the server until the parent has no
        // children. Only then is deleting the parent expected to succeed, and null afterwards
        // means it is gone.
        AppTestSupport.waitUntil(() -> "".equals(childrenOf("网络设备")));
        tapIdIn(list(list), "网络设备", R.id.vMoreAction);
        tapDialog("删除");
        confirm();
        AppTestSupport.waitUntil(() -> childrenOf("网络设备") == null);
    }

    @Test
    public void aCategoryWithChildrenIsNotDeletedAndANamelessOneNotSaved() {
        AssetCategoryListActivity list = openFromMenu();
        tapIdIn(list(list), "家具", R.id.vMoreAction);
        tapDialog("删除");
        confirm();
        // 家具 already holds 办公桌 on the server, so deleting it is refused with this toast and its
        // child list stays unchanged.
        AppTestSupport.waitUntil(() -> "该类别下还有子类别，不能删除".equals(AppTestSupport.lastToast()));
        assertEquals("办公桌", childrenOf("家具"));

        list.findViewById(R.id.right_image).performClick();
        Activity add = next(list);
        // Saving with an empty name must show a validation toast and keep the form open.
        tap(add.findViewById(R.id.titleBar), "保存");
        assertEquals("请输入类别名称", AppTestSupport.lastToast());
        assertFalse(add.isFinishing());
    }
}
