/*
 * Ends ECU communication by registering the callback under ECU_CONNECT and calling
 * communicateEcu(false), where the NEAR connect path passes true.
 */
package com.galtatec.hardware.operations.connectecu;

import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.CallbackType;
import com.galtatec.hardware.callbacks.GeneralCallback;

public class DisconnectEcu {
    public DisconnectEcu() {
    }

    public DisconnectEcu execute(GeneralCallback<ConnectEcuResponse> generalCallback) {
        Rdip.serialService.setCallback(CallbackType.ECU_CONNECT, generalCallback);
        Rdip.serialService.communicateEcu(false);
        return this;
    }
}
