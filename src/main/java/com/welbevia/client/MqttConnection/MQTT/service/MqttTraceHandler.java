package com.welbevia.client.MqttConnection.MQTT.service;

/**
 * Receives trace information.<br>
 * Trace is used for debug.
 */
public interface MqttTraceHandler {

    public void traceDebug(String tag, String message);

    public void traceError(String tag, String message);

    /**
     * Takes the exception itself as well as the message, so the receiver can record its type and
     * stack trace.
     */
    public void traceException(String tag, String message, Exception e);
}
