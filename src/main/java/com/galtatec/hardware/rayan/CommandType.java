package com.galtatec.hardware.rayan;

public enum CommandType {
    //------------------------------------------------------------------------------
    // Command is sheduled
    SCHEHDULE,
    //------------------------------------------------------------------------------
    // Command is runed manually
    MANUAL
}
