/*
 * Event carrying one message string, set in the constructor and readable only through getMessage.
 */
package com.welbevia.client.bus;

public class MqttDisconnectEvent {
    private String message;
    public MqttDisconnectEvent(String message){
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
