/*
 * Registers the callback under READ_OFFLINE_ECUS on the shared serial service, then starts the
 * offline ECU read, so the callback is in place before the request goes out.
 */
package com.galtatec.hardware.operations.readInfo;

import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.CallbackType;
import com.galtatec.hardware.callbacks.GeneralCallback;

public class ReadOfflineEcus{
    public ReadOfflineEcus execute(GeneralCallback<ReadOfflineEcusResponse> readOfflineEcusResponseGeneralCallback){
        Rdip.serialService.setCallback(CallbackType.READ_OFFLINE_ECUS, readOfflineEcusResponseGeneralCallback);
        Rdip.serialService.readofflineecus();
        return this;
    }
}
