/*
 * Registers the callback under READ_CHIP_SERIAL on the shared serial service, then asks it to read
 * the chip serial, and returns itself so calls can chain.
 */
package com.galtatec.hardware.operations.readchipserial;

import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.CallbackType;
import com.galtatec.hardware.callbacks.GeneralCallback;

public class ReadChipSerial {
    public ReadChipSerial execute(GeneralCallback<ReadChipSerialResponse> callback){
        Rdip.serialService.setCallback(CallbackType.READ_CHIP_SERIAL, callback);
        Rdip.serialService.readChipSerial();
        return this;
    }

}
