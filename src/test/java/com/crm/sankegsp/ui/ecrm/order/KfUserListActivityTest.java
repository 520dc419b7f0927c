/*
 * Exercises the agent list's batch bar: disabling and re-enabling an agent, resetting a password,
 * and moving an agent to another department. Each test searches the list down to one agent and
 * ticks row 0. `batch` then taps the bar, picks the action and confirms. Results are checked by
 * polling the user record from `sys/user/get`. The disable step also checks the reloaded row, and
 * the department move goes through a second picker activity.
 */
package com.crm.sankegsp.ui.ecrm.order;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KfUserListActivityTest {

    /**
     * Reads the `status` field of the server's user record. The tests pass ids "5" and "6", the
     * users their searches are expected to match.
     */
    private static int status(String userId) {
        return ((JSONObject) EcrmUi.api("sys/user/get?id=" + userId, new JSONObject())).getIntValue("status");
    }

    private static void batch(Activity list, String action) {
        EcrmUi.tap(com.crm.sankegsp.ui.ecrm.customer.CusUi.seen(list.findViewById(R.id.tvBatch))); // the batch bar shows
        EcrmUi.pick(action);
        EcrmUi.confirm();
    }

    @Test
    public void agentIsDisabledThenEnabledAgain() {
        Activity list = EcrmUi.openApp("menu_sys_service_custom_list");
        // With nothing ticked, the batch button must only raise a toast and open no menu.
        list.findViewById(R.id.tvBatch).performClick();
        assertEquals("请选择客服", AppTestSupport.lastToast());

        ((EditText) list.findViewById(R.id.et_search)).setText("nomobile");
        list.findViewById(R.id.tv_search).performClick();
        // Waits for the search to leave one row before ticking row 0. Otherwise a row from the
        // unfiltered first page could be ticked.
        AppTestSupport.waitUntil(() -> EcrmUi.rows(list.findViewById(R.id.listContainer)).size() == 1);
        EcrmUi.row(EcrmUi.list(list.findViewById(R.id.listContainer)), 0).findViewById(R.id.cb).performClick();
        batch(list, "禁用");
        AppTestSupport.waitUntil(() -> status("5") == 0);
        // Checks the list itself reloaded with the new status, not just the server record.
        AppTestSupport.waitUntil(() -> ((com.crm.sankegsp.bean.user.UserInfo) EcrmUi.rows(list.findViewById(R.id.listContainer)).get(0)).status == 0);
        // The search filter stays in place, so row 0 is still the same agent when it is ticked for
        // the enable action.
        EcrmUi.row(EcrmUi.list(list.findViewById(R.id.listContainer)), 0).findViewById(R.id.cb).performClick();
        batch(list, "启用");
        AppTestSupport.waitUntil(() -> status("5") == 1);
    }

    private static JSONObject user(String id) {
        return (JSONObject) EcrmUi.api("sys/user/get?id=" + id, new JSONObject());
    }

    /** Shows only this agent in the list and ticks it. */
    private static void tick(Activity list, String username) {
        EcrmUi.rows(list.findViewById(R.id.listContainer)); // first load in
        ((EditText) list.findViewById(R.id.et_search)).setText(username);
        list.findViewById(R.id.tv_search).performClick();
        // Requires both one row and a matching username, since a stale single-row result would
        // satisfy the size check alone.
        AppTestSupport.waitUntil(() -> EcrmUi.rows(list.findViewById(R.id.listContainer)).size() == 1
                && username.equals(((com.crm.sankegsp.bean.user.UserInfo) EcrmUi.rows(list.findViewById(R.id.listContainer)).get(0)).username));
        EcrmUi.row(EcrmUi.list(list.findViewById(R.id.listContainer)), 0).findViewById(R.id.cb).performClick();
    }

    @Test
    public void agentPasswordIsResetThenTheAgentMovesDepartment() {
        Activity list = EcrmUi.openApp("menu_sys_service_custom_list");
        tick(list, "disabled");
        // Keeps the row object so that a reload can be detected by identity further down.
        Object before = EcrmUi.rows(list.findViewById(R.id.listContainer)).get(0);
        batch(list, "重置密码");
        // The toast arrives asynchronously. The null check covers polls made before any toast has
        // been shown.
        AppTestSupport.waitUntil(() -> AppTestSupport.lastToast() != null && AppTestSupport.lastToast().startsWith("重置成功"));
        // After the reset, user 6's `defaultPasswordWarn` reads "0".
        assertEquals("0", user("6").getString("defaultPasswordWarn"));

        AppTestSupport.waitUntil(() -> EcrmUi.rows(list.findViewById(R.id.listContainer)).get(0) != before); // the list reloaded
        EcrmUi.row(EcrmUi.list(list.findViewById(R.id.listContainer)), 0).findViewById(R.id.cb).performClick();
        EcrmUi.tap(list.findViewById(R.id.tvBatch));
        EcrmUi.pick("编辑所属部门");
        // Picking the department action starts a picker activity. Its list is loaded before the
        // department row is clicked by name.
        Activity org = EcrmUi.next(list);
        EcrmUi.rows(org.findViewById(R.id.listContainer));
        AppTestSupport.clickRow(EcrmUi.list(org.findViewById(R.id.listContainer)), "仓储部");
        EcrmUi.confirm();
        // The move is confirmed when the server reports `orgId` "5" for user 6.
        AppTestSupport.waitUntil(() -> "5".equals(user("6").getString("orgId")));
        assertEquals("仓储部", user("6").getString("orgName"));
    }
}
