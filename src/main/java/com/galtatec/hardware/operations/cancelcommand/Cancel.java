/*
 * Asks the shared serial service to send a cancel command, doing nothing when no service exists,
 * and returns itself.
 */
package com.galtatec.hardware.operations.cancelcommand;

import com.galtatec.hardware.Rdip;

public class Cancel {
    public Cancel execute() {
        if (Rdip.serialService == null) {
            return this;
        }
        Rdip.serialService.sendCancelCommand();
        return this;
    }
}
