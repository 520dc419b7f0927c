/*
 * Checks two eCRM screens under Robolectric after an admin login. The first is the complaint list
 * with its reply and add forms; the second is the chat screen, whose reply arrives after a delay
 * and whose messages can be copied by a long press.
 */
package com.crm.sankegsp.ui.ecrm.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.ui.ecrm.chatgpt.ChatGptActivity;
import com.crm.sankegsp.ui.ecrm.chatgpt.ChatGptMsgBean;
import com.crm.sankegsp.ui.ecrm.customer.CusUi;
import com.crm.sankegsp.ui.ecrm.order.ks.KsAddActivity;
import com.crm.sankegsp.ui.ecrm.order.ks.KsListActivity;
import com.crm.sankegsp.ui.ecrm.order.ks.KsReplyActivity;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ComplaintAndChatGptTest {

    @Test
    public void complaintListOpensReplyAndAddForms() {
        AppTestSupport.login("admin", "Admin123");
        KsListActivity list = AppTestSupport.start(KsListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KsListActivity.class).putExtra("title", "客诉"));
        // The list's pages are fragments tagged "f" plus their position; the first page must be
        // resumed before its rows are read.
        AppTestSupport.waitUntil(() -> list.getSupportFragmentManager().findFragmentByTag("f0") != null
                && list.getSupportFragmentManager().findFragmentByTag("f0").isResumed());
        Fragment f = list.getSupportFragmentManager().findFragmentByTag("f0");
        // The first page loads five complaints.
        assertEquals(5, EcrmUi.rows(f.requireView().findViewById(R.id.listContainer)).size());
        // The first row's more icon opens a menu; 回复 starts the reply screen, which is checked
        // only by class name and never started.
        EcrmUi.row(EcrmUi.list(f.requireView().findViewById(R.id.listContainer)), 0).findViewById(R.id.ivMore).performClick();
        EcrmUi.pick("回复");
        assertEquals(KsReplyActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        ((EasyTitleBar) list.findViewById(R.id.titleBar)).getRightImgView().performClick();
        KsAddActivity add = EcrmUi.next(list);
        assertEquals("系统管理员", ((FormTextView) add.findViewById(R.id.ftvKf)).getRightText());
    }

    @Test
    public void chatGptEchoesWhatWasSentAfterAPause() {
        AppTestSupport.login("admin", "Admin123");
        ChatGptActivity chat = AppTestSupport.start(ChatGptActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatGptActivity.class));
        ((EditText) chat.findViewById(R.id.etContent)).setText("血压药饭前吃吗");
        chat.findViewById(R.id.stvSend).performClick();
        // Idling the main looper for three seconds lets the delayed reply be posted; without it
        // only the question would be in the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) ((RecyclerView) chat.findViewById(R.id.rvMsg)).getAdapter();
        // There are two entries: the question first, then the reply, which repeats its text and is
        // addressed to the current user.
        assertEquals(2, a.getData().size());
        ChatGptMsgBean reply = (ChatGptMsgBean) a.getData().get(1);
        assertEquals("血压药饭前吃吗", reply.msg);
        assertEquals(UserCache.getInstance().getUserId(), reply.receiver);

        // a long press on the question offers to copy it
        RecyclerView rv = chat.findViewById(R.id.rvMsg);
        // performLongClick returns true only if a listener took the press; here that listener
        // shows a dialog whose confirm copies the bubble's text to the clipboard.
        assertTrue(CusUi.seen(EcrmUi.row(rv, 0).findViewById(R.id.bubble)).performLongClick());
        EcrmUi.confirm();
        assertEquals("血压药饭前吃吗", ((android.content.ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
    }
}
