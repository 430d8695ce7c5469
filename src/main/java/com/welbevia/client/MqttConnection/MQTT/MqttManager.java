/*
 * Keeps one process-wide manager that owns the device's MqttClient, routes incoming broker
 * messages to the Rdip hardware layer, and tears down both the broker link and the vehicle ECU
 * link on demand. connectToMqttServer builds the action listeners and installs the callback on the
 * client; messageArrived picks a branch by the last topic segment. Errors and session ends reach
 * the UI as JSON posted on the EventBus. disconnectMqttServer marks the disconnect as requested,
 * so connectionLost stays silent, and clears the singleton so the next getInstance builds a fresh
 * manager and client.
 */
package com.welbevia.client.MqttConnection.MQTT;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.welbevia.client.R;
import com.welbevia.client.bus.MqttStatusEvent;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.Remote.Ftp.DownloadTask;
import com.welbevia.client.rayanActivation.Util.Convert;
import com.welbevia.client.rayanActivation.db.DatabaseAccess;
import com.welbevia.client.rayanActivation.wzip.EcuUnZipFile;
import com.welbevia.client.ui.chat.eventbus.SendMessage;
import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.GeneralCallback;
import com.galtatec.hardware.error.ErrorEnum;
import com.galtatec.hardware.model.GeneralObdButtonModel;
import com.galtatec.hardware.operations.connectecu.ConnectEcuResponse;
import com.galtatec.hardware.operations.mqtt.MqttResponse;

import java.io.File;
import java.util.ArrayList;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MqttManager {

    String TAG = "MqttManager";
    private static MqttManager mqttManager;

    private Activity activity;
    private DownloadTask downloadTask;

    private MqttClient mqttClient;
    /**
     * Stays 0 until setEcuId is called; messageArrived reads it on every d message to build the
     * ECU database folder, so it should be set before remote data arrives.
     */
    private int ecuId;

    private String mechanicUserId;
    private String ecuName;
    private String rdmFolderPath;
    private String ecuConfigFolderPath;
    File ecuConfigZipFile;
    EcuUnZipFile ecuUnZipFile;
    ProgressDialog pd;
    /**
     * Overwritten by each arriving message, so it holds only the latest payload.
     */
    private byte[] payload;
    private Context context;
    private IMqttActionListener publishActionListener;
    private IMqttActionListener subscribeActionListener;
    private IMqttActionListener unSubscribeActionListener;
    private BroadcastReceiver mqttReceiver;

    /**
     * Set to true by disconnectMqttServer and never cleared in this class; connectionLost checks
     * it to tell a requested disconnect from a dropped link.
     */
    private boolean disconnectByUser = false;

    public void setEcuId(int ecuId) {
        this.ecuId = ecuId;
    }

    public void setMechanicUserId(String mechanicUserId) {
        this.mechanicUserId = mechanicUserId;
    }

    /**
     * Returns false when no client exists, otherwise the client's live connection state.
     */
    public boolean isMqttServerConnect() {
        if (mqttClient != null) {
            return mqttClient.isConnected();
        } else {
            return false;
        }
    }

    /**
     * Synchronized lazy creation, so concurrent first calls share one manager; only the context
     * from the call that creates it is kept.
     */
    public static synchronized MqttManager getInstance(Context context) {
        if (mqttManager == null) {
            mqttManager = new MqttManager(context);
        }
        return mqttManager;
    }

    DatabaseAccess databaseAccess;
    private MqttManager(Context context) {
        this.context = context;
        // The client id is the device serial in lower case and the broker port is fixed at 41883
        // over plain tcp; the serial must be available from Prefs before the first getInstance.
        mqttClient = new MqttClient(context,
                "tcp://" + com.welbevia.client.utils.UrlList.HOST + ":41883",
                Prefs.getDeviceSerial().toLowerCase());
        // The database lives under the app's external files directory in rayanTemp/sys, the same
        // root that messageArrived extends with RDM/<ecuId>.
        databaseAccess = DatabaseAccess.getInstance(context,context.getExternalFilesDir(null).getPath() + File.separator + "rayanTemp" + File.separator + "sys");

        databaseAccess.open();
    }

    private SharedPreferences setting;

    /**
     * START MQTT
     */
    public void connectToMqttServer(String password) {
        /// Publisher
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

        /// Subscribe
        subscribeActionListener = new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken asyncActionToken) {
                Log.d(TAG, "@testeriiiiiiiiiiiiiiiiiiiiiiiiiiiii->MQTT Subscribe Success.");
            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                if (exception != null) {
                    Log.d(TAG, "@testeriiiiiiiiiiiiiiiiiiiiiiiiiiiii->MQTT Subscribe Failure.  + eception : " + exception.toString());
                }
            }
        };

        // UnSubscribe
        unSubscribeActionListener = new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken asyncActionToken) {
                Log.d(TAG, "MQTT Unsubscribe Success.");
            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                Log.d(TAG, "MQTT Unsubscribe Failure.");
            }
        };

        Log.d(TAG, "MQTT Connection Username : " + Prefs.getDeviceSerial());

        // The callback is only stored here and is installed on the client when MqttClient.connect
        // runs, so this method must run before that connect call.
        mqttClient.setMqttCallbackExtended(new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {

                Log.d(TAG, "MQTT connectionComplete reconnect : " + reconnect);
                Log.d(TAG, "connectComplete");

            }

            @Override
            public void connectionLost(Throwable cause) {
                Log.d(TAG, "MQTT connectionLost");
                // A requested disconnect is ignored here; only an unexpected loss notifies
                // listeners through an MqttStatusEvent and runs Rdip.escape on the hardware side.
                if (disconnectByUser) {
                } else {
                    MqttStatusEvent mqttStatusEvent = new MqttStatusEvent();
                    mqttStatusEvent.setStatus("connection_lost");
                    EventBus.getDefault().post(mqttStatusEvent);
                    Rdip.escape().execute();
                }
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) throws Exception {
                Log.d(TAG, "MQTT messageArrived: topic -> " + topic);
                Log.d(TAG, "MQTT messageArrived : " + Convert.byteArrayToHex(message.getPayload()));
                Log.d(TAG, "MQTT activeEcu : " + Prefs.getActiveEcuId());
                // The action depends only on the last path segment: for a topic a/b/d, split gives
                // [a, b, d] and lastTopic is d; a topic with no slash uses the whole string.
                String[] topics = topic.split("/");
                String lastTopic = topics[topics.length - 1];
                payload = message.getPayload();
                Log.d(TAG, "MQTT messageArrived ecuId : " + ecuId);
                switch (lastTopic) {
                    case "d":
                        // Hands the raw payload to Rdip with the folder .../sys/RDM/<ecuId>, so
                        // ecuId 12 gives RDM/12; the outcome comes back asynchronously in the
                        // callback below.
                        Rdip.sendRemoteDataToRdip().context(context).
                                ecuDbPath(context.getExternalFilesDir(null).getPath() + File.separator + "rayanTemp" + File.separator + "sys" + File.separator + "RDM" + File.separator + ecuId).
                                remoteData(payload).execute(new GeneralCallback<MqttResponse>() {
                                    @Override
                                    public void onError(com.galtatec.hardware.error.Error errorResponse) {
                                        // A Bluetooth connect error ends the whole remote session
                                        // through disconnectMqttServer with a localized message;
                                        // any other error is shown to the user as a dslog chat
                                        // message.
                                        if (errorResponse.getErrorType() == ErrorEnum.BLE_CONNECT_ERROR) {
                                            disconnectMqttServer(context.getString(R.string.ble_connect_error_remote_diag_txt));
                                        } else {
                                            JSONObject jsonObject = new JSONObject();
                                            try {
                                                jsonObject.put("auto", true);
                                                jsonObject.put("message", errorResponse.getMessage());
                                                jsonObject.put("cmd", "dslog");
                                                jsonObject.put("isvisible", true);
                                            } catch (JSONException e) {
                                                // Wrapped unchecked rather than handled, so nothing
                                                // is posted if building the JSON fails.
                                                throw new RuntimeException(e);
                                            }
                                            EventBus.getDefault().post(new SendMessage(jsonObject.toString()));
                                        }

                                    }

                                    @Override
                                    public void onResponse(MqttResponse mqttResponse) {
                                        Log.d(TAG, "MQTT mqttPacket onResponse : " + Convert.byteArrayToHex(mqttResponse.getPacket()));
                                    }

                                    @Override
                                    public void onShowMessage(int whatDoYouWant, int progressBarShowBtn, int ProgressValue, String message, boolean windowsButton, int textAlignment, int actionBtn, String description, ArrayList<GeneralObdButtonModel> buttons) {

                                    }
                                });
                        break;
                    case "dis":
                        // A message on a dis topic is only logged and does not start
                        // disconnectMqttServer.
                        Log.d(TAG, "MQTT messageArrived disconnect by setWill");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {

            }

        });

        Log.d(TAG, "MQTT connectToMqttServer : time -> " + System.currentTimeMillis());
    }

    /**
     * STOP MQTT
     */

    public void disconnectMqttServer(String message) {
        // message must be non-null because equals is called on it; an empty string skips the dsEnd
        // notice.
        if (mqttClient != null) {
            mqttClient.disconnect();
            // Set before the asynchronous disconnect completes, so any connectionLost it causes is
            // treated as requested.
            disconnectByUser = true;
            // Clears the static instance; anyone still holding this object keeps a manager whose
            // client is disconnected, while the next getInstance creates a new one.
            this.mqttManager = null;
            if (!message.equals("")) {
                dsEnd(message);
            }
            // The ECU link is released only while Bluetooth is up, and the toast appears only if
            // the response reports the ECU as no longer connected.
            if (Rdip.isBleConnect()) {
                Rdip.disconnectEcu().execute(new GeneralCallback<ConnectEcuResponse>() {
                    @Override
                    public void onError(com.galtatec.hardware.error.Error errorResponse) {

                    }

                    @Override
                    public void onResponse(ConnectEcuResponse response) {
                        if (!response.isConnected()) {
                            Toast.makeText(context, "ارتباط دستگاه آردیپ با ایسیوی خودرو قطع شد", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onShowMessage(int whatDoYouWant, int progressBarShowBtn, int ProgressValue, String message, boolean windowsButton, int textAlignment, int actionBtn, String description, ArrayList<GeneralObdButtonModel> buttons) {

                    }
                });
            }

            // On success this listener sets the flag, clears the instance, sends dsEnd for a
            // non-empty message and releases the ECU link when Bluetooth is up; on failure it only
            // logs.
            mqttClient.disconnect(new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    disconnectByUser = true;
                    mqttManager = null;
                    if (!message.equals("")) {
                        dsEnd(message);
                    }

                    Log.d(TAG, "onSuccess mqtt disconnect");
                    if (Rdip.isBleConnect()) {
                        Rdip.disconnectEcu().execute(new GeneralCallback<ConnectEcuResponse>() {
                            @Override
                            public void onError(com.galtatec.hardware.error.Error errorResponse) {

                            }

                            @Override
                            public void onResponse(ConnectEcuResponse response) {
                                if (!response.isConnected()) {
                                    Toast.makeText(context, "ارتباط دستگاه آردیپ با ایسیوی خودرو قطع شد", Toast.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void onShowMessage(int whatDoYouWant, int progressBarShowBtn, int ProgressValue, String message, boolean windowsButton, int textAlignment, int actionBtn, String description, ArrayList<GeneralObdButtonModel> buttons) {

                            }
                        });
                    }

                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    Log.d(TAG, "onFailure mqtt disconnect failed");
                    if (exception != null) {
                        Log.d(TAG, "onFailure mqtt disconnect failed : " + exception.getMessage());
                    }

                }
            });
        }
    }

    /**
     * Builds the dsEnd chat command with auto and isvisible set to true and posts it as a
     * SendMessage on the default EventBus.
     */
    private void dsEnd(String message) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("auto", true);
            jsonObject.put("message",message );
            jsonObject.put("isvisible", true);
            jsonObject.put("cmd", "dsEnd");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        EventBus.getDefault().post(new SendMessage(jsonObject.toString()));
    }

    /**
     * Delegates to MqttClient.reconnect, which does nothing until a connect with options has
     * happened.
     */
    public void reconnect() {
        if (mqttClient != null) {
            mqttClient.reconnect();
        }
    }

    /**
     * subscribe to topic example :
     * "c" + mobile number without its first two characters + "/" + device serial + "/#"
     */
    private String subscribeToTopic() {
        // Drops the first two characters of the mobile number, so a number shorter than two
        // characters throws; the trailing /# is the MQTT multi-level wildcard, which covers topics
        // ending in d or dis that messageArrived handles.
        String topic = "c" + Prefs.getMobileNumber().substring(2) + "/" + Prefs.getDeviceSerial().toLowerCase() + "/#";
        Log.d(TAG, "MQTT driverSubcribeTopic : " + topic);
        return topic;
    }
}
