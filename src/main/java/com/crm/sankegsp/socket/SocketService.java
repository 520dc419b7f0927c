/*
 * A service that holds the websocket connection. onCreate moves it to the foreground on Android O
 * and later, then asks IWSocket to connect. onDestroy closes the connection. ChatKFManager starts
 * and stops it. START_STICKY asks the system to recreate the service after killing it, and
 * recreating it runs onCreate again.
 */
package com.crm.sankegsp.socket;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.crm.sankegsp.R;
import com.crm.sankegsp.utils.LogUtils;

public class SocketService extends Service {
    private IWSocket mIwSocket;

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.e("socket服务打开");
        // This is done first because a service started with startForegroundService must call
        // startForeground within a short time. Below O there is no notification and the service
        // runs as a normal background service.
        setNotificationAndForeground();
        mIwSocket = IWSocket.getInstance();
        // If getInstance has just built the client, this call finds it already there and does
        // nothing.
        mIwSocket.initSocket();
    }

    private void setNotificationAndForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel nc = new NotificationChannel("SocketService", "主服务", NotificationManager.IMPORTANCE_LOW);
            nc.setShowBadge(false);
            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            nm.createNotificationChannel(nc);
            Notification.Builder builder = new Notification.Builder(this, "SocketService");
            Notification build = builder.setAutoCancel(true)
                    .setContentText("服务运行中")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .build();
            // The id must not be zero. Using 666 also keeps this notification apart from id 1,
            // which chat alerts use.
            startForeground(666, build);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.e("socket服务关闭");
        if (mIwSocket != null) {
            mIwSocket.closeConnect();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it is used only through start and
        // stop.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }
}
