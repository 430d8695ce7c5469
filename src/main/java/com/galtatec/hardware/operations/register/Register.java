/*
 * Stores client bytes; execute registers the callback under REGISTER_RDIP and hands the bytes to
 * the shared serial service. clientData must be called before execute, or the field's default null
 * is what gets passed.
 */
package com.galtatec.hardware.operations.register;

import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.CallbackType;
import com.galtatec.hardware.callbacks.GeneralCallback;

public class Register {
    byte[] clientData;

    public Register clientData(byte[] data){
        this.clientData = data;
        return this;
    }
    public Register execute(GeneralCallback<RegisterResponse> generalCallback){
        Rdip.serialService.setCallback(CallbackType.REGISTER_RDIP, generalCallback);
        Rdip.serialService.setClientData(clientData);
        return this;
    }

}
