package com.galtatec.hardware.operations;

import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.rayan.Packet;

/**
 * ارسال پاسخ به دستگاه مکانیک پس از دریافت پکت showMessage
 */
public class ResponseShowMessage {

    /**
     * Stays 0 until responseType() is called.
     */
    private byte responseType;

    public ResponseShowMessage() {}

    /**
     * @param responseType byte
     * @return ResponseShowMessage
     */
    public ResponseShowMessage responseType(byte responseType) {
        this.responseType = responseType;
        return this;
    }

    /**
     * ارسال پاسخ به دستگاه مکانیک
     * @return ResponseShowMessage
     */
    public ResponseShowMessage execute() {
        // Sends the stored type. Call responseType() first, or 0 is sent.
        Rdip.serialService.responseShowMessage(responseType);
        return this;
    }

    /**
     *
     * @return byte[] don't send any data on BLE
     */
    public byte[] responseRemotelyShowMessage() {
        // Only builds the packet bytes. Nothing goes over BLE, so the caller has to deliver them.
        return Packet.makeMechanicResponseShowMessage(responseType);
    }

}
