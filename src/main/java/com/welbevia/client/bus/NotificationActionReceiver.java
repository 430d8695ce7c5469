/*
 * Turns two notification intent actions into local broadcasts. Each recognized action sends a
 * "do_command" intent, and its command_type extra names the matching stop command, so components
 * registered with LocalBroadcastManager for "do_command" receive it inside the app's process.
 * Every action is logged first. A null or unrecognized action produces no broadcast.
 */
package com.welbevia.client.bus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class NotificationActionReceiver extends BroadcastReceiver {

    public final static String INTENT_ACTION_STOP_DIAG_SCHEDULE = "com.welbevia.client.StopDiagSchedule";
    public final static String INTENT_ACTION_STOP_TRACKING_SCHEDULE = "com.welbevia.client.StopTrackingSchedule";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.d("NotificationAction" , "onReceive action : " + action);
        // The null check comes first, so intents without an action are never dereferenced. The two
        // ifs are independent, but because the constants differ at most one of them fires.
        if (action != null && action.equals(INTENT_ACTION_STOP_DIAG_SCHEDULE)){
            Intent intent_service = new Intent("do_command");
            intent_service.putExtra("command_type" , "schedule_off");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent_service);
        }
        if (action != null && action.equals(INTENT_ACTION_STOP_TRACKING_SCHEDULE)){
            Intent intent_service = new Intent("do_command");
            intent_service.putExtra("command_type" , "tracking_schedule_off");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent_service);
        }
    }
}
