/*
 * Robolectric tests for journal comments and mail. One test creates a journal as kefu01 through
 * JournalTest, then comments and replies on it as admin and checks how the reply links to the
 * comment. The other sends a mail from the sent list and checks that a recipient is required. Both
 * drive the screens with the OaUi helpers and read results back from the server.
 */
package com.crm.sankegsp.ui.oa.journal;

import static com.crm.sankegsp.ui.oa.OaUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JournalCommentAndMailTest {

    /** Types into the open comment dialog and taps 发送. */
    private static void send(String text) {
        // Serves both the comment and the reply, since tvComment and 回复 each open this dialog.
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.etContent)).setText(text);
        click(d.findViewById(R.id.tvSend));
    }

    @Test
    public void commentOnAJournalThenReplyToTheComment() {
        AppTestSupport.login("kefu01", "Kefu1234");
        // nanoTime makes the title unique, so waitShown and tapIn match this journal and no
        // earlier one.
        String title = "评论用日报" + System.nanoTime();
        String id = JournalTest.journal(title, "1", null).getString("id");
        Activity list = openApp("admin", "Admin123", "我收到的");
        waitShown(root(list), title);
        tapIn(root(list), title, title);
        Activity detail = next(list);
        waitShown(root(detail), title + "的内容");

        click(detail.findViewById(R.id.tvComment));
        // Whitespace-only text is refused like empty text.
        send("  ");
        assertEquals("请输入内容", AppTestSupport.lastToast());
        send("条理清楚");
        waitShown(root(detail), "条理清楚");
        tapIn(root(detail), "条理清楚", "回复");
        send("继续保持");
        waitShown(root(detail), "回复 @系统管理员 继续保持");

        JSONArray comments = get("hrs/emp/journal/get?id=" + id).getJSONArray("commentList");
        assertEquals(2, comments.size());
        JSONObject first = comments.getJSONObject(0), reply = comments.getJSONObject(1);
        assertEquals("条理清楚", first.getString("content"));
        // The reply points at the journal through parentId and at the replied comment through
        // commentId, and it carries that comment's author (user 1) and text as receiver fields.
        assertEquals(id, reply.getString("parentId"));
        assertEquals(first.getString("id"), reply.getString("commentId"));
        assertEquals("1", reply.getString("receiverId"));
        assertEquals("条理清楚", reply.getString("receiverContent"));
    }

    @Test
    public void mailGoesToPickedRecipientsAndNeedsOne() {
        Activity sent = openApp("admin", "Admin123", "我发出的");
        tap(sent.findViewById(R.id.titleBar), "发送邮件");
        Activity mail = next(sent);
        String title = "本周日志汇总" + System.nanoTime();
        type(mail, R.id.fevTitle, title);
        type(mail, R.id.fevContent, "请查收");
        // Submitting with no recipient is refused and the form stays open.
        click(mail.findViewById(R.id.tvSubmit));
        assertEquals("请选择收件人", AppTestSupport.lastToast());
        assertFalse(mail.isFinishing());

        click(mail.findViewById(R.id.ivAddSendUser));
        Activity users = next(mail);
        waitShown(root(users), "张客服");
        tap(root(users), "张客服");
        // Tapping a user closes the picker; the name must then show in the recipient list before
        // sending.
        AppTestSupport.waitUntil(users::isFinishing);
        waitShown(mail.findViewById(R.id.rvSendUser), "张客服");
        click(mail.findViewById(R.id.tvSubmit));
        AppTestSupport.waitUntil(mail::isFinishing);
        JSONObject mailed = find("hrs/emp/journal/mail/findPage", "title", title);
        // 张客服 is expected to be stored as receiver id 2.
        assertEquals("2", mailed.getString("receiverIds"));
        assertTrue(mailed.getString("content").contains("请查收"));
    }
}
