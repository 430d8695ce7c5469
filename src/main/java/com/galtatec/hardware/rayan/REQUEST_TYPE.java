/*
 * Request type codes, mostly small sequential values, with reply statuses from 32 to 38 and
 * Nothing at 0xff.
 */
package com.galtatec.hardware.rayan;

public class REQUEST_TYPE {
    public static final byte Start = (byte) 0x00;
    public static final byte Stop = (byte) 01;
    public static final byte Idle = (byte) 2;
    /**
     * None (15) and Nothing (-1) are different values, so a check for one does not catch the
     * other.
     */
    public static final byte None = 15;
    public static final byte Identification = (byte) 3;
    public static final byte ReadFaultCode = (byte) 4;
    public static final byte EraseFaultCode = (byte) 5;
    public static final byte ParameterMeasurement = (byte) 0x06;
    public static final byte Actuator = (byte) 0x07;
    public static final byte Pulse = 0x08;
    public static final byte Configuration = 0x09;
    public static final byte ResetAdaptive = 10;
    public static final byte GPS = 11;
    /**
     * Stored as -1. READ_INFO.getConnectedEcus compares 16-bit ids against it, so only an id of
     * 0xFFFF matches and is skipped.
     */
    public static final byte Nothing = (byte) 0xff;
    public static final byte ECUConnectError = 33;
    public static final byte ExeError = 34;
    public static final byte ExeOK = 35;
    public static final byte Message = 36;
    public static final byte Schedule = 37;
    public static final byte ECUNotSolded = 32;
    public static final byte Requests_IOSet = 38;

}
