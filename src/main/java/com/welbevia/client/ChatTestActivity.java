/*
 * Runs a two-account chat test when the button is pressed. A background POST asks the server for a
 * client account, a mechanic account and a channel name. The client account then connects, logs
 * in, lists its subscriptions and subscribes to that channel, after which the same chain runs once
 * more with the mechanic account. Each step is a callback that starts the next, and the steps
 * share the fields currentUsername, currentPassword, chatRoomName, client and oneTime, so the
 * order is testChat, init_chat, onConnect, onLogin, onGetSubscriptions, startChat, onSubscribe.
 * Progress appears as coloured text rows in layoutTextViews.
 */
package com.welbevia.client;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.utils.ApiAccess;
import com.welbevia.client.utils.UrlList;
import com.rocketchat.common.data.model.ErrorObject;
import com.rocketchat.common.listener.ConnectListener;
import com.rocketchat.common.listener.SubscribeListener;
import com.rocketchat.common.network.ReconnectionStrategy;
import com.rocketchat.core.RocketChatAPI;
import com.rocketchat.core.callback.GetSubscriptionListener;
import com.rocketchat.core.callback.LoginListener;
import com.rocketchat.core.callback.MessageListener;
import com.rocketchat.core.model.RocketChatMessage;
import com.rocketchat.core.model.SubscriptionObject;
import com.rocketchat.core.model.TokenObject;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the login, subscription-list and room-message callbacks itself, so both accounts'
 * chat connections report back to the same methods.
 */
public class ChatTestActivity extends MyActivity implements LoginListener,
        GetSubscriptionListener, MessageListener.SubscriptionListener {

    private Button button;
    private String TAG = "ChatTestActivity";

    String username = "";

    String password = "";

    /**
     * Static, so the value set by the last successful test outlives this activity instance and is
     * shared with any other instance.
     */
    public static String mechanicUsername = "";


    /**
     * Evaluated once at construction from whatever username and mechanicUsername hold then;
     * onPostExecute overwrites it with the server's channel_name before any room lookup reads it.
     */
    String chatRoomName = username + "-" + mechanicUsername;

    TextView tvLogs;

    /**
     * Holds the connection init_chat created last; once the mechanic pass starts it points at the
     * mechanic connection, and onLogin and startChat use it.
     */
    RocketChatAPI client;
    RocketChatAPI clientMechanic;
    RocketChatAPI.ChatRoom currentClientRoom;
    List<SubscriptionObject> clientRooms;
    private String mechanicPassword;

    private StringBuilder logBuilder = new StringBuilder();
    private LinearLayout layoutTextViews;
    /**
     * Makes the switch to the mechanic account in onSubscribe happen once per button press; the
     * click handler resets it to false.
     */
    private boolean oneTime = false;

    /**
     * Credentials the next init_chat logs in with; onPostExecute sets them to the client account
     * and onSubscribe to the mechanic account.
     */
    private String currentUsername;
    private String currentPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chat_test);

        button = findViewById(R.id.btnChatTest);
        layoutTextViews = findViewById(R.id.layoutTextViews);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the shared state before each run so a new press repeats the mechanic pass
                // and starts with an empty log.
                oneTime = false;
                logBuilder = new StringBuilder();
                layoutTextViews.removeAllViews();
                new testChat().execute();
            }
        });
    }

    void init_chat() {
        // Timestamps are whole seconds from integer division, e.g. 12345678 ms becomes 12345.
        Log.d(TAG, "RocketChat initChat start time : " + System.currentTimeMillis() / 1000);
        addTextViews("InitChat start time : " + System.currentTimeMillis() / 1000, Color.BLUE);
        // A new connection object is created on each call and replaces the field, so the mechanic
        // pass gets its own session.
        client = new RocketChatAPI(UrlList.CHAT_URL);
        ReconnectionStrategy strategy = new ReconnectionStrategy(50, 5000);
        client.setReconnectionStrategy(strategy);
        client.connect(new ConnectListener() {
            @Override
            public void onConnect(String sessionID) {
                Log.d("TAG", "RocketChat onConnect sessionID: " + sessionID);
                Log.d("login", "RocketChat Username: " + currentUsername);
                addTextViews("connect success with username : " + currentUsername, ContextCompat.getColor(ChatTestActivity.this, R.color.colorSecondary));
                // Login starts only from onConnect because the socket must be open first; the
                // result arrives in onLogin.
                client.login(currentUsername, currentPassword, ChatTestActivity.this);

            }

            @Override
            public void onDisconnect(boolean closedByServer) {
                addTextViews("disconnect closedBy Server : " + closedByServer, Color.RED);
                Log.d("TAG", "RocketChat onDisconnect closedByServer: " + closedByServer);
            }

            @Override
            public void onConnectError(Exception websocketException) {
                Log.d("TAG", "RocketChat onConnectError websocketException: " + websocketException.toString());
                addTextViews("onConnectError websocketException : " + websocketException, Color.RED);
            }
        });
    }

    void init_chatMechanic() {
        Log.d(TAG, "RocketChat initChat start time : " + System.currentTimeMillis() / 1000);
        appendLog("mechanic initChat start time : " + System.currentTimeMillis() / 1000);
        clientMechanic = new RocketChatAPI(UrlList.CHAT_URL);
        ReconnectionStrategy strategy = new ReconnectionStrategy(50, 5000);
        clientMechanic.setReconnectionStrategy(strategy);
        clientMechanic.connect(new ConnectListener() {
            @Override
            public void onConnect(String sessionID) {
                Log.d("TAG", "RocketChat onConnect sessionID: " + sessionID);
                Log.d("login", "RocketChat Username: " + mechanicUsername);
                appendLog("mechanic connect success with username : " + mechanicUsername + " and password : " + mechanicPassword);
                clientMechanic.login(mechanicUsername, mechanicPassword, ChatTestActivity.this);
            }

            @Override
            public void onDisconnect(boolean closedByServer) {
                appendLog("mechanic disconnect closedBy Server : " + closedByServer);
                Log.d("TAG", "RocketChat onDisconnect closedByServer: " + closedByServer);
            }

            @Override
            public void onConnectError(Exception websocketException) {
                Log.d("TAG", "RocketChat onConnectError websocketException: " + websocketException.toString());
                appendLog("onConnectError websocketException : " + websocketException);
            }
        });
    }

    @Override
    public void onLogin(TokenObject token, ErrorObject error) {
        if (error == null) {
            Log.d("TAG", "RocketChat Logged in successfully");
            addTextViews("Logged in successfully with username : " + currentUsername + " and password : " + currentPassword, ContextCompat.getColor(this, R.color.colorSecondary));
            // Requests the rooms this account is subscribed to; the answer arrives in
            // onGetSubscriptions.
            client.getSubscriptions(this);
        } else {
            Log.d("TAG", "RocketChat Got error " + error.getMessage());
            addTextViews("mechanic Logged in Error with username : " + currentUsername + " and password : " + currentPassword + " : " + error.getMessage(), Color.RED);
        }
    }

    @Override
    public void onGetSubscriptions(List<SubscriptionObject> rooms, ErrorObject error) {
        if (error == null) {
            Log.d(TAG, "RocketChat onGetSubscriptions ourRoomName : " + chatRoomName);
            addTextViews(currentUsername + " started join to : " + chatRoomName, Color.BLACK);
            // Room names are compared with chatRoomName exactly; if none matches, the loop ends
            // after listing every name and no further step runs.
            for (int i = 0; i < rooms.size(); i++) {
                Log.d("TAG", "RocketChat Room name is " + rooms.get(i).getRoomName());
                addTextViews("Existing rooms in server : " + rooms.get(i).getRoomName(), Color.BLACK);
                if (rooms.get(i).getRoomName().equals(chatRoomName)) {
                    Log.d("TAG", "RocketChat rooms.get(i).getRoomName().equals(ChatRoom_name)");
                    addTextViews(currentUsername + " is in " + chatRoomName, ContextCompat.getColor(this, R.color.colorSecondary));
                    clientRooms = rooms;
                    startChat();
                    // Returning at the first match keeps startChat from running more than once for
                    // the same list.
                    return;

                }
            }
        } else {
            Log.d("TAG", "Got error " + error.getMessage());
            addTextViews(currentUsername + "subscribe error : " + error.getMessage(), Color.RED);
        }
    }


    void startChat() {
        // Builds room objects from the stored subscription list and picks the one named
        // chatRoomName; null means no built room has that name.
        currentClientRoom = client.getChatRoomFactory().createChatRooms(clientRooms)
                .getChatRoomByName(chatRoomName);
        if (currentClientRoom == null) {
            Log.d(TAG, "RocketChat startChat ClientRoom is null so subscribe again");
            // Retries by requesting subscriptions again, which leads back here through
            // onGetSubscriptions when the name matches there.
            client.getSubscriptions(this);
            return;
        }
        Log.d("RocketChat ChatRoom_name", chatRoomName);
        currentClientRoom.subscribeRoomMessageEvent(new SubscribeListener() {
            @Override
            public void onSubscribe(Boolean isSubscribed, String subId) {
                // Row colour is colorSecondary when subscribing succeeded and red when it failed.
                addTextViews(currentUsername + " joined to room status : " + isSubscribed, (isSubscribed) ? ContextCompat.getColor(ChatTestActivity.this, R.color.colorSecondary) : Color.RED);
                // After the client joins, repeat the flow once with the mechanic account
                if (!oneTime) {
                    oneTime = true;
                    currentUsername = mechanicUsername;
                    currentPassword = mechanicPassword;
                    init_chat();
                }

                Log.d("RocketChat subscribeRoomMessageEvent isSubscribe : ", String.valueOf(isSubscribed));
            }
        }, this);
    }

    /**
     * Keeps the whole log in logBuilder and posts the full text to the UI thread, since the
     * connection callbacks call this from outside the UI.
     */
    private void appendLog(String logMessage) {
        logBuilder.append(logMessage).append("\n");
        runOnUiThread(() -> tvLogs.setText(logBuilder.toString()));
    }

    private void addTextViews(String logText , int color) {
        runOnUiThread(() -> {
            // Inflated with attachToRoot false so the row gets the parent's layout parameters,
            // then added explicitly, one row per call.
            TextView textView = (TextView) getLayoutInflater().inflate(R.layout.adapter_log_txt, layoutTextViews,false);
            textView.setText(logText);
            textView.setTextColor(color);
            layoutTextViews.addView(textView);
        });
    }

    /**
     * Messages for the subscribed room are delivered here and ignored; the test only checks that
     * joining works.
     */
    @Override
    public void onMessage(String s, RocketChatMessage rocketChatMessage) {

    }

    /**
     * Runs the HTTP request off the main thread and hands its result to onPostExecute on the main
     * thread.
     */
    @SuppressLint("StaticFieldLeak")
    private final class testChat extends AsyncTask<String, Void, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected JSONObject doInBackground(String... strings) {

            Log.d(TAG, "doInBackground: add vehicle activity -> " + Prefs.getDeviceSerial());

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ChatTestActivity.this);
            ApiAccess api = new ApiAccess(ChatTestActivity.this);

            String url = ChatTestActivity.this.getResources().getString(R.string.base_url);

            HashMap<String, String> map = new HashMap<>();
            map.put("command", "test_chat");
            // Sends -1 as user_id when no user id is stored in preferences.
            map.put("user_id", prefs.getString("user_id", "-1"));

            // Starts as an empty object so that if the request throws, onPostExecute still gets a
            // non-null value.
            JSONObject json = new JSONObject();
            try {
                json = api.makeHttpRequest(url, "POST", map);
                Log.e("test_chat", String.valueOf(json));
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }

            return json;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObjects) {
            super.onPostExecute(jsonObjects);
            try {
                // A missing key makes getInt throw JSONException, so an empty or error response is
                // caught below and the test just ends; only success 1 with status 1 goes on.
                if (jsonObjects.getInt("success") == 1 && jsonObjects.getInt("status") == 1) {
                    username = jsonObjects.getString("client_chat_username");
                    mechanicUsername = jsonObjects.getString("mechanic_chat_username");
                    chatRoomName = jsonObjects.getString("channel_name");
                    password = jsonObjects.getString("client_chat_password");
                    mechanicPassword = jsonObjects.getString("mechanic_chat_password");
                    // The first pass uses the client account; onSubscribe later switches to the
                    // mechanic account.
                    currentUsername = username;
                    currentPassword = password;
                    init_chat();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
