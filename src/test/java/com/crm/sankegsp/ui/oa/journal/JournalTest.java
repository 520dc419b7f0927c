/*
 * End-to-end UI tests of the journal module, run under Robolectric against the server that
 * AppTestSupport calls. The first test writes a journal from each template. It checks validation,
 * picking a recipient after a department filter and attaching a file, then reads each saved row
 * back through the findPage API. The second seeds journals as another user through journal() and
 * checks the team and received lists, their unread filter, read marking when a detail opens, and
 * the by-user lists. The third seeds a current and a backdated journal to check that editing and
 * deleting are allowed only within 24 hours.
 */
package com.crm.sankegsp.ui.oa.journal;

import static com.crm.sankegsp.ui.oa.OaUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.customer.CusUi;
import com.crm.sankegsp.widget.CommFilterPickView;
import com.crm.sankegsp.widget.CommSearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class JournalTest {

    /** A journal the logged-in user sends (to user "to"); createDate is kept by the server when given. */
    static JSONObject journal(String title, String to, String createDate) {
        // The body starts from JSON text with journalType 1 and one recipient whose receiverId is
        // 'to'. Title and content come from the title, and createDate is added only when given. It
        // is posted as the logged-in user, and the cast expects an object reply whose id callers
        // read.
        JSONObject b = JSONObject.parseObject("{\"journalType\":1,\"recList\":[{\"receiverId\":\"" + to + "\"}]}");
        b.put("title", title);
        b.put("defaultContent", title + "的内容");
        if (createDate != null) b.put("createDate", createDate);
        return (JSONObject) AppTestSupport.api("hrs/emp/journal/add", b);
    }

    /**
     * Taps the list's add button, waits for the template picker to show the name, taps it and
     * returns the form that opens.
     */
    private static Activity template(Activity list, String name) {
        click(list.findViewById(R.id.right_image));
        Activity select = next(list);
        waitShown(root(select), name);
        tap(root(select), name);
        return next(select);
    }

    /**
     * Used only for submits expected to pass; the refused submit in the first test clicks directly
     * so it can assert the form stays open.
     */
    private static void submit(Activity form) {
        click(form.findViewById(R.id.tvSubmit));
        AppTestSupport.waitUntil(form::isFinishing);
    }

    /**
     * Sets the text straight on the EditText found by id.
     */
    private static void text(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    @Test
    public void writesAJournalOfEachTemplateWithRecipientAndAttachment() throws Exception {
        // Logs in as admin and opens the app on the sent-journals tab.
        Activity list = openApp("admin", "Admin123", "我发出的");
        Activity add = template(list, "日报");
        // The daily template pre-fills the title from the user's display name.
        assertEquals("系统管理员的日报", ((EditText) add.findViewById(R.id.etTitle)).getText().toString());
        // Submitting with the completed-work field empty is refused by a toast and the form stays
        // open.
        click(add.findViewById(R.id.tvSubmit));
        assertEquals("请输入完成的工作", AppTestSupport.lastToast());
        assertFalse(add.isFinishing());

        // A nanosecond stamp makes the content unique, so find() picks this run's row among
        // earlier ones.
        String n = String.valueOf(System.nanoTime());
        text(add, R.id.etComplete, "日报完成" + n);
        text(add, R.id.etCoordinateContent, "需要仓库配合");
        click(add.findViewById(R.id.flvSendUser).findViewById(R.id.ivRight));
        Activity users = next(add);
        waitShown(root(users), "张客服");
        // the drawer's department narrows the list; reset and confirm bring everyone back
        CusUi.openDrawer(((CommSearchView) users.findViewById(R.id.searchView)).getIvFilter(), users.findViewById(R.id.drawerLayout));
        CusUi.tapSeen(((CommFilterPickView) users.findViewById(R.id.cfpvOrg)).getSelectView());
        Activity orgs = next(users);
        waitShown(root(orgs), "人事行政部");
        tap(root(orgs), "人事行政部");
        AppTestSupport.waitUntil(orgs::isFinishing);
        CusUi.tapSeen(users.findViewById(R.id.stvConfirm));
        AppTestSupport.waitUntil(() -> shown(root(users)).contains("李人事") && !shown(root(users)).contains("张客服"));
        CusUi.openDrawer(((CommSearchView) users.findViewById(R.id.searchView)).getIvFilter(), users.findViewById(R.id.drawerLayout));
        CusUi.tapSeen(users.findViewById(R.id.stvReset));
        CusUi.tapSeen(users.findViewById(R.id.stvConfirm));
        waitShown(root(users), "张客服");
        tap(root(users), "张客服");
        AppTestSupport.waitUntil(users::isFinishing);
        // Storage permissions are granted before the attachment tap, which then starts an
        // ACTION_GET_CONTENT chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(add.findViewById(R.id.flvFile).findViewById(R.id.ivRight));
        Intent pickFile = shadowOf(add).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pickFile.getAction());
        // A temp text file is written and handed back as the chooser's result by URI; the field
        // then shows its .txt name.
        File f = File.createTempFile("周计划", ".txt");
        Files.write(f.toPath(), "计划".getBytes("UTF-8"));
        shadowOf(add).receiveResult(pickFile, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        waitShown(add.findViewById(R.id.flvFile), ".txt");
        submit(add);
        // The daily template is saved as journalType 2, with recipient id 2 from the pick above
        // and an attachment path keeping the .txt suffix.
        JSONObject daily = find("hrs/emp/journal/mine/findPage", "completeContent", "日报完成" + n);
        assertEquals(2, daily.getIntValue("journalType"));
        assertEquals("需要仓库配合", daily.getString("coordinateContent"));
        assertTrue(daily.getJSONArray("recList").toJSONString().contains("\"receiverId\":\"2\""));
        assertTrue(daily.getString("attach").contains(".txt"));
        waitShown(root(list), "日报完成" + n);

        // Each pair is a template name and the journalType it must save as; the normal journal (1)
        // is typed into the content field and saved as defaultContent, the others into the
        // completed-work field.
        String[][] others = {{"周报", "3"}, {"月报", "4"}, {"业绩目标汇报模板", "5"}, {"职能目标汇报模板", "6"}, {"普通日志", "1"}};
        // last is the template expected in the picker's recent slot; it starts at the daily one
        // and is updated after each template except the normal journal.
        String last = "日报";
        for (String[] t : others) {
            click(list.findViewById(R.id.right_image));
            Activity select = next(list);
            waitShown(root(select), "最近使用");
            // The text before '其他' is the recent section, which must hold the last template used.
            assertTrue("recent slot holds " + last, shown(root(select)).split("其他")[0].contains(last));
            tap(root(select), t[0]);
            Activity form = next(select);
            // Each new form already shows the recipient picked in the first form, so no recipient
            // is picked again.
            waitShown(form.findViewById(R.id.flvSendUser), "张客服");
            text(form, "1".equals(t[1]) ? R.id.etContent : R.id.etComplete, t[0] + n);
            submit(form);
            JSONObject saved = find("hrs/emp/journal/mine/findPage", "1".equals(t[1]) ? "defaultContent" : "completeContent", t[0] + n);
            assertEquals(Integer.parseInt(t[1]), saved.getIntValue("journalType"));
            assertTrue(saved.getJSONArray("recList").toJSONString().contains("张客服"));
            if (!"1".equals(t[1])) last = t[0];
        }
        // The normal journal's title is built from the user's name with a different suffix than
        // the daily one.
        assertEquals("系统管理员的日志", find("hrs/emp/journal/mine/findPage", "defaultContent", "普通日志" + n).getString("title"));
    }

    @Test
    public void receivedAndTeamListsFilterUnreadDetailMarksReadAndListsByUser() {
        // Seeds two journals as the kefu01 user addressed to user 1; only the first one's id is
        // kept.
        AppTestSupport.login("kefu01", "Kefu1234");
        String title = "客服日报" + System.nanoTime();
        String id = journal(title, "1", null).getString("id");
        String unread = "未读日报" + System.nanoTime();
        journal(unread, "1", null);

        Activity team = openApp("admin", "Admin123", "我的团队");
        // On the team tab rightCb switches the unread filter on, under which the seeded journal is
        // listed.
        click(team.findViewById(R.id.rightCb));
        waitShown(root(team), title);
        // Deleting another user's journal from the row menu is refused by a toast.
        tapIdIn(root(team), title, R.id.ivMoreAction);
        tapDialog("删除");
        assertEquals("无法删除或修改他人日志", AppTestSupport.lastToast());

        tapIn(root(team), title, title);
        Activity detail = next(team);
        waitShown(root(detail), title + "的内容");
        // Opening the detail sets this recipient's status to 1 on the server.
        assertEquals(1, get("hrs/emp/journal/get?id=" + id).getJSONArray("recList").getJSONObject(0).getIntValue("status"));
        waitShown(root(detail), "全部已读");
        // Two clicks switch the filter off and on again, reloading the unread list, which must now
        // leave out the journal just read.
        click(team.findViewById(R.id.rightCb));
        click(team.findViewById(R.id.rightCb));
        AppTestSupport.waitUntil(() -> !shown(root(team)).contains(title));

        // The detail menu opens the sender's list as a JournalSendListByUserActivity that shows
        // the journal.
        click(detail.findViewById(R.id.ivMoreAction));
        tapDialog("查看张客服的所有日志");
        Activity byUser = next(detail);
        assertTrue(byUser instanceof JournalSendListByUserActivity);
        waitShown(root(byUser), title);

        // On the received tab the read journal shows at first; with the unread filter on only the
        // other seeded journal remains.
        Activity received = openApp("admin", "Admin123", "我收到的");
        waitShown(root(received), title);
        click(received.findViewById(R.id.rightCb));
        waitShown(root(received), unread);
        assertFalse(shown(root(received)).contains(title));
        // The received-by-user screen is started directly with title and userId 2 extras and must
        // list the journal.
        Activity receivedFromKefu = AppTestSupport.start(JournalReceiveListByUserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JournalReceiveListByUserActivity.class).putExtra("title", "张客服的日志").putExtra("userId", "2"));
        waitShown(root(receivedFromKefu), title);
    }

    @Test
    public void ownJournalIsEditedAndDeletedWithin24HoursAndRefusedAfter() {
        // Seeds one journal stamped now and one with a fixed earlier createDate, which the server
        // keeps.
        AppTestSupport.login("admin", "Admin123");
        String n = String.valueOf(System.nanoTime());
        String fresh = journal("新日志" + n, "2", null).getString("id");
        String old = journal("旧日志" + n, "2", "2025-01-02 09:00:00").getString("id");
        Activity list = openApp("admin", "Admin123", "我发出的");
        waitShown(root(list), "新日志" + n);

        // The current journal's row menu opens the edit form with its content, and the changed
        // content is saved to the server.
        tapIdIn(root(list), "新日志" + n, R.id.ivMoreAction);
        tapDialog("修改");
        Activity edit = next(list);
        waitShown(root(edit), "新日志" + n + "的内容");
        text(edit, R.id.etContent, "改过的内容" + n);
        submit(edit);
        assertEquals("改过的内容" + n, get("hrs/emp/journal/get?id=" + fresh).getString("defaultContent"));

        // The backdated journal is refused both for edit from the row menu and for delete from the
        // detail menu, and it stays on the server.
        waitShown(root(list), "旧日志" + n);
        tapIdIn(root(list), "旧日志" + n, R.id.ivMoreAction);
        tapDialog("修改");
        assertEquals("日志24小时后不能删除和修改", AppTestSupport.lastToast());
        tapIn(root(list), "旧日志" + n, "旧日志" + n);
        Activity detail = next(list);
        waitShown(root(detail), "旧日志" + n + "的内容");
        click(detail.findViewById(R.id.ivMoreAction));
        tapDialog("删除");
        assertEquals("日志24小时后不能删除和修改", AppTestSupport.lastToast());
        assertNotNull(find("hrs/emp/journal/mine/findPage", "id", old));

        // The current journal, found by its edited content, is deleted after confirmation; the
        // test waits first for the server and then for the list to drop it.
        tapIdIn(root(list), "改过的内容" + n, R.id.ivMoreAction);
        tapDialog("删除");
        confirm();
        AppTestSupport.waitUntil(() -> find("hrs/emp/journal/mine/findPage", "id", fresh) == null);
        AppTestSupport.waitUntil(() -> !shown(root(list)).contains("改过的内容" + n));
        assertNull(find("hrs/emp/journal/mine/findPage", "id", fresh));
    }
}
