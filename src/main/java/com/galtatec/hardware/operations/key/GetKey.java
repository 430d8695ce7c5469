/*
 * Requests the hardware password from the serial service, registering the callback first so the
 * GET_KEY reply reaches it.
 */
package com.galtatec.hardware.operations.key;

import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.CallbackType;
import com.galtatec.hardware.callbacks.GeneralCallback;

public class GetKey {
    public GetKey execute(GeneralCallback<String> callback) {
        Rdip.serialService.setCallback(CallbackType.GET_KEY,callback);
        Rdip.serialService.getHwPassword();
        return this;
    }
}
