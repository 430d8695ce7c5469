package com.galtatec.hardware.rayan;

/**
 * NEAR is the default in the Variable builder.
 */
public enum ConnectionMode {
    //------------------------------------------------------------------------------
    // Exe a Command in Remote Mode
    REMOTE,
    //------------------------------------------------------------------------------
    // Exe a Command in Near Mode
    NEAR,
}
