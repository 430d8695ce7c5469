/*
 * Holds whether the reset finished; the no-argument constructor leaves isDone at false.
 */
package com.galtatec.hardware.operations.reset;

public class ResetEcuResponse {
    private boolean isDone;

    public ResetEcuResponse(boolean isDone) {
        this.isDone = isDone;
    }

    public ResetEcuResponse(){ }

    public boolean isDone() {
        return isDone;
    }
}
