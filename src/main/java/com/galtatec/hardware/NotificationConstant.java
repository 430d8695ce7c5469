/*
 * Compile-time constants for notifications: integer IDs, channel name strings and an intent action
 * string, shared by whatever code posts or handles those notifications.
 */
package com.galtatec.hardware;

public class NotificationConstant {
    public final static int REMOTE_DIAG_NOTIFICATION_ID = 1;
    public final static String NOTIFICATION_CHANNEL_REMOTE_DIAG = "RemoteDiagNotificationChannel";
    public static final String NOTIFICATION_CHANNEL = "Rdip.NotificationChannel";
    public final static String INTENT_ACTION_DISCONNECT = "Rdip.Disconnect";
    public final static int NOTIFY_MANAGER_START_FOREGROUND_SERVICE = 1001;
    public final static int NOTIFY_MANAGER_START_REMOTE_DIAG_FOREGROUND_SERVICE = 1002;

}
