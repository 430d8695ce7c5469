/*
 * Byte codes for requests and responses exchanged with the device. Several names share one value:
 * ECUNotSolded and EcuNotSolded are both 0x04, ReadInfo and Requests_ServerReport both 0x1F,
 * ReadChipSerial and Requests_ServerEcoCOmmand both 0x20, and IOSet and TEMP_SCHEDULE both 0x26.
 * Such pairs cannot be told apart by the byte alone and cannot both be case labels in one switch.
 */
package com.galtatec.hardware.rayan;

public class REQUESTS {
    public static final byte Message = (byte) 0x24;
    public static final byte NONE = (byte) 0xfe;
    public static final byte ECUNotSolded = (byte) 0x04;
    public static final byte EcuNotSolded = (byte) 0x04;
    /**
     * 0xff exceeds the byte range, so the cast is required; the stored value is -1.
     */
    public static final byte HardRST = (byte) 0xff;
    public static final byte OnShowFaults = (byte) 0x2D;
    public static final byte OnShowMessage = (byte) 0x2A;
    public static final byte OnShowVariables = (byte) 0x2C;
    public static final byte AutoDetection = (byte) 0x2E;
    public static final byte ECUConnectError = (byte) 0x21;
    public static final byte ExeError = (byte) 0x22;
    public static final byte ExeOK = (byte) 0x23;
    public static final byte DisconnectFromECU = (byte) 0x02;
    /**
     * Written in decimal: 29 is 0x1D, the same value as RICMD.RICMD_GetKey.
     */
    public static final byte GetKey = (byte) 29;
    public static final byte IOSet = (byte) 0x26;
    public static final byte ShowMenuItem = (byte) 0x2b;
    public static final byte CONFIGURATION = (byte) 0x09;
    public static final byte GPS = (byte) 0x0b;
    public static final byte RESETADAPTIVE = (byte) 0x0a;
    public static final byte SetTime = (byte) 0x08;
    public static final byte ReadInfo = (byte) 0x1F;
    public static final byte ReadChipSerial = (byte) 0x20;
    public static final byte Requests_ServerReport = (byte) 0x1F;
    public static final byte Requests_ServerEcoCOmmand = (byte) 0x20;
    public static final byte f_open = (byte) 0x32;
    public static final byte f_lseek = (byte) 0x33;
    public static final byte f_read = (byte) 0x34;
    public static final byte f_close = (byte) 0x36;
    public static final byte Schedule = (byte) 0x25;
    public static final byte TEMP_SCHEDULE = (byte) 0x26;
    public static final byte Allarm_Read_Write_Error = (byte) 0xB4;
    public static final byte Allarm_Read_Write_OK = (byte) 0xB3;
    public static final byte Read_Write_File = (byte) 0xB7;
    public static final byte f_unlink = (byte) 0x37;
    public static final byte PutItemsInMenu = (byte) 0x29;
    public static final byte SettingGeneralObd = (byte) 0x2f;
    public static final byte CreateMenu_GOBD = (byte) 0x30;
    public static final byte HW_Test = (byte) 0x64;
}
