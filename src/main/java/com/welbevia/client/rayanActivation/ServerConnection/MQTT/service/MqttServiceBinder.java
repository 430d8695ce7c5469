/*
 * Holds the service it is built with; the constructor is package-private, so only code in this
 * package, such as MqttService, can create one.
 */
package com.welbevia.client.rayanActivation.ServerConnection.MQTT.service;

import android.os.Binder;

/**
 * Hands a bound client the MqttService of this copy.
 */
public class MqttServiceBinder extends Binder {
    private final MqttService mqttService;

    MqttServiceBinder(MqttService mqttService) {
        this.mqttService = mqttService;
    }

    public MqttService getService() {
        return mqttService;
    }
}
