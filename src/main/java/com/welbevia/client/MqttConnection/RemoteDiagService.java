/*
 * Runs a bound and started Android service that connects the phone to an MQTT broker and relays
 * remote diagnostic packets between a mechanic and Rdip. Connect and disconnect requests arrive as
 * EventBus events; incoming MQTT messages are routed by the last topic segment. A "dexe" message
 * first makes sure the ECU configuration files for the id in its payload are present, downloading
 * and unpacking a zip when needed, and only then forwards the packet. Every Rdip response is
 * published back on the "mres" topic, and Rdip errors become chat messages. Progress and status
 * are shown in a single notification, and chat commands and the end of a session update it.
 */
package com.welbevia.client.MqttConnection;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.welbevia.client.MqttConnection.MQTT.MqttClient;
import com.welbevia.client.R;
import com.welbevia.client.bus.MqttConnectEvent;
import com.welbevia.client.bus.MqttDisconnectEvent;
import com.welbevia.client.bus.MqttStatusEvent;
import com.welbevia.client.bus.RemoteDiagEvent;
import com.welbevia.client.bus.RemoteDiagServiceStartEvent;
import com.welbevia.client.bus.serviceBus;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.Remote.Ftp.DownloadTask;
import com.welbevia.client.rayanActivation.Remote.Ftp.OnDownloadListener;
import com.welbevia.client.rayanActivation.Util.Convert;
import com.galtatec.hardware.rayan.Util.Util;
import com.welbevia.client.rayanActivation.wzip.EcuUnZipFile;
import com.welbevia.client.rayanActivation.wzip.EcuWZipCallback;
import com.welbevia.client.ui.chat.eventbus.NewMessage;
import com.welbevia.client.ui.chat.eventbus.SendMessage;
import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.GeneralCallback;
import com.galtatec.hardware.error.ErrorEnum;
import com.galtatec.hardware.model.GeneralObdButtonModel;
import com.galtatec.hardware.operations.connectecu.ConnectEcuResponse;
import com.galtatec.hardware.operations.mqtt.MqttResponse;
import com.rocketchat.core.model.RocketChatMessage;
import com.snatik.storage.Storage;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteDiagService extends Service  implements EcuWZipCallback{
    String TAG = "RemoteDiagService";
    /**
     * Handed to clients that bind in the same process, so they can call the public connect and
     * disconnect methods directly.
     */
    private final IBinder binder = new LocalBinder();
    private MqttClient mqttClient;
    private IMqttActionListener publishActionListener;
    private IMqttActionListener subscribeActionListener;
    private IMqttActionListener unSubscribeActionListener;
    File ecuConfigZipFile;
    /**
     * Tells connectionLost whether the drop was requested, so that it does not reconnect after a
     * deliberate disconnect. Set true by disconnectMqttServer and onDestroy, and reset to false by
     * every new connect.
     */
    private boolean disconnectByUser = false;
    private String rdmFolderPath;
    private String ecuDbPath;
    /**
     * Overwritten by every non-retained or retained MQTT message that arrives, so it always holds
     * the latest packet, whatever its topic.
     */
    private byte[] payload;
    /**
     * Keeps the last "dexe" packet separately from payload, because it is sent only after an
     * asynchronous download or unpack finishes, and later messages may overwrite payload
     * meanwhile. Being volatile, the write in messageArrived is visible to whichever thread later
     * reads it.
     */
    private volatile byte[] ecuPayload;
    private static final String CHANNEL_ID = "DownloadChannel";
    private static final int NOTIFICATION_ID = 1004;
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager;
    /**
     * Created anew for each "dexe" message in checkEcuConfigFiles; unZip relies on it already
     * being set for the same ecuId.
     */
    EcuUnZipFile ecuUnZipFile;
    private String ecuName;
    private DownloadTask downloadTask;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration must happen before any connect event can be delivered; onDestroy
        // unregisters to match.
        EventBus.getDefault().register(this);
        createNotificationChannel();
    }

    private void createNotificationChannel() {
        // Notification channels exist only from Android 8.0 (API 26); below that the manager is
        // never fetched here, so notificationManager stays null and updateNotification shows
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    CHANNEL_ID,
                    "Download Notifications",
                    NotificationManager.IMPORTANCE_LOW
            );

            if (notificationManager == null) {
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            }
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(serviceChannel);
            }
        }

        // Build the notification
        notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_ecu_minidashboard)
                .setContentTitle("عملیات عیب یابی از راه دور")
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setContentText("مکانیک عیب یابی خودروی شما را آغاز کرده است")
                .setProgress(0, 0, false);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "@dev : RemoteDiagService start command...");
        EventBus.getDefault().post(new RemoteDiagServiceStartEvent(true));
        // START_STICKY asks the system to recreate the service if it is killed; the start event is
        // posted on every start command, including such restarts.
        return START_STICKY;
    }


    /**
     * MAIN thread mode makes EventBus run this on the main thread, whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MqttConnectEvent event) {
        connectToMqttServer(event.getPassword());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MqttDisconnectEvent event) {
        disconnectMqttServer(event.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(serviceBus event) {
        Log.d(TAG, "RemoteDiagService event.step : " + event.step);
        // Only step "13" has an effect here; any other step is logged and ignored.
        if (event.step.equals("13")) {
            updateNotification(-1, "مکانیک عیب یابی از راه دور خودروی شما را به اتمام رسانید", true);
        }
    }
    /**
     * No thread mode is given, so EventBus uses its default and runs this on the posting thread.
     */
    @Subscribe
    public void onMessageEvent(RemoteDiagEvent event) {
        Log.d(TAG, "onMessageEvent RemoteDiagEvent -> " + event.getStatus());
        switch (event.getStatus()) {
            case "finish":
                updateNotification(-1, "مکانیک عیب یابی از راه دور خودروی شما را به اتمام رسانید", true);
                break;
        }
    }

    @Override
    public void onEcuFileUnzipCompleted(int ecuId) {
        // For ecuId 298 this is the app database file "298ECU.db"; any existing copy is deleted
        // before the freshly unpacked files are handed to Rdip.
        File dbFile = getDatabasePath(ecuId + "ECU" + ".db");
        if (dbFile.exists()) {
            Log.d(TAG, "dbFile path : " + dbFile.getAbsolutePath());
            dbFile.delete();
        }
        Log.d(TAG, "onEcuFileUnzipCompleted: ecuId -> " + ecuId);
        updateNotification(-1, "مکانیک آماده عیب یابی خودروی شماست", false);
        // Sends the stored "dexe" packet, not payload, together with the RDM/<ecuId> folder the
        // zip was unpacked into; this completes the download-or-unpack path started in
        // checkEcuConfigFiles.
        Rdip.sendRemoteDataToRdip()
                .context(RemoteDiagService.this)
                .ecuDbPath(getExternalFilesDir(null).getPath() + File.separator + "rayanTemp" + File.separator + "sys" + File.separator + "RDM" + File.separator + ecuId)
                .remoteData(ecuPayload)
                .execute(new GeneralCallback<MqttResponse>() {
                    @Override
                    public void onResponse(MqttResponse mqttResponse) {
                        Log.d(TAG, "MQTT mqttPacket onResponse : " + Convert.byteArrayToHex(mqttResponse.getPacket()));
                        // The Rdip reply goes back at QoS 2 (exactly once) and is not retained by
                        // the broker.
                        mqttClient.publish(publishTopic(), mqttResponse.getPacket(), 2, false, publishActionListener);
                    }

                    @Override
                    public void onError(com.galtatec.hardware.error.Error error) {
                        // Bluetooth connection errors are not reported; every other error is sent
                        // into the chat as a visible automatic "dslog" message carrying the error
                        // text.
                        if (error.getErrorType() != ErrorEnum.BLE_CONNECT_ERROR) {
                            JSONObject jsdataLogObject;
                            JSONObject jsdataLogData = new JSONObject();
                            try {
                                jsdataLogData.put("auto", true);
                                jsdataLogData.put("message", error.getMessage());
                                jsdataLogData.put("cmd", "dslog");
                                jsdataLogData.put("isvisible", true);
                                jsdataLogObject = jsdataLogData;
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                            EventBus.getDefault().post(new SendMessage(jsdataLogObject.toString()));
                        }
                    }

                    @Override
                    public void onShowMessage(int GraphStatus, int BtnColor, int ProgressValue, String TimeToWrite, boolean ReDraw, int NotifPri, int NotifBtn, String NotifTxt, ArrayList<GeneralObdButtonModel> GeneralObd) {

                    }
                });
    }

    @Override
    public void onEcuFileZipCompleted(File file, String ecuName) {

    }

    @Override
    public void onEcuFileZipError(Throwable e, int errorType) {

    }

    @Override
    public void onStartEcuFileUnZip() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "MQTT RemoteDiagService onDestroy");
        // Passing true also removes the notification posted by updateNotification, if it was shown
        // as the foreground notification.
        stopForeground(true);
        EventBus.getDefault().unregister(this);
        // The flag is set before disconnecting so that the resulting connectionLost callback skips
        // its reconnect; the check also avoids a second disconnect after disconnectMqttServer
        // already ran.
        if (mqttClient != null && !disconnectByUser) {
            disconnectByUser = true;
            mqttClient.disconnect();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewMessage event) {
        Log.d(TAG, "RocketChat NewMessage received");
        // Only text messages whose JSON body has "auto" set to true count as commands; non-JSON
        // text or a missing "auto" key throws JSONException, which is only logged.
        if (event.message.getMsgType() == RocketChatMessage.Type.TEXT) {
            try {
                if (new JSONObject(event.message.getMessage()).getBoolean("auto")) {
                    handle_commandes_from_chat(event);
                }
            } catch (JSONException e) {
                Log.d(TAG, "RocketChat NewMessage exception : " + e.getMessage());
            }
        }
    }

    /**
     * Requires an "isvisible" key; if it is missing the JSONException goes to the caller, which
     * logs it, and no command is run.
     */
    void handle_commandes_from_chat(NewMessage event) throws JSONException {
        JSONObject mainObj = new JSONObject(event.message.getMessage());
        boolean isVisibleMessage = mainObj.getBoolean("isvisible");
        if (isVisibleMessage) {
            have_new_visible_message(event);
        }
        try {
            // A missing "cmd" key or any other failure in the switch is swallowed by the empty
            // catch below, and unknown commands fall through with no effect.
            String cmd = mainObj.getString("cmd");
            switch (cmd) {
                case "dsRes":

                    break;
                case "dsReq":

                    break;
                case "dsLog":

                    break;
                case "dsError":
                    Log.d(TAG, "handle_commandes_from_chat dsError in ChatActivity");

                    break;
                case "dsEnd":
                    // A "dsEnd" from the chat ends the session only in the notification; the MQTT
                    // connection is left as it is.
                    updateNotification(-1, "مکانیک عیب یابی از راه دور را به اتمام رساند", true);
                    break;
            }

        } catch (Exception e) {
        }
    }

    void have_new_visible_message(NewMessage event) {
        // Messages this device sent itself are ignored, so its own automatic chat posts do not
        // change the notification.
        if (event.i_sent) {
        } else {
            try {
                JSONObject mainobj = new JSONObject(event.message.getMessage());
                boolean isauto = mainobj.getBoolean("auto");
                String msgText = mainobj.getString("message");

                if (mainobj.has("cmd")) {
                    String msgCmd = mainobj.getString("cmd");
                    if (msgCmd.equals("dsEcuDiag")) {
                        // Keeps the text between the first and second "@": "x@Engine@y" becomes
                        // "Engine". Text without "@" throws an index exception, which is caught
                        // below, so the notification is left unchanged.
                        msgText = msgText.split("@")[1];
                        Log.d(TAG, "RocketChat have_new_visible_message dsReq : " + msgText);

                    }
                }

                updateNotification(-1, msgText, false);
            } catch (Exception e) {
                Log.d(TAG, "RocketChat have_new_visible_message exception : " + e.getMessage());
            }
        }

    }

    /**
     * Works only for clients in the same process, because it returns the service object itself
     * rather than a remote interface.
     */
    public class LocalBinder extends Binder {
        public RemoteDiagService getService() {
            // Return this instance so clients can call public methods.
            return RemoteDiagService.this;
        }
    }

    public void connectToMqttServer(String mqttPassword) {
        // Resetting the flag re-enables automatic reconnects after an earlier deliberate
        // disconnect.
        disconnectByUser = false;
        // Create a new MQTT client
        mqttClient = new MqttClient(this, "tcp://" + com.welbevia.client.utils.UrlList.HOST + ":41883", Prefs.getDeviceSerial().toLowerCase());

        publishActionListener = new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken asyncActionToken) {
                Log.d(TAG, "@MQTT->publishSuccesfully: ");

            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                Log.d(TAG, "@MQTT->onFailure exeption: " + exception);
                Log.d(TAG, "onFailure publish: ");

            }
        };
        subscribeActionListener = new IMqttActionListener() {

            public void onSuccess(IMqttToken iMqttToken) {
                Log.d(TAG, "@dev->" + "MQTT Subscribe Success.");
            }

            public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                if (throwable != null)
                    Log.d(TAG, "@dev->" + "MQTT Subscribe Failure.  + eception : " + throwable.toString());
            }
        };

        unSubscribeActionListener = new IMqttActionListener() {

            public void onSuccess(IMqttToken iMqttToken) {
                Log.d(TAG, "MQTT Unsubscribe Success.");
            }

            public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                Log.d(TAG, "MQTT Unsubscribe Failure.");
            }
        };
        Log.d(TAG, "MQTT Connection Username : " + Prefs.getDeviceSerial());

        // Connection events and incoming messages all arrive here, so all routing happens inside
        // this callback object.
        mqttClient.setMqttCallbackExtended(new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                Log.d(TAG, "MQTT connectionComplete reconnect : " + reconnect);
                Log.d(TAG, "connectComplete");
                // Runs on the first connect and on every reconnect, so the wildcard subscription
                // is renewed each time before success is reported.
                mqttClient.subscribe(subscribeToTopic(), 2, subscribeActionListener);
                MqttStatusEvent mqttStatusEvent = new MqttStatusEvent();
                mqttStatusEvent.setStatus("connection_success");
                EventBus.getDefault().post(mqttStatusEvent);

            }

            @Override
            public void connectionLost(Throwable cause) {
                Log.d(TAG, "MQTT connectionLost");
                // Rdip.escape() runs on every lost connection, deliberate or not, before the
                // reconnect decision.
                Rdip.escape().execute();
                if (!disconnectByUser) {
                    MqttStatusEvent mqttStatusEvent = new MqttStatusEvent();
                    mqttStatusEvent.setStatus("connection_lost");
                    EventBus.getDefault().post(mqttStatusEvent);
                    //reconnect to server
                    mqttClient.reconnect();
                }
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                Log.d(TAG, "MQTT messageArrived: messageRetained " + message.isRetained());
                Log.d(TAG, "MQTT messageArrived: topic -> " + topic);
                Log.d(TAG, "MQTT messageArrived : " + Convert.byteArrayToHex(message.getPayload()));
                // The subscription ends in "#", so the final topic segment is the command name:
                // for "c123/ab12/dexe" it is "dexe".
                String[] parts = topic.split("/");
                String lastPart = parts[parts.length - 1];
                payload = message.getPayload();
                Log.d(TAG, "MQTT messageArrived: payload size -> " + payload.length);
                // Empty messages, such as a zero-length acknowledgment, are ignored before any
                // routing.
                if (payload.length > 0) {
                    int ecuId;
                    switch (lastPart) {
                        case "dexe":
                            // The ECU id is read from bytes 7 and 8, so a packet needs at least 9
                            // bytes; shorter ones are dropped without a reply.
                            if (payload.length < 9) {
                                Log.d(TAG, "MQTT messageArrived: dexe payload too short -> " + payload.length);
                                break;
                            }
                            ecuPayload = payload;
                            ecuId = getEcuIdFromPayload(payload);
                            Log.d(TAG, "MQTT messageArrived: ecuId -> " + ecuId);
                            checkEcuConfigFiles(ecuId);
                            break;

                        case "dis":
                            Log.d(TAG, "MQTT messageArrived disconnect by setWill");
                            break;

                        // These three commands need no ECU files and are forwarded to Rdip as they
                        // are; any topic not listed here is ignored.
                        case "decudis":
                        case "dres":
                        case "desc":
                            sendRemotePacketToRdip();
                            break;
                    }
                }
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {

            }
        });
        Log.d(TAG, "MQTT connectToMqttServer : time -> " + System.currentTimeMillis());
        // The third argument is the subscription topic with "#" replaced by "dis", the same
        // segment messageArrived only logs.
        mqttClient.connect(Prefs.getDeviceSerial(), mqttPassword, subscribeToTopic().replace("#", "dis"), null);
    }

    private void sendAcknowledgment(String topic) {
        mqttClient.publish(topic, new byte[0], 2, false, publishActionListener);
    }

    /**
     * message must not be null, because equals is called on it; an empty string skips the "dsEnd"
     * chat message.
     */
    public void disconnectMqttServer(String message) {
        if (mqttClient != null) {
            mqttClient.disconnect();
            disconnectByUser = true;
            if (!message.equals("")) {
                dsEnd(message);
            }
            // While Bluetooth is connected, the service stops only after Rdip confirms the ECU is
            // disconnected; if that call errors or still reports a connection, the service keeps
            // running.
            if (Rdip.isBleConnect()) {
                Rdip.disconnectEcu()
                        .execute(new GeneralCallback<ConnectEcuResponse>() {
                            @Override
                            public void onResponse(ConnectEcuResponse response) {
                                if (!response.isConnected()) {
                                    stopForeground(true);
                                    stopSelf();

                                }
                            }

                            @Override
                            public void onError(com.galtatec.hardware.error.Error errorResponse) {

                            }

                            @Override
                            public void onShowMessage(int GraphStatus, int BtnColor, int ProgressValue, String TimeToWrite, boolean ReDraw, int NotifPri, int NotifBtn, String NotifTxt, ArrayList<GeneralObdButtonModel> GeneralObd) {

                            }
                        });
            } else {
                stopForeground(true);
                Log.d(TAG, "onResponse: stopSelf2");
                stopSelf();
            }
        }
    }

    private void dsEnd(String message) {
        JSONObject jsdataLogObject;
        JSONObject jsdataLogData = new JSONObject();
        try {
            jsdataLogData.put("auto", true);
            jsdataLogData.put("message", message);
            jsdataLogData.put("isvisible", true);
            jsdataLogData.put("cmd", "dsEnd");
            jsdataLogObject = jsdataLogData;
        } catch (JSONException e) {
            // Unreachable in practice for these non-null keys and values, but the checked
            // exception must still be handled.
            throw new RuntimeException(e);
        }

        EventBus.getDefault().post(new SendMessage(jsdataLogObject.toString()));
    }

    /**
     * Reads a little-endian 16-bit value at offset 7: bytes 0x2A then 0x01 give 0x012A = 298.
     * Since getShort is signed, a second byte of 0x80 or more yields a negative id.
     */
    private int getEcuIdFromPayload(byte[] receivedData) {
        ByteBuffer bufferR = ByteBuffer.wrap(receivedData);

        bufferR.order(ByteOrder.LITTLE_ENDIAN);
        bufferR.position(7);
        return bufferR.getShort();
    }

    private String subscribeToTopic() {
        // substring(2) drops the first two characters of the mobile number and throws if it has
        // fewer than two. For number "98123" and serial "AB12" the result is "c123/ab12/#".
        String driverSubcribeTopicY = "c" + Prefs.getMobileNumber().substring(2);
        String driverSubcribeTopic = driverSubcribeTopicY + "/" + Prefs.getDeviceSerial().toLowerCase() + "/#";
        Log.d(TAG, "MQTT driverSubcribeTopic : " + driverSubcribeTopic);
        return driverSubcribeTopic;
    }

    /**
     * The RDIP's answers go back to the mechanic under the same topic, at "mres", a segment this
     * service does not take.
     */
    private String publishTopic() {
        // For the example topic "c123/ab12/#" this gives "c123/ab12/mres".
        return subscribeToTopic().replace("#", "mres");
    }

    /**
     * Decides how a "dexe" packet reaches Rdip: an existing zip is unpacked; an existing ECU.db is
     * used as it is unless its version differs, in which case a new zip is downloaded; when
     * neither file exists, the zip is downloaded. Downloads and unpacks end in
     * onEcuFileUnzipCompleted, which sends the packet.
     */
    private void checkEcuConfigFiles(int ecuId) {
        Storage mStorage = new Storage(this);
        // Both folders are created if missing, so that the download and the unpack have a target
        // directory.
        rdmFolderPath = getExternalFilesDir(null).getPath() + File.separator + "rayanTemp" + File.separator + "sys" + File.separator + "RDM";
        if (!mStorage.isDirectoryExists(rdmFolderPath)) {
            mStorage.createDirectory(rdmFolderPath);
        }
        ecuDbPath = getExternalFilesDir(null).getPath() + File.separator + "rayanTemp" + File.separator + "sys" + File.separator + "RDM" + File.separator + ecuId;
        if (!mStorage.isDirectoryExists(ecuDbPath)) {
            mStorage.createDirectory(ecuDbPath);
        }
        String downloadPath = ecuDbPath + File.separator + ecuId + ".zip";
        // The server path relies only on the id: ecuId 298 is fetched from "/sys_RDM/298.zip" into
        // ".../RDM/298/298.zip".
        String remoteFilePath = "/sys_RDM/" + ecuId + ".zip";
        ecuConfigZipFile = new File(ecuDbPath + File.separator + ecuId + ".zip");
        Log.d(TAG, "getConfigFiles@ecuConfigFolderPath : " + ecuDbPath);
        Log.d(TAG, "getConfigFiles@ecuConfigZipFile : " + ecuConfigZipFile.getPath());
        Log.d(TAG, "getConfigFiles@rdmFolderPath : " + rdmFolderPath);
        ecuUnZipFile = new EcuUnZipFile(ecuConfigZipFile.getPath(), ecuDbPath, this);
        if (ecuConfigZipFile.exists()) {
            // Unpacking runs on its own thread so that messageArrived is not blocked; its
            // completion is reported through the EcuWZipCallback methods of this service.
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    ecuUnZipFile.unPackEcuZipFile(RemoteDiagService.this, ecuId);
                }
            });
            t.start();
        } else {
            if (new File(ecuDbPath + File.separator + "ECU.db").exists()) {
                if (checkEcuVersion()) {
                    downloadEcuFile(downloadPath, remoteFilePath, ecuId);
                } else {
                    // Here the files are current, so the packet is sent right away with payload,
                    // which still holds this "dexe" message.
                    sendRemoteExePacketToRdip(ecuDbPath);

                }
            } else if (!ecuConfigZipFile.exists()) {
                downloadEcuFile(downloadPath, remoteFilePath, ecuId);
            }
        }
    }

    /**
     * Unlike sendRemotePacketToRdip, this passes the ECU folder, so Rdip can use its configuration
     * files for the packet.
     */
    private void sendRemoteExePacketToRdip(String ecuRdmPath) {
        Rdip.sendRemoteDataToRdip()
                .context(RemoteDiagService.this)
                .ecuDbPath(ecuRdmPath)
                .remoteData(payload)
                .execute(new GeneralCallback<MqttResponse>() {
                    @Override
                    public void onResponse(MqttResponse mqttResponse) {
                        Log.d(TAG, "MQTT mqttPacket onResponse : " + Convert.byteArrayToHex(mqttResponse.getPacket()));
                        mqttClient.publish(publishTopic(), mqttResponse.getPacket(), 2, false, publishActionListener);
                    }

                    @Override
                    public void onError(com.galtatec.hardware.error.Error error) {
                        if (error.getErrorType() != ErrorEnum.BLE_CONNECT_ERROR) {
                            JSONObject jsdataLogObject;
                            JSONObject jsdataLogData = new JSONObject();
                            try {
                                jsdataLogData.put("auto", true);
                                jsdataLogData.put("message", error.getMessage());
                                jsdataLogData.put("cmd", "dslog");
                                jsdataLogData.put("isvisible", true);
                                jsdataLogObject = jsdataLogData;
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                            EventBus.getDefault().post(new SendMessage(jsdataLogObject.toString()));
                        }
                    }

                    @Override
                    public void onShowMessage(int GraphStatus, int BtnColor, int ProgressValue, String TimeToWrite, boolean ReDraw, int NotifPri, int NotifBtn, String NotifTxt, ArrayList<GeneralObdButtonModel> GeneralObd) {

                    }
                });
    }

    private void sendRemotePacketToRdip() {
        // No ECU path is given, because these packets go to Rdip without any ECU files.
        Rdip.sendRemoteDataToRdip()
                .context(RemoteDiagService.this)
                .remoteData(payload)
                .execute(new GeneralCallback<MqttResponse>() {
                    @Override
                    public void onResponse(MqttResponse mqttResponse) {
                        Log.d(TAG, "MQTT mqttPacket onResponse : " + Convert.byteArrayToHex(mqttResponse.getPacket()));
                        mqttClient.publish(publishTopic(), mqttResponse.getPacket(), 2, false, publishActionListener);
                    }

                    @Override
                    public void onError(com.galtatec.hardware.error.Error error) {
                        if (error.getErrorType() != ErrorEnum.BLE_CONNECT_ERROR) {
                            JSONObject jsdataLogObject;
                            JSONObject jsdataLogData = new JSONObject();
                            try {
                                jsdataLogData.put("auto", true);
                                jsdataLogData.put("message", error.getMessage());
                                jsdataLogData.put("cmd", "dslog");
                                jsdataLogData.put("isvisible", true);
                                jsdataLogObject = jsdataLogData;
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                            EventBus.getDefault().post(new SendMessage(jsdataLogObject.toString()));
                        }
                    }

                    @Override
                    public void onShowMessage(int GraphStatus, int BtnColor, int ProgressValue, String TimeToWrite, boolean ReDraw, int NotifPri, int NotifBtn, String NotifTxt, ArrayList<GeneralObdButtonModel> GeneralObd) {

                    }
                });
    }

    /**
     * Returns true only when Version.txt exists and the ECU version differs from the local
     * database version; a missing Version.txt means the existing files are used. ecuDbPath must
     * already be set by checkEcuConfigFiles.
     */
    private boolean checkEcuVersion() {
        boolean result = false;
        if (new File(ecuDbPath, "Version.txt").exists()) {
            result = !Util.getEcuVersion(ecuDbPath).equals(Util.getLocalDbVersion(RemoteDiagService.this));
        }
        return result;
    }

    private void downloadEcuFile(String downloadPath, String remoteFilePath, int ecuId) {
        // On success the zip is unpacked, which leads to onEcuFileUnzipCompleted; on error only
        // the notification changes, and the mechanic gets no reply for that packet.
        downloadTask = new DownloadTask(this, downloadPath, remoteFilePath, new OnDownloadListener() {
            @Override
            public void onDownloadProgress(int progress) {
                // Update the notification
                updateNotification(progress, "در حال دانلود فایل ایسیو", false);
            }

            @Override
            public void onDownloadSuccess() {
                Log.d(TAG, "onDownloadSuccess: ");
                updateNotification(-1, "در حال آماده سازی فایل", false);
                unZip(ecuId);
            }

            @Override
            public void onDownloadError() {
                Log.d(TAG, "onDownloadError: ");
                updateNotification(-1, "خطا در دانلود فایل", false);

            }
        });

        downloadTask.execute();
    }

    private void updateNotification(int progress, String message, boolean finishOperation) {
        // Only a fallback; onCreate always builds the notification before any event can arrive.
        if (notificationBuilder == null) {
            notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle("ECU File Download")
                    .setPriority(NotificationCompat.PRIORITY_LOW);
        }
        // A negative progress, as -1 used by all status messages, clears the bar and restores the
        // app icon; 0 to 100 shows a download bar with the system download icon.
        if (progress >= 0) {
            notificationBuilder.setProgress(100, progress, false)
                    .setContentText(message)
                    .setSmallIcon(android.R.drawable.stat_sys_download);
        } else {
            notificationBuilder.setProgress(0, 0, false)
                    .setContentText(message)
                    .setSmallIcon(R.drawable.ic_ecu_minidashboard);
        }
        if (notificationManager != null) {
            // Every update reuses the same notification id, so it replaces the previous
            // notification instead of adding a new one.
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
        }
    }

    /**
     * Uses the ecuUnZipFile set up by the checkEcuConfigFiles call that started this download; the
     * unpack runs on a new thread, as on the path where the zip already exists.
     */
    private void unZip(int ecuId) {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                ecuUnZipFile.unPackEcuZipFile(RemoteDiagService.this, ecuId);
            }
        });
        t.start();
    }

}
