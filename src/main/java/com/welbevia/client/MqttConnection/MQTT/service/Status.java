package com.welbevia.client.MqttConnection.MQTT.service;

/**
 * An enumeration used in the service to indicate status
 *
 */
enum Status {
    OK,
    ERROR,
    /**
     * Kept apart from OK and ERROR, so a call that produced nothing is not read as either success
     * or failure.
     */
    NO_RESULT;
}
