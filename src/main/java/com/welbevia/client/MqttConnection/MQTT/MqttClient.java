/*
 * Wraps a single MqttAndroidClient bound to one server URI and client id, offering connect,
 * subscribe, unsubscribe, publish and disconnect calls that catch MqttException and report
 * outcomes through Paho action listeners. The callback object must be set before connect, because
 * connect installs whatever callback is held at that moment. connect also keeps the options and
 * connection listener it built, and reconnect reuses both, so reconnect does nothing until connect
 * has run once.
 */
package com.welbevia.client.MqttConnection.MQTT;

import android.content.Context;
import android.util.Log;

import com.welbevia.client.MqttConnection.MQTT.service.MqttAndroidClient;
import com.welbevia.client.rayanActivation.Util.Convert;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MqttClient {

    /**
     * Delivery levels as MQTT defines them: 0 is fire-and-forget, 1 may arrive more than once, 2
     * arrives exactly once; callers pass these as the qos argument.
     */
    public static final int QOS_At_MOST_ONCE = 0;
    public static final int QOS_At_LEAST_ONCE = 1;
    public static final int QOS_EXACTLY_ONCE = 2;

    IMqttActionListener conActionListener;

    private String serverURI;
    private String clientID;
    private MqttAndroidClient mqttAndroidClient;
    private MqttCallbackExtended mqttCallbackExtended;

    private boolean isConnected;

    private Context context;

    public MqttCallbackExtended getMqttCallbackExtended() {
        return mqttCallbackExtended;
    }

    public void setMqttCallbackExtended(MqttCallbackExtended mqttCallbackExtended) {
        this.mqttCallbackExtended = mqttCallbackExtended;
    }

    /**
     * Reads the live state from the underlying client on every call rather than from a cached
     * flag.
     */
    public boolean isConnected(){
        return mqttAndroidClient.isConnected();
    }

    /**
     * 对象初始化
     *
     * @param context
     */
    public MqttClient(Context context, String serverURI, String clientID) {
        this.context = context;
        this.serverURI = serverURI;
        this.clientID = clientID;
        // The underlying client is created once here and every later operation goes through it, so
        // the server URI and client id cannot change without building a new MqttClient.
        mqttAndroidClient = new MqttAndroidClient(
                context,
                serverURI,
                clientID);
    }

    MqttConnectOptions options;

    /**
     * 连接MQTT服务器
     *
     * @param userName
     * @param password
     * @param setWillTopic
     */
    public void connect(String userName, String password, String setWillTopic, IMqttActionListener conActionListener) {
        try {
            // Installs the callback held right now; a later setMqttCallbackExtended call does not
            // reach the client until connect runs again. password must be non-null or toCharArray
            // throws before any network work starts.
            mqttAndroidClient.setCallback(mqttCallbackExtended);
            this.conActionListener = conActionListener;
            options = new MqttConnectOptions();
            options.setUserName(userName);
            options.setPassword(password.toCharArray());
            Log.d("Mqtt","MQTT connect username : "+ userName);

            // Automatic reconnect lets the library restore a dropped link; clean session means the
            // broker keeps no subscriptions across connections, and the keep-alive of 600 and
            // timeout of 120 are in seconds.
            options.setAutomaticReconnect(true);
            options.setCleanSession(true);
            options.setKeepAliveInterval(600);
            options.setConnectionTimeout(120);

            // The result arrives asynchronously in conActionListener; only errors raised while
            // starting the call land in the catch below, where they are logged and swallowed, so
            // the caller never gets an exception.
            mqttAndroidClient.connect(options, null, conActionListener);
        } catch (MqttException e) {
            Log.d("TAG", "MQTT mqtt exception : "+e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 订阅主题
     *
     * @param topic
     * @param qos
     * @param subActionListener
     */
    public void subscribe(String topic, int qos, IMqttActionListener subActionListener) {
        try {
            mqttAndroidClient.subscribe(
                    topic,
                    qos,
                    null,
                    subActionListener);
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消订阅主题
     *
     * @param topic
     * @param unSubActionListener
     */
    public void unsubscribe(String topic, IMqttActionListener unSubActionListener) {
        try {
            mqttAndroidClient.unsubscribe(
                    topic,
                    null,
                    unSubActionListener);
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * 发布主题（附带用户提供的上下文）
     *
     * @param topic
     * @param data
     * @param qos
     * @param retained
     * @param pubActionListener
     */
    public void publish(String topic, byte[] data, int qos, boolean retained, IMqttActionListener pubActionListener) {
        MqttMessage message = new MqttMessage();
        message.setPayload(data);
        message.setQos(qos);
        message.setRetained(retained);
        try {
            mqttAndroidClient.publish(
                    topic,
                    message,
                    null,
                    pubActionListener);
            // Runs as soon as the publish call returns, before any confirmation, which comes later
            // through pubActionListener.
            Log.d("MechTest", "MQTT publish packet  -> " + topic + " : " + Convert.byteArrayToHex(data));
        } catch (MqttException e) {
            Log.d("MechTest", "publish mqttClient : "+e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 发布主题
     *
     * @param topic
     * @param data
     * @param qos
     * @param retained
     */
    public void publish(String topic, byte[] data, int qos, boolean retained) {
        MqttMessage message = new MqttMessage();
        message.setPayload(data);
        message.setQos(qos);
        message.setRetained(retained);
        try {
            // Same message setup as the overload above but with no listener, so the caller is not
            // told whether delivery succeeded.
            mqttAndroidClient.publish(
                    topic,
                    message);
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * 断开与MQTT的连接
     *
     * @param disActionListener
     */
    public void disconnect(IMqttActionListener disActionListener) {
        try {
            mqttAndroidClient.disconnect(null, disActionListener);
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * 断开与MQTT的连接
     */
    public void disconnect() {
        try {
            mqttAndroidClient.disconnect();
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    public void reconnect(){
        // Both fields are set only by connect, so this is a no-op before the first connect;
        // afterwards it repeats the connection with the same options and listener.
        if (options != null && conActionListener != null){
            try {
                mqttAndroidClient.connect(options,null,conActionListener);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }
}
