/*
 * Shows a system notification for an incoming chat message that opens KFSessionActivity for that
 * chat when tapped. On Android 8.0 and later, every call first registers the "talkPush" channel
 * and then builds against it. Older versions use the builder's own priority instead. A fixed
 * notification id and a fixed request code are used, so only the latest message is shown.
 */
package com.crm.sankegsp.ui.talk.utils;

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
import com.crm.sankegsp.ui.talk.KFSessionActivity;
import com.crm.sankegsp.utils.Utils;

public class SessionNotificationUtil {

    /**
     * Public and not final, but it must match the id the channel was created with, or
     * notifications on 8.0+ target a channel that doesn't exist.
     */
    public  static  String channel_id = "talkPush";

    public static void sendSimpleNotify(String title,String msg,String chatId){
        NotificationManager notificationManager = (NotificationManager) Utils.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        createNotifyChannel(notificationManager, Utils.getContext(), channel_id);

        //点击意图
        Intent resultIntent = new Intent(Utils.getContext(), KFSessionActivity.class);
        resultIntent.putExtra("chatId",chatId);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and swaps in the
        // newest extras. A tap on any posted alert opens the most recent chatId.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(Utils.getContext(), 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder notifyBuilder = new Notification.Builder(Utils.getContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0
            // On 8.0+ the first builder is discarded for one bound to the channel. The priority
            // set below then only matters on older versions.
            notifyBuilder = new Notification.Builder(Utils.getContext(),channel_id);
        }
        Notification notification = notifyBuilder.setContentIntent(resultPendingIntent)
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker("提示消息来啦")
                .setWhen(System.currentTimeMillis())
                .setLargeIcon(BitmapFactory.decodeResource(Utils.getContext().getResources(),R.mipmap.ic_launcher))
                .setContentTitle(title)
                .setPriority(Notification.PRIORITY_MAX)
                .setContentText(msg).build();
        // Id 0 makes each new message replace the previous notification rather than stack.
        notificationManager.notify(0, notification);
    }

    /**
     * Creating a channel that already exists leaves most of its settings as first registered.
     * Changing the importance, sound or vibration here won't reach devices that already have it.
     */
    private static void createNotifyChannel(NotificationManager notificationManager, Context context, String channel_id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0
            NotificationChannel channel = new NotificationChannel(channel_id, "会话消息推送", NotificationManager.IMPORTANCE_MAX);
            // Passing a null sound makes the channel silent, while vibration stays on.
            channel.setSound(null,null);
            channel.setShowBadge(true);
            channel.canBypassDnd();
            channel.enableLights(false);
            // Secret visibility hides these chat alerts on a secure lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            channel.setLightColor(Color.RED);
            channel.canShowBadge();
            channel.enableVibration(true);
            channel.getGroup();
            channel.setVibrationPattern(new long[]{100, 100, 200});
            channel.shouldShowLights();
            //添加到系统
            notificationManager.createNotificationChannel(channel);
        }
    }

}
