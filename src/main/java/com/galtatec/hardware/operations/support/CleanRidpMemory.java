/*
 * Registers the callback under CLEAN_RDIP_MEMORY on the shared serial service, then calls
 * cleanRdipMemory(), and returns itself so calls can chain.
 */
package com.galtatec.hardware.operations.support;

import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.CallbackType;
import com.galtatec.hardware.callbacks.GeneralCallback;

public class CleanRidpMemory {
    public CleanRidpMemory execute(GeneralCallback<CleanRdipResponse> cleanRdipResponseGeneralCallback){
        Rdip.serialService.setCallback(CallbackType.CLEAN_RDIP_MEMORY,cleanRdipResponseGeneralCallback);
        Rdip.serialService.cleanRdipMemory();
        return this;
    }
}
