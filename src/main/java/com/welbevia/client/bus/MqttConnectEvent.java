/*
 * Event carrying one password string, set in the constructor and readable only through
 * getPassword.
 */
package com.welbevia.client.bus;

public class MqttConnectEvent {
    private String password;

    public MqttConnectEvent(String password){
        this.password = password;
    }

    public String getPassword() {
        return password;
    }
}
