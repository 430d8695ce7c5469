/*
 * Receives Firebase Cloud Messaging callbacks and turns each data message into either an EventBus
 * event or a system notification; new tokens are saved to Prefs and announced by a local
 * broadcast. The data map is serialized to JSON and its "step" value is read. The app's foreground
 * state then picks the path: in the foreground the raw message and step go to the bus for
 * on-screen code; in the background the step picks a notification title and body that open
 * MiniDashboardActivity when tapped, followed by a notification sound.
 */
package com.welbevia.client.notification_firebase.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.welbevia.client.R;
import com.welbevia.client.bus.serviceBus;
import com.welbevia.client.notification_firebase.utils.NotificationUtils;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.ui.minidashboard.activities.MiniDashboardActivity;
import com.welbevia.client.utils.ApiAccess;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMessagingServiceTAG";
    String quiz_id_old="";
    String message_force="";
    String deviceName="";
    String notification_type="";
    String exam="";
    /**
     * Holds the tap intent of the latest background notification; every step branch builds a fresh
     * one, so nothing carries over between messages.
     */
    Intent resultIntent;
    String user_id ="";
    String Validate_id="";
    String username="";
    String password="";
    private String mechanicUsername = "";
    /**
     * Field initializers run in declaration order, so both parts are still "" here and the value
     * is just "-".
     */
    String chatRoomName=username + "-" + mechanicUsername;

    private NotificationUtils notificationUtils;
    private SharedPreferences setting;

    @Override
    public void onNewToken(String token) {
        // The token is saved and the state flag reset to "-1" on every token refresh, before the
        // broadcast goes out.
        Prefs.setFirebaseToken(token);
        Prefs.setFirebaseState("-1");

        // Notify UI that registration has completed, so the progress indicator can be hidden.
        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", token);
        // LocalBroadcastManager delivers only to receivers registered inside this app's process,
        // under the "registrationComplete" action.
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        //CALL DATA MESSAGE PART
        try {
            // A JSONException, such as one from a payload without "step", is only printed, so that
            // message produces no event, notification or sound.
            handleDataMessage(remoteMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    private void handleNotification(String message) {
        // Acts only in the foreground; in the background this method does nothing at all.
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
            // app is in foreground, broadcast the push message
            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
            // play notification sound
            NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
            notificationUtils.playNotificationSound();
        }
    }

    /**
     * Posts the message to the bus when the app is in foreground, otherwise shows a notification for its step
     */
    private void handleDataMessage(RemoteMessage remoteMessage) throws JSONException {
        Log.e(TAG, "remoteMessage: " + remoteMessage.getData());
        try {
            Log.e(TAG, String.valueOf(new Gson().toJson( remoteMessage.getData())));
        }catch (Exception e){
            Log.e(TAG, "jsonn catch: " + e.getMessage());
        }
        // Gson turns the data map into a JSON string, so every payload value arrives as a string,
        // and the JSONObject makes getString lookups possible.
        String jsonn = new Gson().toJson( remoteMessage.getData());
        JSONObject jsonObject = new JSONObject(jsonn);
        Log.e(TAG, "jsonn: " + jsonObject);
        String msg_title = "";
        String msg_body = "";
        // getString throws JSONException when "step" is absent, which ends handling before either
        // branch runs.
        String step = jsonObject.getString("step");
        Log.d(TAG, "handleDataMessage: step : " + step);

        Log.d(TAG, "handleDataMessage: isAppIsInBackground : " + NotificationUtils.isAppIsInBackground(getApplicationContext()));
        // Foreground and background are exclusive: a foreground message gets no system
        // notification and no sound from this method.
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
                Log.e(TAG, "foreground_remoteMessage: " + remoteMessage);
                Log.e(TAG, "foreground_remoteMessage step : " + step);
                // Subscribers receive the whole RemoteMessage together with the step, so they can
                // read any other payload fields themselves.
                EventBus.getDefault().post(new serviceBus(remoteMessage, step));
        } else {
            // Steps are compared as strings, so "02" or " 2" fall through to the default branch.
            switch (step) {
                case "2":
                    msg_title = "پیشنهاد جدید";
                    msg_body = "یک مکانیک پیشنهاد ثبت کرد";
                    resultIntent = new Intent(getApplicationContext(), MiniDashboardActivity.class);
                    resultIntent.putExtra("message", msg_title);
                    // The activity gets the title under "message" and the body under
                    // "lesson_session".
                    resultIntent.putExtra("lesson_session", msg_body);
                    long when = System.currentTimeMillis();
                    // The timestamp is the current epoch time in milliseconds as a string, for
                    // example "1700000000000", and every branch passes message type "1".
                    showNotificationMessage(getApplicationContext(), msg_title, msg_body, "" + when, resultIntent,"1");
                    break;
                case "4":
                    msg_title = "مکانیک رسید";
                    msg_body = "مکانیک به محل شما رسید";
                    resultIntent = new Intent(getApplicationContext(), MiniDashboardActivity.class);
                    resultIntent.putExtra("message", msg_title);
                    resultIntent.putExtra("lesson_session", msg_body);
                    long when4 = System.currentTimeMillis();
                    showNotificationMessage(getApplicationContext(), msg_title, msg_body, "" + when4, resultIntent,"1");
                    break;
                case "5":
                    msg_title = "تایید مبلغ";
                    msg_body = "مکانیک مبلغ را تایید کرد";
                    resultIntent = new Intent(getApplicationContext(), MiniDashboardActivity.class);
                    resultIntent.putExtra("message", msg_title);
                    resultIntent.putExtra("lesson_session", msg_body);
                    long when5 = System.currentTimeMillis();
                    showNotificationMessage(getApplicationContext(), msg_title, msg_body, "" + when5, resultIntent,"1");
                    break;
                case "6":
                    msg_title = "پرداخت";
                    msg_body = "پرداخت شما با موفقیت انجام شد.";
                    resultIntent = new Intent(getApplicationContext(), MiniDashboardActivity.class);
                    resultIntent.putExtra("message", msg_title);
                    resultIntent.putExtra("lesson_session", msg_body);
                    long when6 = System.currentTimeMillis();
                    showNotificationMessage(getApplicationContext(), msg_title, msg_body, "" + when6, resultIntent,"1");
                    break;
                case "7":
                case "8":
                case "9":
                case "10":
                case "11":
                case "12":
                case "13":
                    // For steps 7 to 13 the text comes from the payload; if either key is missing,
                    // getString throws, and no notification or sound follows.
                    msg_title = jsonObject.getString("msg_title");
                    msg_body = jsonObject.getString("msg_body");
                    resultIntent = new Intent(getApplicationContext(), MiniDashboardActivity.class);
                    resultIntent.putExtra("message", msg_title);
                    resultIntent.putExtra("lesson_session", msg_body);
                    long when13 = System.currentTimeMillis();
                    showNotificationMessage(getApplicationContext(), msg_title, msg_body, "" + when13, resultIntent,"1");
                    break;
                // The default branch keeps msg_title and msg_body at "".
                default:
                    // unknown steps still show a notification, with empty title and body
                    resultIntent = new Intent(getApplicationContext(), MiniDashboardActivity.class);
                    resultIntent.putExtra("message", msg_title);
                    resultIntent.putExtra("lesson_session", msg_body);
                    long whenDefault = System.currentTimeMillis();
                    showNotificationMessage(getApplicationContext(), msg_title, msg_body, "" + whenDefault, resultIntent,"1");
                    break;
            }

            // play notification sound
            NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
            // Runs after every branch that did not throw, so each background notification is
            // followed by one sound.
            notificationUtils.playNotificationSound();
        }
    }

    /**
     * Showing notification with text only
     */
    private void showNotificationMessage(Context context, String title, String message, String timeStamp, Intent intent, String message_type) {
        // A new NotificationUtils replaces the field on each call, so the field only ever refers
        // to the latest notification's helper.
        notificationUtils = new NotificationUtils(context);
        // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK removes
        // any existing task so the tapped activity opens as its root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent, message_type);
    }

    /**
     * Showing notification with text and image
     */
    private void showNotificationMessageWithBigImage(Context context, String title, String message, String timeStamp, Intent intent, String imageUrl, String message_type) {
        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Same flags as the text-only version; the image URL is passed to the overload of
        // showNotificationMessage that takes an extra string.
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent, imageUrl, message_type);
    }

    /**
     * sending registration id to server to be stored
     */
    private void sendRegToServer(String token) {
        ApiAccess apiAccessReg = new ApiAccess(getApplicationContext());
        // The endpoint comes from the reg_url string resource, and the request is a POST with a
        // fixed "command" parameter.
        String action_url = getResources().getString(R.string.reg_url);
        HashMap<String, String> params = new HashMap<>();
        params.put("command", "sendRegistrationToServer");
        params.put("token", token);
        // Missing Validate_id or regId preferences are sent as "-1" rather than omitted.
        params.put("Validate_id", setting.getString("Validate_id", "-1"));
        params.put("regId", setting.getString("regId", "-1"));
        try {
            JSONObject jsonObject = apiAccessReg.makeHttpRequest(action_url, "POST", params);
            SharedPreferences.Editor editor = setting.edit();
            // The saved flag is written only when makeHttpRequest returns without throwing,
            // whatever the response contents; any exception is logged and leaves the flag
            // unchanged.
            editor.putString("firebase_token_saved", "1");
            editor.apply();
            Log.e("request_response_json", String.valueOf(jsonObject));
        } catch (Exception e) {
            Log.e("asbajca", "ine:" + e);
        }
    }

    @Override
    public void onDestroy(){
        // Adds nothing beyond the base class teardown.
        super.onDestroy();
    }
}
