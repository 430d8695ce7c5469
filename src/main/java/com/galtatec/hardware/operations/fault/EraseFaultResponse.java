/*
 * Wraps one flag telling whether the erase-faults command completed.
 */
package com.galtatec.hardware.operations.fault;

/**
 * Result of an erase-faults command.
 */
public class EraseFaultResponse {
    private boolean isDone;

    public EraseFaultResponse(boolean isDone) {
        this.isDone = isDone;
    }

    public boolean isDone() {
        return isDone;
    }
}
