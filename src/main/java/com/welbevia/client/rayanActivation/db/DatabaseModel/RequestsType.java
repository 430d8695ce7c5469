/*
 * Lists request and result kinds, each with an int code returned by get(). Declaration order, not
 * the code, fixes each ordinal. The codes jump from 11 to 15 and then to 32.
 */
package com.welbevia.client.rayanActivation.db.DatabaseModel;

public enum RequestsType {
    Start(0),
    Stop(1),
    Idle(2),
    Identification(3),
    ReadFaultCode(4),
    EraseFaultCode(5),
    ParameterMeasurement(6),
    Actuator(7),
    Pulse(8),
    Configuration(9),
    ResetAdaptive(10),
    GPS(11),
    None(15),
    ECUNotSolded(32),// (0x20 2^5)
    ECUConnectError(33),// (0x21 2^5+2^0)
    ExeError(34),// (0x22 2^5+2^1)
    ExeOK(35),// (0x23 2^5+2^1+2^0)
    Message(36),
    Nothing(-1),
    Schedule(37),
    Requests_IOSet(38);

    private int numVal;

    RequestsType(int numVal) {
        this.numVal = numVal;
    }

    public int get() {
        return numVal;
    }
}
