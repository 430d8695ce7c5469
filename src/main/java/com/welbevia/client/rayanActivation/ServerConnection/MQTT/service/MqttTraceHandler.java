/*
 * Receives debug lines, error lines and exceptions, each tagged with a caller-chosen string, for
 * tracing.
 */
package com.welbevia.client.rayanActivation.ServerConnection.MQTT.service;

public interface MqttTraceHandler {
    public void traceDebug(String tag, String message);
    public void traceError(String tag, String message);
    public void traceException(String tag, String message, Exception e);
}
