/*
 * Builds and posts notifications from a title, message, time and intent, optionally with a picture
 * fetched from a URL, and plays the default notification sound. The messageType string is used
 * both as the PendingIntent request code and as the notification id. A second message of the same
 * type therefore updates the first notification and its intent instead of adding a new one.
 * isAppIsInBackground is a static check that works on its own, without an instance.
 */
package com.welbevia.client.notification_firebase.utils;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.welbevia.client.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * Shows push messages as notifications and plays the notification sound. Notifications open the
 * given intent; one of each message type is shown at a time, a newer one replacing the older.
 */
public class NotificationUtils {

    private static final String TAG = NotificationUtils.class.getSimpleName();
    /**
     * On Android O and later every notification posted here goes through this one channel.
     */
    private static final String CHANNEL_ID = "push_messages";

    /**
     * Used for the system services, the PendingIntent and the ringtone.
     */
    private final Context context;

    public NotificationUtils(Context context) {
        this.context = context;
    }

    /**
     * timeStamp is the time in milliseconds, as a decimal string.
     */
    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent, String messageType) {
        // Passes a null imageUrl, so this overload always produces a text-only notification.
        showNotificationMessage(title, message, timeStamp, intent, null, messageType);
    }

    /**
     * With an imageUrl the picture is fetched and shown expanded under the text; the caller must
     * be off the main thread. A picture that can't be fetched leaves a text notification.
     */
    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent, String imageUrl, String messageType) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every call; with an id that already exists the system keeps the one channel
            // rather than adding another.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "پیام ها", NotificationManager.IMPORTANCE_HIGH));
        }
        // messageType must parse as an int, or this throws NumberFormatException.
        // FLAG_UPDATE_CURRENT makes a later message of the same type replace the extras of the
        // pending intent for that request code. Android 12 and later require a mutability flag,
        // given here as FLAG_IMMUTABLE.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, Integer.parseInt(messageType), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Tapping fires the pending intent, and auto-cancel then removes the notification.
        // timeStamp must be a decimal long, or Long.parseLong throws NumberFormatException before
        // anything is posted. BigTextStyle lets the expanded view show the whole message.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.logo_loading)
                .setContentTitle(title)
                .setContentText(message)
                .setWhen(Long.parseLong(timeStamp))
                .setShowWhen(true)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        // With no imageUrl no network access happens at all.
        Bitmap picture = imageUrl == null ? null : fetchBitmap(imageUrl);
        if (picture != null) {
            // BigPictureStyle replaces the BigTextStyle only when a bitmap was decoded, and the
            // summary line then carries the message text.
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture).setSummaryText(message));
        }
        // Posting with an id that is already showing replaces that notification: two messages of
        // type "3" leave one notification, the later one.
        manager.notify(Integer.parseInt(messageType), builder.build());
    }

    public void playNotificationSound() {
        // A new Ringtone is looked up on each call; getRingtone can return null, and then nothing
        // plays.
        Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) {
            ringtone.play();
        }
    }

    /**
     * True unless one of the app's processes is running in the foreground.
     */
    public static boolean isAppIsInBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // getRunningAppProcesses may return null, and that case counts as background.
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only foreground-importance processes are checked, and one matches when its package
            // list holds this app's package name.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : process.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private static Bitmap fetchBitmap(String imageUrl) {
        try (InputStream in = new URL(imageUrl).openStream()) {
            // decodeStream returns null for data it can't decode, which the caller treats like a
            // failed fetch.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // MalformedURLException is an IOException too, so a bad URL also ends here and yields
            // null.
            Log.e(TAG, "fetchBitmap: " + e.getMessage());
            return null;
        }
    }
}
