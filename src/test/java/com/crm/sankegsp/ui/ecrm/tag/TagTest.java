/*
 * Covers customer tag management against the test server: creating a tag and adding members
 * through the plain and by-tag selectors, renaming and deleting, system tag visibility and
 * read-only members, search, and bulk delete. Screens started for a result are launched by hand
 * from the intent Robolectric recorded, and returnResult passes the finished screen's result back
 * to the screen that started it. Outcomes are checked on the server through tag() and tagged()
 * after waiting, not only on screen.
 */
package com.crm.sankegsp.ui.ecrm.tag;

import static com.crm.sankegsp.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.customer.CusUi;
import com.crm.sankegsp.ui.ecrm.tag.edit.EditTagActivity;
import com.crm.sankegsp.ui.ecrm.tag.edit.SelectCusActivity;
import com.crm.sankegsp.ui.ecrm.tag.edit.SelectCusByTagActivity;
import com.crm.sankegsp.ui.main.NewMainActivity;
import com.crm.sankegsp.widget.EasyTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class TagTest {

    /**
     * Scans the full label list and returns the first entry with that name, or null, which lets
     * tests check that a rename or delete removed the old name.
     */
    private static JSONObject tag(String name) {
        for (Object t : (JSONArray) AppTestSupport.api("cs/customer/label/list", new JSONObject()))
            if (name.equals(((JSONObject) t).getString("name"))) return (JSONObject) t;
        return null;
    }

    /**
     * memberLabelId holds numbers separated by commas; wrapping both sides in commas matches whole
     * entries only, so for "12,3" tag number 2 gives ",12,3," which does not contain ",2,", while
     * number 3 matches.
     */
    private static boolean tagged(String memberId, JSONObject tag) {
        return ("," + CusUi.member(memberId).getString("memberLabelId") + ",").contains("," + tag.getString("number") + ",");
    }

    /**
     * Waits for any RecyclerView to appear in the window, then returns the first one found in the
     * view tree.
     */
    private static RecyclerView list(Activity a) {
        CusUi.waitTimed(() -> AppTestSupport.findRecycler(a.getWindow().getDecorView()) != null);
        return AppTestSupport.findRecycler(a.getWindow().getDecorView());
    }

    /**
     * CusUi.dialog throws an AssertionError while no dialog is up, so the wait catches it and
     * treats it as not ready yet; the text is then entered and confirmed.
     */
    private static void typeInDialog(String text) {
        AppTestSupport.waitUntil(() -> {
            try {
                return CusUi.dialog().findViewById(R.id.etContent) != null;
            } catch (AssertionError e) {
                return false;
            }
        });
        ((EditText) CusUi.dialog().findViewById(R.id.etContent)).setText(text);
        CusUi.ok();
    }

    /** Hands the result of the screen started for a result back to the one that started it. */
    private static void returnResult(Activity from, ShadowActivity.IntentForResult started, Activity done) {
        // Feeds the finished screen's result code and intent to the starting screen's result
        // handler.
        shadowOf(from).receiveResult(started.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /**
     * Opens tag management from the customer tab of the main screen, after logging in as admin.
     */
    private static TagMainActivity openFromCustomerTab() {
        NewMainActivity main = AppTestSupport.start(NewMainActivity.class, AppTestSupport.login("admin", "Admin123"));
        main.findViewById(R.id.tabCustomer).performClick();
        // Idling the main looper lets the tab's fragment transaction run before the fragment is
        // looked up by its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View tab = main.getSupportFragmentManager().findFragmentByTag("CustomerFragment").getView();
        CusUi.waitShown(tab, "新客户");
        tap(tab.findViewById(R.id.stvTagManage));
        return CusUi.next(main);
    }

    @Test
    public void createTag_addMembersThroughBothSelectors_thenRemoveOne() {
        TagMainActivity tags = openFromCustomerTab();
        tap(((EasyTitleBar) tags.findViewById(R.id.titleBar)).getRightImgView());
        typeInDialog("复诊关注");
        // The new tag is saved under the organisation it reports in orgName.
        JSONObject created = tag("复诊关注");
        assertEquals("示例医药有限公司", created.getString("orgName"));
        // Creating a tag opens its edit screen directly.
        EditTagActivity edit = CusUi.next(tags);

        tap(edit.findViewById(R.id.stvAdd));
        // The selector start is captured here, so its result can be handed back to the edit screen
        // further down.
        ShadowActivity.IntentForResult toSelect = shadowOf(edit).getNextStartedActivityForResult();
        SelectCusActivity select = AppTestSupport.start(SelectCusActivity.class, toSelect.intent);
        CusUi.tapInRow(list(select), "王小明", R.id.ivCb);
        java.util.ArrayList<View> chip = new java.util.ArrayList<>();
        CusUi.waitShown(select.findViewById(R.id.flexLayout), "糖尿病");
        // The tag chip is found by its text inside the flex layout and tapped, which opens the
        // by-tag selector.
        select.findViewById(R.id.flexLayout).findViewsWithText(chip, "糖尿病", View.FIND_VIEWS_WITH_TEXT);
        CusUi.tapSeen(chip.get(0));
        ShadowActivity.IntentForResult toByTag = shadowOf(select).getNextStartedActivityForResult();
        SelectCusByTagActivity byTag = AppTestSupport.start(SelectCusByTagActivity.class, toByTag.intent);
        CusUi.tapInRow(list(byTag), "赵先生", R.id.ivCb);
        // A member already picked in the first selector is not offered again in the by-tag list.
        assertFalse(CusUi.shown(list(byTag)).contains("王小明"));
        tap(byTag.findViewById(R.id.tvOk));
        returnResult(select, toByTag, byTag);
        // After the by-tag result returns, the done button counts the picks from both selectors.
        assertEquals("完成(2)", ((TextView) select.findViewById(R.id.tvOk)).getText().toString());
        tap(select.findViewById(R.id.tvOk));
        AppTestSupport.waitUntil(select::isFinishing);
        // Confirming the selector saves both members to the tag on the server before the edit
        // screen sees any result.
        assertTrue(tagged("m1", created) && tagged("m3", created));

        // The edit screen gets the selector's result only now and then lists the new members.
        returnResult(edit, toSelect, select);
        CusUi.waitTimed(() -> CusUi.shown(list(edit)).contains("赵先生"));
        assertEquals("标签成员（2）", ((TextView) edit.findViewById(R.id.tvCount)).getText().toString());
        // Removes one member through its row's delete button; the other member must stay tagged.
        CusUi.tapInRow(list(edit), "赵先生", R.id.tvDel);
        CusUi.confirm();
        AppTestSupport.waitUntil(() -> !tagged("m3", created));
        assertTrue(tagged("m1", created));
    }

    @Test
    public void renameThenDeleteTag_emptyNameRefused() {
        AppTestSupport.login("admin", "Admin123");
        // The tag is seeded through the API so the test starts from a known name.
        AppTestSupport.api("cs/customer/label/add", new JSONObject().fluentPut("orgId", "1").fluentPut("orgName", "示例医药有限公司").fluentPut("name", "待改标签"));
        TagMainActivity tags = AppTestSupport.start(TagMainActivity.class, new Intent());
        CusUi.tapRowSeen(list(tags), "待改标签", R.id.llContent);
        EditTagActivity edit = CusUi.next(tags);

        tap(((EasyTitleBar) edit.findViewById(R.id.titleBar)).getRightImgView());
        // The title bar's menu is a popup window; its list row labelled for editing is tapped.
        AppTestSupport.clickRow(AppTestSupport.findRecycler(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()), "编辑标签");
        // A whitespace-only name is refused with a toast and the dialog stays open, so the same
        // field is then given a real name.
        typeInDialog("  ");
        assertEquals("请输入标签名", AppTestSupport.lastToast());
        ((EditText) CusUi.dialog().findViewById(R.id.etContent)).setText("已改标签");
        CusUi.ok();
        AppTestSupport.waitUntil(edit::isFinishing);
        assertNull(tag("待改标签"));
        JSONObject renamed = tag("已改标签");

        // The edit screen is started again with the renamed tag as a non-system tag, so its menu
        // offers deletion.
        EditTagActivity again = AppTestSupport.start(EditTagActivity.class,
                new Intent().putExtra("tagBean", renamed.toJavaObject(com.crm.sankegsp.ui.ecrm.tag.bean.TagBean.class)).putExtra("isSysTag", false));
        tap(((EasyTitleBar) again.findViewById(R.id.titleBar)).getRightImgView());
        AppTestSupport.clickRow(AppTestSupport.findRecycler(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()), "删除标签");
        CusUi.confirm();
        AppTestSupport.waitUntil(again::isFinishing);
        assertNull(tag("已改标签"));
    }

    @Test
    public void systemTags_visibilitySavedAndMembersReadOnly() {
        AppTestSupport.login("admin", "Admin123");
        TagMainActivity tags = AppTestSupport.start(TagMainActivity.class, new Intent());
        CusUi.waitShown(list(tags), "复购客户");
        // System tags sit in a nested list inside the first child of the tag list.
        RecyclerView sys = AppTestSupport.findRecycler(list(tags).getChildAt(0));
        try {
            CusUi.tapInRow(sys, "复购客户", R.id.ivSysType);
            AppTestSupport.waitUntil(() -> CusUi.shown(CusUi.dialog()).contains("沉睡客户"));
            CusUi.tapInRow(AppTestSupport.findRecycler(CusUi.dialog()), "沉睡客户", R.id.cb);
            CusUi.ok();
            AppTestSupport.waitUntil(() -> {
                for (Object t : (JSONArray) AppTestSupport.api("cs/customer/label/sys/list", new JSONObject()))
                    if ("沉睡客户".equals(((JSONObject) t).getString("name"))) return ((JSONObject) t).getIntValue("isShow") == 1;
                return false;
            });
        } finally {
            // Sets isShow back to 0 for the label with id sl3 even when the checks fail, so the
            // change does not carry into other tests.
            AppTestSupport.api("cs/customer/label/sys/update", new JSONArray().fluentAdd(new JSONObject().fluentPut("id", "sl3").fluentPut("isShow", 0)));
        }

        CusUi.tapRowSeen(sys, "新客户", R.id.llContent);
        EditTagActivity members = CusUi.next(tags);
        CusUi.waitShown(list(members), "王小明");
        // Members of a system tag cannot be added to: the add button is hidden.
        assertEquals(View.GONE, members.findViewById(R.id.stvAdd).getVisibility());
    }

    @Test
    public void searchTag_keepsOnlyMatchingNames() {
        TagMainActivity tags = openFromCustomerTab();
        CusUi.tapSeen(tags.findViewById(R.id.llSearch));
        SearchTagActivity search = CusUi.next(tags);
        EditText et = search.findViewById(R.id.etSearch);
        et.setText("糖");
        // The search runs from the keyboard's search action, not a button.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        CusUi.waitShown(search.findViewById(R.id.listContainer), "糖尿病");
        String shown = CusUi.shown(search.findViewById(R.id.listContainer));
        // The shown text is the failure message, so a wrong match reports what was listed.
        assertFalse(shown, shown.contains("高血压") || shown.contains("新客户"));
    }

    @Test
    public void tagManager_deletesTheOneChecked_refusesNone() {
        AppTestSupport.login("admin", "Admin123");
        AppTestSupport.api("cs/customer/label/add", new JSONObject().fluentPut("orgId", "1").fluentPut("orgName", "示例医药有限公司").fluentPut("name", "待删标签"));
        TagMangerActivity manager = AppTestSupport.start(TagMangerActivity.class, new Intent());
        RecyclerView rv = manager.findViewById(R.id.rv);
        CusUi.waitShown(rv, "待删标签");
        // Deleting with nothing checked is refused with a toast before any tag is checked.
        tap(manager.findViewById(R.id.tvDel));
        assertEquals("请选择1个标签", AppTestSupport.lastToast());
        CusUi.tapInRow(rv, "待删标签", R.id.cb);
        tap(manager.findViewById(R.id.tvDel));
        CusUi.confirm();
        AppTestSupport.waitUntil(() -> tag("待删标签") == null);
        // Both the server and the on-screen list must drop the deleted tag.
        AppTestSupport.waitUntil(() -> !CusUi.shown(rv).contains("待删标签"));
    }
}
