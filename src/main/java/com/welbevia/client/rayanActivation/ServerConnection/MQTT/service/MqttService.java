/*
 * Extends the Paho MqttService and overrides only onBind, returning a binder that hands this
 * instance to MqttAndroidClient.
 */
package com.welbevia.client.rayanActivation.ServerConnection.MQTT.service;

import android.content.Intent;
import android.os.IBinder;

/**
 * The MQTT service of this older copy of the Paho Android service: the served service, bound through this
 * copy's binder.
 */
public class MqttService extends org.eclipse.paho.android.service.MqttService {

    @Override
    public IBinder onBind(Intent intent) {
        return new MqttServiceBinder(this);
    }
}
