/*
 * Two callbacks that each receive a packet as a String.
 */
package com.galtatec.hardware.rayan;

public interface WrongPacket_CallBack {
    void onServerWrongPacket(String packet);
    void onRDIPWrongPacket(String packet);
}
