/*
 * Extends the Paho Android client and, from its constructor, binds this package's MqttService so
 * callers can reach the service object. The binding completes asynchronously. getMqttService
 * therefore returns null until onServiceConnected has run, and again after the service
 * disconnects.
 */
package com.welbevia.client.rayanActivation.ServerConnection.MQTT.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * The MQTT client of this older copy: the served Paho client for the connection, which also binds this
 * copy's MqttService to hand it out.
 */
public class MqttAndroidClient extends org.eclipse.paho.android.service.MqttAndroidClient {
    private MqttService mqttService;

    public MqttAndroidClient(Context context, String serverURI, String clientId) {
        super(context, serverURI, clientId);
        context.bindService(new Intent(context, MqttService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // The cast holds because this package's MqttService returns a MqttServiceBinder
                // from onBind.
                mqttService = ((MqttServiceBinder) binder).getService();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                mqttService = null;
            }
        }, Context.BIND_AUTO_CREATE);
    }

    public MqttService getMqttService() {
        return mqttService;
    }
}
