package com.welbevia.client.MqttConnection.MQTT.service;

import java.util.Iterator;

import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Message Store interface which defines methods that
 * the store needs to implement.
 *
 */
interface MessageStore {
    /**
     * Every call except close takes a clientHandle, so each operation is scoped to one handle's
     * messages.
     */
    public String storeArrived(String clientHandle, String topic, MqttMessage message);
    /**
     * Returns an Iterator rather than a collection, so callers walk the messages in whatever order
     * the store yields them.
     */
    public Iterator<StoredMessage> getAllArrivedMessages(String clientHandle);
    public void clearArrivedMessages(String clientHandle);
    public boolean discardArrived(String clientHandle, String id);
    public void close();
    /**
     * Represents a message held in the message store
     */
    interface StoredMessage {
        public String getClientHandle();
        public String getMessageId();
        public String getTopic();
        public MqttMessage getMessage();
    }
}
