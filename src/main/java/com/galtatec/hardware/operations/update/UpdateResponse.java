/*
 * Immutable result of an update, reporting only whether it finished.
 */
package com.galtatec.hardware.operations.update;

public class UpdateResponse {
    private boolean isDone;

    public UpdateResponse(boolean isDone) {
        this.isDone = isDone;
    }

    public boolean isDone() {
        return isDone;
    }
}
