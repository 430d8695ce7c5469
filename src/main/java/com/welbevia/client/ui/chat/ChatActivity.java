/*
 * Drives the driver's side of a remote-diagnosis chat through the RocketChatAPI client. The setup
 * runs as a chain of callbacks: connect, then onLogin, then onGetSubscriptions, then onMessage for
 * each room event. Incoming texts are split into plain chat and JSON commands with auto=true, and
 * the commands change session state. That state is ecuId, mqttPassword, remoteDiagStarted and the
 * unseen counter, and it is also read by onResume and the EventBus handlers, all on the main
 * thread. EventBus links the activity both ways: it takes in SendMessage and
 * RemoteDiagServiceStartEvent, and it sends out NewMessage, MqttConnectEvent, MqttDisconnectEvent
 * and chat_ac_destroyed.
 */
package com.welbevia.client.ui.chat;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import com.galtatec.hardware.Rdip;
import com.rocketchat.common.data.model.ErrorObject;
import com.rocketchat.common.listener.ConnectListener;
import com.rocketchat.common.network.ReconnectionStrategy;
import com.rocketchat.core.RocketChatAPI;
import com.rocketchat.core.callback.GetSubscriptionListener;
import com.rocketchat.core.callback.LoginListener;
import com.rocketchat.core.callback.MessageListener;
import com.rocketchat.core.model.RocketChatMessage;
import com.rocketchat.core.model.SubscriptionObject;
import com.rocketchat.core.model.TokenObject;
import com.welbevia.client.MqttConnection.RemoteDiagService;
import com.welbevia.client.bus.MqttConnectEvent;
import com.welbevia.client.bus.MqttDisconnectEvent;
import com.welbevia.client.bus.RemoteDiagServiceStartEvent;
import com.welbevia.client.databinding.ActivityChatBinding;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.ui.chat.eventbus.NewMessage;
import com.welbevia.client.ui.chat.eventbus.SendMessage;
import com.welbevia.client.ui.chat.eventbus.chat_ac_destroyed;
import com.welbevia.client.ui.diag.activities.DiagBluetoothActivity;
import com.welbevia.client.ui.mechanic.activities.RepairmanPointActivity;
import com.welbevia.client.utils.UrlList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The chat with the mechanic during a remote diagnosis, in the service's room (extra channel_name).
 * Every text of the room is posted as NewMessage and every SendMessage event goes to the room. The
 * mechanic's JSON commands ({auto, cmd, message, isvisible}) drive the session: dsReq asks the driver
 * to connect the RDIP and then starts RemoteDiagService, which bridges the broker to the RDIP; dsEnd
 * ends it and opens the rating of the service (extra service_id).
 */
@AndroidEntryPoint
public class ChatActivity extends Hilt_ChatActivity implements LoginListener, GetSubscriptionListener, MessageListener.SubscriptionListener {

    String TAG = "ChatActivity";
    String Username = "";
    String Password = "";
    String ChatRoom_name = "";
    /**
     * Created in init_chat and used by every later callback; onDestroy logs it out and then
     * disconnects it.
     */
    RocketChatAPI client;
    /**
     * Null until onGetSubscriptions finds the room by name; while it is null, both sendMessage and
     * the SendMessage handler send nothing.
     */
    RocketChatAPI.ChatRoom Client_Room;
    /**
     * Backing list shared with messages_adapter; only addMessage appends to it, and nothing here
     * removes entries.
     */
    List<Messagedata> allMessages = new ArrayList<>();
    Adapter_message messages_adapter;
    private ActivityChatBinding binding;
    private AlertDialog alertDialog;
    /**
     * 0 when the intent has no service_id; it is passed on to the rating screen on dsEnd.
     */
    private int serviceId;
    /**
     * True while the chat is in front; messages that come while it is not are counted as unseen.
     */
    boolean chat_ac_isopen = false;
    /**
     * Counts other users' text messages that arrive while the chat is not in front; onResume
     * resets it, and it travels in NewMessage and to DiagBluetoothActivity.
     */
    private int unseenMessagesCount = 0;
    /**
     * -1 until a dsReq sets it; it is only passed to DiagBluetoothActivity.
     */
    private int ecuId = -1;
    /**
     * The broker password of the session, the part of dsReq's message after the ECU id; null until
     * a dsReq came.
     */
    private String mqttPassword;
    /**
     * Set only by startRemoteDiag and never cleared, so onResume starts RemoteDiagService at most
     * once per activity.
     */
    private boolean remoteDiagStarted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The chat user is "c" followed by the mobile number without its first two characters,
        // e.g. "ab1234" gives "c1234"; onMessage compares senders against this value to spot the
        // driver's own messages.
        Username = "c" + Prefs.getMobileNumber().substring(2);
        Password = Prefs.getChatPassword();
        serviceId = getIntent().getIntExtra("service_id", 0);
        ChatRoom_name = getIntent().getStringExtra("channel_name");
        // Registered before the chat connects so that SendMessage and RemoteDiagServiceStartEvent
        // are never missed; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        init();
        init_chat();
    }

    void init() {
        messages_adapter = new Adapter_message(this, allMessages);
        binding.rv.setAdapter(messages_adapter);
        binding.rlHeader.tvTitle.setText("عیب یابی از راه دور");
        binding.rlHeader.btnBack.setOnClickListener(view -> ChatActivity.super.onBackPressed());
        binding.llSendMessage.setOnClickListener(view -> sendMessage());
        // The driver's end goes to the room like the mechanic's, and its echo ends the session here.
        binding.btnEndRemoteDiag.setOnClickListener(view -> EventBus.getDefault().post(new SendMessage(
                command("dsEnd", "راننده عیب یابی از راه دور را به اتمام رساند"))));
    }

    /**
     * The input is cleared even when nothing is sent. The text is added locally at once because
     * onMessage never re-adds the driver's own plain texts.
     */
    void sendMessage() {
        String message = binding.edtWriteMessage.getText().toString();
        binding.edtWriteMessage.setText("");
        if (!message.equals("") && Client_Room != null) {
            Date currentDate = new Date();
            addMessage(true, false, message, currentDate);
            Client_Room.sendMessage(message);
        }
    }

    void init_chat() {
        // The spinner stays until the room subscription confirms; on any failure in the chain it
        // is never hidden.
        binding.circularProgressBar.setVisibility(View.VISIBLE);
        client = new RocketChatAPI(UrlList.CHAT_URL);
        client.setReconnectionStrategy(new ReconnectionStrategy(50, 5000));
        // connect, login, getSubscriptions, then startChat, which subscribes to the room
        client.connect(new ConnectListener() {
            @Override
            public void onConnect(String sessionID) {
                // Passing this routes the login result to onLogin, which continues the chain.
                client.login(Username, Password, ChatActivity.this);
            }

            @Override
            public void onDisconnect(boolean closedByServer) {
                Log.d(TAG, "onDisconnect closedByServer: " + closedByServer);
            }

            @Override
            public void onConnectError(Exception websocketException) {
                Log.d(TAG, "onConnectError: " + websocketException);
            }
        });
    }

    @Override
    public void onLogin(TokenObject tokenObject, ErrorObject error) {
        // On a login error the chain stops here, so the input row never appears.
        if (error == null) {
            client.getSubscriptions(this);
        } else {
            Log.d(TAG, "login error " + error.getMessage());
        }
    }

    @Override
    public void onGetSubscriptions(List<SubscriptionObject> list, ErrorObject error) {
        if (error == null) {
            // The room is chosen by the channel_name extra; it is null when the user's
            // subscriptions hold no room with that name, and then nothing more happens.
            Client_Room = client.getChatRoomFactory().createChatRooms(list).getChatRoomByName(ChatRoom_name);
            if (Client_Room != null) {
                // The subscription callback is moved to the UI thread because it touches views;
                // passing this delivers the room's messages to onMessage.
                Client_Room.subscribeRoomMessageEvent((isSubscribed, subId) -> runOnUiThread(() -> {
                    binding.circularProgressBar.setVisibility(View.GONE);
                    binding.llWriteMessage.setVisibility(View.VISIBLE);
                }), this);
            }
        } else {
            Log.d(TAG, "subscriptions error " + error.getMessage());
        }
    }

    @Override
    public void onMessage(String roomId, final RocketChatMessage message) {
        // Everything runs on the UI thread, so the counter and session fields are never touched by
        // two threads at once.
        runOnUiThread(() -> {
            // Non-text events are dropped before counting, so they neither raise
            // unseenMessagesCount nor produce a NewMessage.
            if (message.getMsgType() != RocketChatMessage.Type.TEXT) {
                return;
            }
            boolean i_sent = message.getSender().getUserName().equals(Username);
            if (!i_sent && !chat_ac_isopen) {
                unseenMessagesCount++;
            }
            // Posted for every text, commands and the driver's own messages included, before any
            // filtering.
            EventBus.getDefault().post(new NewMessage(message, unseenMessagesCount, i_sent));
            JSONObject command = null;
            try {
                command = new JSONObject(message.getMessage());
            } catch (JSONException e) {
                // a plain text; the driver's own are on screen since they were sent
            }
            // For example, a body of "hi" fails to parse and {"auto":false,...} is not a command,
            // so both are shown as plain text; other users' plain texts also vibrate the phone.
            if (command == null || !command.optBoolean("auto")) {
                if (!i_sent) {
                    addMessage(false, false, message.getMessage(), message.getMsgTimestamp());
                    have_new_visible_message();
                }
                return;
            }
            try {
                handle_commandes_from_chat(command, i_sent, message.getMsgTimestamp());
            } catch (JSONException e) {
                Log.d(TAG, "command exception : " + e.getMessage());
            }
        });
    }

    /**
     * getString and getBoolean throw when cmd, message or isvisible is missing, and onMessage then
     * only logs the error. A visible command is shown as sent by the driver when it was, such as
     * the echo of the driver's own dsEnd.
     */
    void handle_commandes_from_chat(JSONObject command, boolean i_sent, Date time) throws JSONException {
        String cmd = command.getString("cmd");
        String text = command.getString("message");
        if (command.getBoolean("isvisible")) {
            // dsEcuDiag carries "<ecuId>@<text>"
            addMessage(i_sent, true, cmd.equals("dsEcuDiag") ? text.split("@")[1] : text, time);
            if (!i_sent) {
                have_new_visible_message();
            }
        }
        switch (cmd) {
            case "dsReq":
                // "<ecuId>@<broker password>"
                String[] separated = text.split("@");
                // For example, "12@pw" gives ecuId 12 and mqttPassword "pw", while "12" gives an
                // empty but non-null password, which still lets onResume and the start event go
                // ahead.
                ecuId = Integer.parseInt(separated[0]);
                mqttPassword = separated.length > 1 ? separated[1] : "";
                // If the RDIP is already connected, the service starts now. Otherwise the dialog
                // cannot be dismissed; it opens DiagBluetoothActivity with forRemoteDiag=1, and
                // when the driver returns, onResume starts the service.
                if (Rdip.isBleConnect()) {
                    startRemoteDiag();
                } else {
                    alertDialog = new AlertDialog.Builder(this)
                            .setTitle("پیغام")
                            .setMessage("راننده گرامی مکانیک قصد عیب یابی خودروی شما از راه دور را دارد لطفا از طریق بلوتوث به ماژول عیب یاب آردیپ متصل شوید")
                            .setPositiveButton("اتصال", (dialog, which) -> {
                                Intent intent = new Intent(this, DiagBluetoothActivity.class);
                                intent.putExtra("forRemoteDiag", 1);
                                intent.putExtra("ecuId", ecuId);
                                intent.putExtra("unseenCount", unseenMessagesCount);
                                startActivity(intent);
                            })
                            .setCancelable(false)
                            .create();
                    alertDialog.show();
                }
                break;
            case "dsError":
                // Closes the connect prompt if a dsReq opened one; the field keeps the last dialog
                // that was shown.
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                break;
            case "dsLog":
                // "...ecu<id>": the ECU the mechanic works on
                if (text.contains("ecu")) {
                    // For example, "ok ecu5" splits into "ok " and "5", so the active ECU becomes
                    // 5.
                    Prefs.setActiveEcuId(Integer.parseInt(text.split("ecu")[1]));
                }
                break;
            case "dsEnd":
                // Asks the broker link to close, opens the rating screen marked as coming from
                // here, and finishes; the resulting onDestroy logs out of the chat.
                EventBus.getDefault().post(new MqttDisconnectEvent(""));
                Intent intent = new Intent(this, RepairmanPointActivity.class);
                intent.putExtra("service_id", serviceId);
                intent.putExtra("fromChatActivity", true);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * The broker connection is not made here; it happens only once a RemoteDiagServiceStartEvent
     * reports the service as started.
     */
    private void startRemoteDiag() {
        remoteDiagStarted = true;
        startService(new Intent(this, RemoteDiagService.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RemoteDiagServiceStartEvent event) {
        // Needs a dsReq first, since that is what sets mqttPassword.
        if (event.isStarted() && mqttPassword != null) {
            EventBus.getDefault().post(new MqttConnectEvent(mqttPassword));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendMessage event) {
        if (Client_Room != null) {
            Client_Room.sendMessage(event.message);
        }
    }

    /**
     * The first value passed to Messagedata is the current time in milliseconds, while time is the
     * message's own timestamp. Scrolling to size minus 1 shows the entry just added.
     */
    void addMessage(boolean i_sent, boolean isauto, String text, Date time) {
        allMessages.add(new Messagedata(new Date().getTime(), i_sent, isauto, text, time, false));
        messages_adapter.notifyDataSetChanged();
        binding.rv.scrollToPosition(allMessages.size() - 1);
    }

    void have_new_visible_message() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Vibrates once for 130 ms at amplitude 1 on Android O and later; older versions take
            // only the 130 ms duration.
            vibrator.vibrate(VibrationEffect.createOneShot(130, 1));
        } else {
            vibrator.vibrate(130);
        }
    }

    /**
     * Builds the same JSON shape that onMessage treats as a command; an unexpected JSONException
     * is rethrown unchecked.
     */
    private static String command(String cmd, String message) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("auto", true);
            jsonObject.put("message", message);
            jsonObject.put("isvisible", true);
            jsonObject.put("cmd", cmd);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return jsonObject.toString();
    }

    @Override
    protected void onResume() {
        super.onResume();
        chat_ac_isopen = true;
        // Being in front counts as having seen everything that came before.
        unseenMessagesCount = 0;
        // back from connecting the RDIP that a dsReq asked for
        if (mqttPassword != null && !remoteDiagStarted && Rdip.isBleConnect()) {
            startRemoteDiag();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // From here on, incoming messages from others count as unseen.
        chat_ac_isopen = false;
    }

    @Override
    protected void onDestroy() {
        // Unregistered first so no bus events reach a half-destroyed activity; disconnect waits
        // for the logout callback.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new chat_ac_destroyed());
        client.logout((isSuccess, error) -> client.disconnect());
        super.onDestroy();
    }
}
