/*
 * Robolectric tests that drive the customer-service chat screen against the test server, with
 * customers and the agent's socket brought up through TalkUi. A chat is opened either straight
 * from an intent carrying its chatId or through the older main screen's chat list. Both ways wait
 * until the input layout is visible before a test acts. The tests check sending text, image and
 * voice, the failure states of a send, transfer, ending a chat, and how live frames and
 * notifications reach the agent. After each test TalkUi.closeAll runs, and the test that changes
 * the "notify_alter" flag and adds a message listener undoes both in a finally block.
 */
package com.crm.sankegsp.ui.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.cache.AppCache;
import com.crm.sankegsp.socket.ChatKFManager;
import com.crm.sankegsp.socket.IWSocket;
import com.crm.sankegsp.socket.SocketService;
import com.crm.sankegsp.socket.callback.KFMessage;
import com.crm.sankegsp.socket.callback.MsgListener;
import com.crm.sankegsp.ui.ecrm.customer.CusUi;
import com.crm.sankegsp.ui.main.MainActivity;
import com.crm.sankegsp.ui.main.NewMainActivity;
import com.crm.sankegsp.ui.mine.MineUi;
import com.crm.sankegsp.ui.talk.recorderView.MediaManager;
import com.crm.sankegsp.ui.talk.recorderView.RecorderMenu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KFSessionActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        TalkUi.closeAll();
    }

    /**
     * Opens the chat screen directly with only a "chatId" extra, skipping the chat list; the wait
     * on the input layout makes the returned screen ready for typing.
     */
    private KFSessionActivity openChat(String chatId) {
        KFSessionActivity s = MineUi.open(KFSessionActivity.class, new Intent(app, KFSessionActivity.class).putExtra("chatId", chatId));
        TalkUi.until(() -> s.findViewById(R.id.inputLayout).getVisibility() == View.VISIBLE);
        return s;
    }

    private static RecyclerView messages(Activity s) {
        return s.findViewById(R.id.rvMsg);
    }

    /** From the main screen: Mine → 其他 → 旧版主页, its chat tab, then the customer's chat in the list (showing its last message, if any); returns the chat it opens. */
    private static KFSessionActivity fromChatList(NewMainActivity home, String customer, String lastMessage) {
        MainActivity main = MineUi.oldMain(home);
        MineUi.click(main.findViewById(R.id.ll_talk));
        // Right after the tab click the chat-list fragment or its RecyclerView may not exist yet,
        // so both are waited for before the list is read.
        TalkUi.until(() -> TalkUi.fragment(main.getSupportFragmentManager(), NewChatListFragment2.class) != null
                && AppTestSupport.findRecycler(TalkUi.fragment(main.getSupportFragmentManager(), NewChatListFragment2.class).getView()) != null);
        RecyclerView rv = AppTestSupport.findRecycler(TalkUi.fragment(main.getSupportFragmentManager(), NewChatListFragment2.class).getView());
        // A null lastMessage waits for the customer's row alone; otherwise the row must also show
        // that message, which proves the list refreshed after it arrived.
        TalkUi.until(() -> TalkUi.shows(rv, customer) && (lastMessage == null || TalkUi.shows(rv, lastMessage)));
        AppTestSupport.clickRow(rv, customer);
        // MineUi.next picks up the chat screen that the row click asked the main screen to start.
        KFSessionActivity s = MineUi.next(main, KFSessionActivity.class);
        TalkUi.until(() -> s.findViewById(R.id.inputLayout).getVisibility() == View.VISIBLE); // its history is in
        return s;
    }

    /** The bubble of the message that shows the text, once a user can see it. */
    private static View bubble(RecyclerView rv, String text) {
        return CusUi.seen(CusUi.rowSeen(rv, text).findViewById(R.id.bubble));
    }

    @Test
    public void theChatListStartsTheSocketAndOpensAChatWithItsHistory() {
        NewMainActivity home = MineUi.mineTab("admin", "Admin123");
        TalkUi.online();
        TalkUi.Customer c = TalkUi.customer("列表客户");
        c.say("你好");
        // The customer's first message leaves one unread message in the chat the server keeps for
        // it.
        TalkUi.until(() -> TalkUi.chatOf(c.id) != null && TalkUi.chatOf(c.id).getIntValue("unRead") == 1);
        JSONObject read = new JSONObject();
        read.put("chatId", TalkUi.chatOf(c.id).getString("chatId"));
        AppTestSupport.api("im/chat/waiterRead", read); // read before: the list shows the newer unread message
        c.say("请问阿莫西林有货吗");
        // After the read call reset the count, the second message must bring it back to exactly 1,
        // so the list can only be showing the newer text.
        TalkUi.until(() -> TalkUi.chatOf(c.id).getIntValue("unRead") == 1);

        KFSessionActivity s = fromChatList(home, "列表客户", "请问阿莫西林有货吗");
        // By the time the chat is open, SocketService is the next service the application was
        // asked to start.
        assertEquals(SocketService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        TalkUi.until(() -> TalkUi.shows(messages(s), "请问阿莫西林有货吗"));
        assertEquals("列表客户", ((TextView) s.findViewById(R.id.tvMemberName)).getText().toString());
        assertEquals("客户已连接", ((TextView) s.findViewById(R.id.tvState)).getText().toString());
        // Having the chat open makes the server count it as read again.
        TalkUi.until(() -> TalkUi.chatOf(c.id).getIntValue("unRead") == 0);
    }

    @Test
    public void textImageAndVoiceGoOverTheSocketToTheCustomerThenPlayAndCopy() throws Exception {
        NewMainActivity home = MineUi.mineTab("admin", "Admin123");
        TalkUi.online();
        // Unlike the resend test, the socket is up before the chat opens, so each message can go
        // out at once.
        TalkUi.socketUp();
        TalkUi.Customer c = TalkUi.customer("消息客户");
        String chatId = TalkUi.chatOf(c.id).getString("chatId");
        KFSessionActivity s = fromChatList(home, "消息客户", null);

        ((EditText) s.findViewById(R.id.etContent)).setText("您好，请问需要什么");
        MineUi.click(s.findViewById(R.id.stvSend));
        TalkUi.until(() -> c.got(1) != null && "您好，请问需要什么".equals(c.got(1).getString("msg")));
        // A successful send empties the input box.
        assertEquals("", ((EditText) s.findViewById(R.id.etContent)).getText().toString());

        MineUi.click(s.findViewById(R.id.ivMore));
        // One second on the main looper lets the more panel finish showing before its picture
        // entry is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MineUi.click(s.findViewById(R.id.llSelectPic));
        AppTestSupport.pickImage("pic.png");
        TalkUi.until(() -> c.got(1).getIntValue("type") == 2);
        // The customer receives the image as an address under the server's files/ path rather than
        // as the picture's bytes.
        assertTrue(c.got(1).getString("msg").startsWith(AppTestSupport.server().getBaseUrl() + "files/"));

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MineUi.click(s.findViewById(R.id.ivAudio));
        RecorderMenu rec = s.findViewById(R.id.recordMenu);
        TalkUi.until(() -> rec.getVisibility() == View.VISIBLE);
        // Pressing the record menu starts a recording into the file named by its mFilePath field.
        rec.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0));
        Files.write(new File((String) ReflectionHelpers.getField(rec, "mFilePath")).toPath(), new byte[64]); // what the microphone recorded
        // The press is held for 1.3 seconds of real time, and the customer then receives the voice
        // message with size 1.
        Thread.sleep(1300);
        rec.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        TalkUi.until(() -> c.got(1).getIntValue("type") == 3);
        assertEquals(1, c.got(1).getIntValue("size"));

        List<Integer> types = new ArrayList<>();
        // Only messages with send "1", those the agent sent, are kept, and the server must hold
        // them in the order they were sent: text 1, image 2, voice 3.
        for (JSONObject m : TalkUi.messages(chatId)) if ("1".equals(m.getString("send"))) types.add(m.getIntValue("type"));
        assertEquals(java.util.Arrays.asList(1, 2, 3), types);

        // a tap on the voice message plays it, from the file fetched from the server, with its animation running
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The voice row shows its length as a number followed by a full-width quote mark, 1 here.
        View voice = bubble(messages(s), "1＂"); // the voice message shows its length
        voice.performClick();
        TalkUi.until(() -> ReflectionHelpers.getStaticField(MediaManager.class, "mMediaPlayer") != null);
        MediaPlayer player = ReflectionHelpers.getStaticField(MediaManager.class, "mMediaPlayer");
        List<?> shown = ((BaseQuickAdapter<?, ?>) messages(s).getAdapter()).getData();
        // The voice message is the last item of the adapter's data, and playing it fetched the
        // audio into its cache file.
        String cached = ((KFMessage) shown.get(shown.size() - 1)).getAudioCacheFilePath();
        assertEquals(DataSource.toDataSource(cached), shadowOf(player).getDataSource());
        // 64 bytes is the size written into the recording file above, so the cached file holds
        // what was uploaded.
        assertEquals(64, new File(cached).length());
        assertTrue(((AnimationDrawable) voice.findViewById(R.id.ivAudioAnim).getBackground()).isRunning());

        // a long press on the text message offers to copy it
        assertTrue(bubble(messages(s), "您好，请问需要什么").performLongClick());
        MineUi.click(TalkUi.decor(TalkUi.dialog()).findViewById(R.id.tv_ui_confirm));
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("您好，请问需要什么", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aMessageThatCouldNotBeSentIsResentWhenTheSocketIsBack() {
        AppTestSupport.login("admin", "Admin123");
        TalkUi.online();
        TalkUi.Customer c = TalkUi.customer("重发客户");
        String chatId = TalkUi.chatOf(c.id).getString("chatId");
        KFSessionActivity s = openChat(chatId);

        ((EditText) s.findViewById(R.id.etContent)).setText("稍等，我查一下");
        MineUi.click(s.findViewById(R.id.stvSend));
        RecyclerView rv = messages(s);
        TalkUi.until(() -> TalkUi.shows(rv, "稍等，我查一下") && rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.ivError).isShown());
        assertTrue(TalkUi.messages(chatId).isEmpty());

        // With the socket now up, tapping the error icon and confirming the dialog sends the same
        // text again.
        TalkUi.socketUp();
        MineUi.click(rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.ivError));
        MineUi.click(TalkUi.decor(TalkUi.dialog()).findViewById(R.id.tv_ui_confirm));
        TalkUi.until(() -> c.got(1) != null && "稍等，我查一下".equals(c.got(1).getString("msg")));
        assertEquals("稍等，我查一下", TalkUi.messages(chatId).get(0).getString("msg"));
        // Once the server has the message, its row no longer shows the error icon.
        TalkUi.until(() -> !rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.ivError).isShown());
    }

    @Test
    public void aMessageTheServerDoesNotAcknowledgeShowsSendingThenFailed() {
        AppTestSupport.login("admin", "Admin123");
        TalkUi.online();
        TalkUi.socketUp();
        TalkUi.Customer c = TalkUi.customer("未确认客户");
        KFSessionActivity s = openChat(TalkUi.chatOf(c.id).getString("chatId"));
        JSONObject cut = new JSONObject();
        cut.put("customerId", c.id);
        AppTestSupport.api("im/customer/cutout", cut); // the chat ends on the server, which acknowledges nothing more in it

        ((EditText) s.findViewById(R.id.etContent)).setText("还在吗");
        MineUi.click(s.findViewById(R.id.stvSend));
        RecyclerView rv = messages(s);
        TalkUi.until(() -> TalkUi.shows(rv, "还在吗"));
        // The message first shows its sending spinner while an acknowledgment is awaited.
        assertTrue(rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.pbSending).isShown());
        // Advancing the main looper by 10 seconds lets the wait for an acknowledgment run out,
        // after which the row switches to the error icon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        TalkUi.until(() -> rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.ivError).isShown());
    }

    @Test
    public void aChatIsTransferredToAnOnlineAgentButNotToMyself() {
        AppTestSupport.login("admin", "Admin123");
        TalkUi.online();
        TalkUi.Customer c = TalkUi.customer("转接客户");
        String chatId = TalkUi.chatOf(c.id).getString("chatId");
        KFSessionActivity s = openChat(chatId);

        MineUi.click(s.findViewById(R.id.ivChange));
        // Transfer is started for a result; the test starts TransferKfActivity itself from the
        // intent the chat screen asked for, and later hands its result back by hand.
        Intent pick = shadowOf(s).getNextStartedActivityForResult().intent;
        TransferKfActivity t = AppTestSupport.start(TransferKfActivity.class, pick);
        RecyclerView rv = AppTestSupport.findRecycler(t.findViewById(R.id.listContainer));
        TalkUi.until(() -> TalkUi.shows(rv, "张客服") && TalkUi.shows(rv, "系统管理员"));
        AppTestSupport.clickRow(rv, "系统管理员");
        // Picking the logged-in agent, 系统管理员, is refused with a toast and the picker stays open.
        assertEquals("无法转接自己", AppTestSupport.lastToast());
        assertFalse(t.isFinishing());

        AppTestSupport.clickRow(rv, "张客服");
        assertTrue(t.isFinishing());
        // Delivering the picker's result to the chat screen completes the transfer: the chat
        // screen closes, the chat leaves my list and the server names waiter 2 for it.
        shadowOf(s).receiveResult(pick, Activity.RESULT_OK, shadowOf(t).getResultIntent());
        TalkUi.until(s::isFinishing);
        assertEquals("转接成功", AppTestSupport.lastToast());
        assertNull(TalkUi.chatOf(c.id));
        assertEquals("2", ((JSONObject) AppTestSupport.api("im/chat/get?chatId=" + chatId, null)).getString("waiterId"));
    }

    @Test
    public void endingAChatClosesItForTheCustomerToo() {
        AppTestSupport.login("admin", "Admin123");
        TalkUi.online();
        TalkUi.Customer c = TalkUi.customer("结束客户");
        KFSessionActivity s = openChat(TalkUi.chatOf(c.id).getString("chatId"));

        // Ending asks for confirmation; after it the chat screen closes, the chat leaves my list
        // and the customer is sent a frame carrying its own customerId.
        MineUi.click(s.findViewById(R.id.ivEnd));
        MineUi.click(TalkUi.decor(TalkUi.dialog()).findViewById(R.id.tv_ui_confirm));
        TalkUi.until(s::isFinishing);
        assertEquals("会话已结束", AppTestSupport.lastToast());
        assertNull(TalkUi.chatOf(c.id));
        TalkUi.until(() -> c.got(3) != null && c.id.equals(c.got(3).getString("customerId")));
    }

    @Test
    public void liveFramesReachTheOpenChatAndOtherChatsNotifyUnlessSwitchedOff() {
        AppTestSupport.login("admin", "Admin123");
        TalkUi.online();
        TalkUi.socketUp();
        List<KFMessage> arrived = new ArrayList<>();
        // Records every frame the chat manager hands to listeners, so a message can be shown to
        // have arrived even when no notification is posted.
        MsgListener counter = new MsgListener() {
            public void onOpen() { }
            public void onMessage(KFMessage m) { arrived.add(m); }
            public void userChangeStatus(String id, Integer status) { }
        };
        ChatKFManager.getInstance().addMsgListener(counter);
        try {
            NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // With "notify_alter" on, a message in a chat that is not open posts notification 1,
            // whose content intent carries that chat's id.
            AppCache.getInstance().putBoolean("notify_alter", true);
            TalkUi.Customer c = TalkUi.customer("通知客户");
            String chatId = TalkUi.chatOf(c.id).getString("chatId");
            c.say("有人吗");
            TalkUi.until(() -> shadowOf(nm).getNotification(1) != null);
            Notification n = shadowOf(nm).getNotification(1);
            assertEquals("收到一条新消息", shadowOf(n).getContentText().toString());
            Intent opens = shadowOf(n.contentIntent).getSavedIntent();
            assertEquals(chatId, opens.getStringExtra("chatId"));

            // Notifications are cleared so that a later check of id 1 only sees what came after
            // this point.
            nm.cancelAll();
            c.close();
            TalkUi.until(() -> "0".equals(TalkUi.chatOf(c.id).getString("customerStatus")));
            // The chat is opened from the notification's own intent, and its state label reflects
            // that the customer closed its connection.
            KFSessionActivity s = MineUi.open(KFSessionActivity.class, opens);
            TextView state = s.findViewById(R.id.tvState);
            TalkUi.until(() -> TalkUi.shows(messages(s), "有人吗") && "客户未连接".equals(state.getText().toString()));

            // A customer connecting again under the same id switches the open chat back to
            // connected.
            TalkUi.Customer back = TalkUi.customer("通知客户", c.id);
            TalkUi.until(() -> "客户已连接".equals(state.getText().toString()));
            back.say("在线等");
            TalkUi.until(() -> TalkUi.shows(messages(s), "在线等"));
            // A message in the chat that is open is shown in it and posts no notification.
            assertNull(shadowOf(nm).getNotification(1));

            JSONObject cut = new JSONObject();
            cut.put("customerId", c.id);
            AppTestSupport.api("im/customer/cutout", cut);
            TalkUi.until(() -> "客户未连接".equals(state.getText().toString()));
            // Cutting the customer out on the server also drops its id from IWSocket.onLineUserId.
            assertFalse(IWSocket.onLineUserId.contains(c.id));

            // With "notify_alter" off, a message from another chat still reaches the listener but
            // posts no notification.
            AppCache.getInstance().putBoolean("notify_alter", false);
            TalkUi.Customer other = TalkUi.customer("静音客户");
            other.say("你好");
            TalkUi.until(() -> !arrived.isEmpty() && "你好".equals(arrived.get(arrived.size() - 1).msg));
            assertNull(shadowOf(nm).getNotification(1));
        } finally {
            // The listener and the flag are restored even if an assertion failed, since both live
            // beyond this test.
            ChatKFManager.getInstance().removeMessageListener(counter);
            AppCache.getInstance().putBoolean("notify_alter", true);
        }
    }
}
