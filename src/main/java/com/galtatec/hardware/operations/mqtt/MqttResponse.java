/*
 * Wraps the raw bytes of a remote reply; getPacket returns the array reference it was given.
 */
package com.galtatec.hardware.operations.mqtt;

public class MqttResponse {
    byte[] packet;
    public MqttResponse( byte[] packet) {
        this.packet = packet;
    }

    public byte[] getPacket() {
        return packet;
    }
}
