/*
 * Ends the BLE link by registering the callback under DISCONNECT_BLE on Rdip.serialService and
 * then calling bleDisconnect(), so the service must be set first.
 */
package com.galtatec.hardware.operations.ble;

import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.CallbackType;
import com.galtatec.hardware.callbacks.GeneralCallback;

/**
 * قطع اتصال بلوتوث دستگاه عیبیاب
 */
public class Disconnect {

    public Disconnect() {
    }

    public void execute(GeneralCallback<ConnectResponse> callback) {
        Rdip.serialService.setCallback(CallbackType.DISCONNECT_BLE, callback);
        Rdip.serialService.bleDisconnect();
    }

}
