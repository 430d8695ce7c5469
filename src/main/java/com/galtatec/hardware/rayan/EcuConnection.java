package com.galtatec.hardware.rayan;

public enum EcuConnection {
    //------------------------------------------------------------------------------
    // Connect to ECU successfully
    TRUE,
    //------------------------------------------------------------------------------
    // Connect and exe a query to ECU to check the ECU, true means ECU is in Run Mode,
    // False means ECU is not in Run Mode
    FALSE
}
