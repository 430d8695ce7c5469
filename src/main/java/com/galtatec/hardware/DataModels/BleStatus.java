/*
 * Carries one disconnected flag, set in the constructor and readable afterwards but never changed.
 */
package com.galtatec.hardware.DataModels;

public class BleStatus {
    private boolean isDisconnected;
    public BleStatus(boolean isDisconnected){
        this.isDisconnected = isDisconnected;
    }

    public boolean isDisconnected() {
        return isDisconnected;
    }
}
