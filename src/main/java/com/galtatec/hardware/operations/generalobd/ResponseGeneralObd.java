/*
 * Forwards a single response-type byte to the shared serial service; execute sends 0 unless
 * responseType was called first.
 */
package com.galtatec.hardware.operations.generalobd;

import com.galtatec.hardware.Rdip;

public class ResponseGeneralObd {
    private byte responseType;

    public ResponseGeneralObd responseType(byte responseType) {
        this.responseType = responseType;
        return this;
    }

    public ResponseGeneralObd execute() {
        Rdip.serialService.responseGeneralObd(responseType);
        return this;
    }
}
