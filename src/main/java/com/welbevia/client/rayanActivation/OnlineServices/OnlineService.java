/*
 * Runs as a started service that puts itself in the foreground as soon as it is created, showing
 * an ongoing notification on a low-importance channel. Tapping the notification opens the app's
 * launcher activity. Its single action button sends a broadcast with action "Disconnect", for
 * whatever receiver listens for it. The service cannot be bound because onBind returns null, and
 * onStartCommand keeps the default behaviour.
 */
package com.welbevia.client.rayanActivation.OnlineServices;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.welbevia.client.R;

public class OnlineService extends Service {


    /**
     * The channel id "Channel" must match the id passed to the notification builder below, or the
     * notification has no channel on API 26 and above.
     */
    static final String NOTIFICATION_CHANNEL = "Channel";
    static final int NOTIFY_MANAGER_START_FOREGROUND_SERVICE = 1001;
    static final String INTENT_CLASS_MAIN_ACTIVITY = "MainActivity";
    static final String INTENT_ACTION_DISCONNECT = "Disconnect";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true also removes the ongoing notification, not only the foreground state.
        stopForeground(true);
    }

    @Override
    public void onCreate() {

        // startForeground runs from inside createNotification, so the service enters the
        // foreground during onCreate, before any start command is handled.
        createNotification();

        super.onCreate();
    }

    private void createNotification() {

        // Notification channels exist only from API 26. On older versions the channel id given to
        // the builder is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            //create channel if api version is 26 or higher
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL, "Background service", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setShowBadge(false);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            notificationManager.createNotificationChannel(notificationChannel);

        }

        Intent disconnectIntent = new Intent().setAction(INTENT_ACTION_DISCONNECT);
        // The package manager's launch intent is tried first. If it is null, the fallback names
        // the class "MainActivity" explicitly under this package and marks it MAIN/LAUNCHER.
        Intent connectIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (connectIntent == null) {
            connectIntent = new Intent().setClassName(OnlineService.this, INTENT_CLASS_MAIN_ACTIVITY).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        }
        // Both PendingIntents use request code 1 and FLAG_UPDATE_CURRENT, so creating the service
        // again reuses the existing entries and refreshes their extras instead of adding new ones.
        PendingIntent disconnectPendingIntent = PendingIntent.getBroadcast(OnlineService.this, 1, disconnectIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent connectPendingIntent = PendingIntent.getActivity(OnlineService.this, 1, connectIntent, PendingIntent.FLAG_UPDATE_CURRENT);


        Notification notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL)
                .setSmallIcon(R.drawable.logo_loading)
                .setColor(getResources().getColor(R.color.colorPrimary))
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText("سرویس آیکپ فعال است")
                .setContentIntent(connectPendingIntent)
                .setOngoing(true)
                .addAction(new NotificationCompat.Action(R.drawable.ic_power, "خاموش کردن", disconnectPendingIntent))
                .build();

        // The id 1001 identifies the notification, so a later startForeground or notify with the
        // same id replaces it rather than adding a second one.
        startForeground(NOTIFY_MANAGER_START_FOREGROUND_SERVICE, notification);

    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }
}
