/*
 * Holds one int command id, returned widened to long.
 */
package com.galtatec.hardware.rayan;

public class CommandAttributes {

    private int cmdID;

    public CommandAttributes(int cmdID) {
        this.cmdID = cmdID;
    }

    public long getCmdID() {
        return cmdID;
    }
}
