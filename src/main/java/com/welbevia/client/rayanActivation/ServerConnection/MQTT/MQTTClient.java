/*
 * A thin wrapper over MqttAndroidClient that talks to one server URI under one client ID and
 * exposes connect, subscribe, unsubscribe, publish and disconnect. connect stores its options and
 * listener so that reconnect can repeat the same attempt later. Each call that can throw
 * MqttException catches it and prints the stack trace, so results reach callers through the passed
 * listeners and the message callback, not as exceptions. The connected flag is kept by callers
 * through setConnected.
 */
package com.welbevia.client.rayanActivation.ServerConnection.MQTT;

import android.content.Context;
import android.util.Log;

import com.welbevia.client.rayanActivation.ServerConnection.MQTT.service.MqttAndroidClient;
import com.welbevia.client.rayanActivation.ServerConnection.MQTT.service.MqttService;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MQTTClient {
    /**
     * The MQTT quality-of-service levels 0, 1 and 2, for the qos arguments of subscribe and
     * publish.
     */
    public static final int QOS_At_MOST_ONCE = 0;
    public static final int QOS_At_LEAST_ONCE = 1;
    public static final int QOS_EXACTLY_ONCE = 2;

    private MqttAndroidClient mqttAndroidClient ;
    private String serverURI,clientID;

    /**
     * Changed only through setConnected; connect, disconnect and reconnect leave it untouched.
     */
    private boolean isConnected;

    public boolean isConnected() {
        return isConnected;
    }

    public void setConnected(boolean connected) {
        isConnected = connected;
    }

    private Context context;

    public MQTTClient(Context context, String serverUri, String clientID) {
        this.context = context;
        this.serverURI = serverUri;
        this.clientID = clientID;
        mqttAndroidClient = new MqttAndroidClient(context, serverUri, clientID);
    }

    MqttConnectOptions options;
    IMqttActionListener conActionListener;

    /**
     * The message callback is set before connecting, so arrivals and connection loss after the
     * connect are delivered to it. The connection outcome arrives asynchronously at
     * conActionListener.
     */
    public void connect(final String userName, final String password, final IMqttActionListener conActionListener,
                        final MqttCallback mqttCallback) {
        mqttAndroidClient.setCallback(mqttCallback);
        this.conActionListener = conActionListener;
        options = new MqttConnectOptions();
        options.setUserName(userName);
        options.setPassword(password.toCharArray());
        try {
            mqttAndroidClient.connect(options, null, conActionListener);
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    public void subscribe(String topic, int qos, IMqttActionListener subActionListener) {
        try {
            mqttAndroidClient.subscribe(topic, qos, null, subActionListener);
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    public void unsubscribe(String topic, IMqttActionListener unSubActionListener) {
        try {
            mqttAndroidClient.unsubscribe(topic, null, unSubActionListener);
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * Payload, QoS and retained flag go on one MqttMessage. The log line only means the message
     * was handed to the client, and the delivery outcome goes to pubActionListener.
     */
    public void publish(String topic, byte[] payload, int qos, boolean retained, IMqttActionListener pubActionListener) {
        MqttMessage mqttMessage = new MqttMessage();
        mqttMessage.setPayload(payload);
        mqttMessage.setQos(qos);
        mqttMessage.setRetained(retained);
        try {
            mqttAndroidClient.publish(topic, mqttMessage, null, pubActionListener);
            Log.d("MechTest", "publish kard");
        } catch (MqttException e) {
            Log.d("MechTest","publish mqttClient : "+e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * No listener is passed, so the publish outcome is not observed here.
     */
    public void publish(String topic, byte[] payload, int qos, boolean retained) {
        MqttMessage mqttMessage = new MqttMessage();
        mqttMessage.setPayload(payload);
        mqttMessage.setQos(qos);
        mqttMessage.setRetained(retained);
        try {
            mqttAndroidClient.publish(topic, mqttMessage);
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    public void disconnect(IMqttActionListener disActionListener) {
        try {
           mqttAndroidClient.disconnect(null, disActionListener);
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    public void disconnect() {
        try {
            mqttAndroidClient.disconnect();
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing until connect has run once, because it reuses the stored options and listener,
     * including the same credentials.
     */
    public void reconnect() {
        if (options != null && conActionListener != null) {
            try {
                mqttAndroidClient.connect(options, null, conActionListener);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    public MqttService getMqttService() {
        return mqttAndroidClient.getMqttService();
    }


}
