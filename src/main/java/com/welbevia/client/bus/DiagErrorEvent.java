/*
 * Event wrapping one hardware Error object, set in the constructor and read through getError; the
 * reference is stored as passed, not copied.
 */
package com.welbevia.client.bus;

public class DiagErrorEvent {
    private com.galtatec.hardware.error.Error error;

    public DiagErrorEvent(com.galtatec.hardware.error.Error error){
        this.error = error;
    }

    public com.galtatec.hardware.error.Error getError() {
        return error;
    }

}
