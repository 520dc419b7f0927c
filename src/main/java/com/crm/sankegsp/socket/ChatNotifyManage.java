/*
 * Shows a local "new message" notification for an incoming chat message. It skips this when the
 * user has turned alerts off (the "notify_alter" flag, which defaults to true) or when the message
 * belongs to the chat open in KFSessionActivity. Tapping the notification opens KFSessionActivity
 * with the message's chatId. The notification id and the PendingIntent request code are both fixed
 * at 1, so each new message replaces the last notification, and FLAG_UPDATE_CURRENT replaces the
 * chatId extra of the last intent.
 */
package com.crm.sankegsp.socket;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import com.crm.sankegsp.R;
import com.crm.sankegsp.cache.AppCache;
import com.crm.sankegsp.socket.callback.KFMessage;
import com.crm.sankegsp.ui.talk.KFSessionActivity;
import com.crm.sankegsp.utils.Utils;

public class ChatNotifyManage {
    public static String channel_id = "channel_id1";

    public static void sendSimpleNotify(KFMessage kfMessage) {
        boolean vibrate = AppCache.getInstance().getBoolean("notify_alter", true);
        if (vibrate == false) {
            return;
        }
        if (kfMessage == null){
            return;
        }
        // Checked against the static currentChatId so that no alert is raised for the conversation
        // already on screen.
        if (kfMessage.chatId.equals(KFSessionActivity.currentChatId)) {
            return;
        }
        NotificationManager notifyMgr = (NotificationManager) Utils.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists does not reset its settings, so it is
        // harmless to call this for every message.
        createNotifyChannel(notifyMgr, Utils.getContext(), channel_id);
        Intent settingActivity = new Intent(Utils.getContext(), KFSessionActivity.class);
        settingActivity.putExtra("chatId", kfMessage.chatId);
        PendingIntent pendingResult = PendingIntent.getActivity(Utils.getContext(), 1, settingActivity, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder = new Notification.Builder(Utils.getContext());
        // On O and later the builder must be tied to a channel. On older versions the plain
        // builder is used and setPriority takes the place of channel importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(Utils.getContext(), channel_id);
        }
        builder.setContentIntent(pendingResult)
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker("")//statusbar显示的提示内容
                .setWhen(System.currentTimeMillis())
                .setLargeIcon(BitmapFactory.decodeResource(Utils.getContext().getResources(), R.mipmap.ic_launcher))
                .setContentTitle("提示")
                .setPriority(Notification.PRIORITY_HIGH)
                .setContentText("收到一条新消息");
        notifyMgr.notify(1, builder.build());
    }

    /**
     * Only runs on O and later. The channel has no sound, vibrates, and is hidden on the lock
     * screen. Once a channel exists, the system keeps its settings, so changing them here does not
     * affect installs that already have the channel.
     */
    private static void createNotifyChannel(NotificationManager notifyMgr, Context ctx, String channel_id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel defaultChannel = new NotificationChannel(channel_id,
                    "channel消息通知", NotificationManager.IMPORTANCE_MAX);
            defaultChannel.setSound(null, null);
            defaultChannel.setShowBadge(true);
            defaultChannel.canBypassDnd();
            defaultChannel.enableLights(false);
            defaultChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            defaultChannel.setLightColor(Color.RED);
            defaultChannel.canShowBadge();
            defaultChannel.enableVibration(true);
            defaultChannel.getGroup();
            // The system waits 100 ms, vibrates for 100 ms, then pauses for 200 ms.
            defaultChannel.setVibrationPattern(new long[]{100, 100, 200});
            defaultChannel.shouldShowLights();
            notifyMgr.createNotificationChannel(defaultChannel);
        }
    }
}
