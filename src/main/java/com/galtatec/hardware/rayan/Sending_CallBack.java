/*
 * Hook through which finished packet bytes are handed off for sending.
 */
package com.galtatec.hardware.rayan;

public interface Sending_CallBack {
    void send(byte[] packet);
}
