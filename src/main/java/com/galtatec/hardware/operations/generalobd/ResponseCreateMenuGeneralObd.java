/*
 * Sends a chosen menu index back to the shared serial service; if index was not called before
 * execute, the default 0 is sent.
 */
package com.galtatec.hardware.operations.generalobd;

import com.galtatec.hardware.Rdip;

public class ResponseCreateMenuGeneralObd {
    private int index;

    public ResponseCreateMenuGeneralObd index(int index) {
        this.index = index;
        return this;
    }

    public ResponseCreateMenuGeneralObd execute() {
        Rdip.serialService.responseCreateMenuGeneralObd(index);
        return this;
    }
}
