/*
 * Gives the Paho Android client a class in this package: the constructor passes the context,
 * server URI and client id to the library class unchanged and adds no behaviour.
 */
package com.welbevia.client.MqttConnection.MQTT.service;

import android.content.Context;

/**
 * The MQTT client of this copy of the Paho Android service: the served client, which binds the served
 * org.eclipse.paho.android.service.MqttService (declared in the manifest) and keeps one connection in it.
 */
public class MqttAndroidClient extends org.eclipse.paho.android.service.MqttAndroidClient {

    public MqttAndroidClient(Context context, String serverURI, String clientId) {
        super(context, serverURI, clientId);
    }
}
