/*
 * Command codes. Each value in this class is distinct. Several of them equal codes in REQUESTS:
 * ReadInfo 31 is 0x1F, ReadChipSerial is 32, GetKey is 0x1D and Read_Write_File is 0xB7.
 * READ_INFO, ReadFile and ReadChipSerialHwResponse each store the first byte of a response in a
 * field named ricmd.
 */
package com.galtatec.hardware.rayan;

public class RICMD {
    public static final byte RICMD_ConnectToECU = 1;
    public static final byte RICMD_DisconnectFromECU = 2;
    public static final byte RICMD_ExeCommand = 3;
    public static final byte RICMD_Schedule = 6;
    public static final byte RICMD_GPS = 4;
    public static final byte RICMD_AddCredit = 5;
    public static final byte RICMD_IO = 7;
    public static final byte RICMD_UI_Start = 10;
    /**
     * 0x1D is decimal 29, matching REQUESTS.GetKey.
     */
    public static final byte RICMD_GetKey = 0x1D;

    public static final byte RICMD_SetTime = 8;
    public static final byte RICMD_ReadInfo = 31;
    public static final byte RICMD_ReadChipSerial = 32;
    public static final byte RICMD_SetClientData = 30;
    /**
     * The cast is required because 0xff exceeds the byte range, so the constant holds -1.
     */
    public static final byte RICMD_HardRST = (byte) 0xff;
    /**
     * Zero, the same value as REQUEST_TYPE.Start.
     */
    public static final byte RICMD_none = 0;
    public static final byte RICMD_Resp_ShowMessage = 0x2A;
    public static final byte RICMD_Resp_f_open = 0x32;
    public static final byte RICMD_Resp_f_lseek = 0x33;
    public static final byte RICMD_Resp_f_read = 0x34;
    public static final byte RICMD_Resp_f_close = 0x36;
    public static final byte RICMD_Resp_f_unlink = 0x37;
    public static final byte RICMD_Resp_ShowFaults = 0x2D;
    /**
     * UI codes run consecutively from 0x0B to 0x11 after RICMD_UI_Start at 10.
     */
    public static final byte RICMD_UI_Stop = 0x0B;
    public static final byte RICMD_UI_MenuSelect = 0x0C;
    public static final byte RICMD_UI_Back = 0x0D;
    public static final byte RICMD_UI_SetLng = 0x0E;
    public static final byte RICMD_UI_RefreshMenu = 0x0F;
    public static final byte RICMD_UI_SetKeys = 0x10;
    public static final byte RICMD_UI_VarIndex = 0x11;
    public static final byte RICMD_SettingGeneralObd = 0x2F;
    public static final byte CreateMenu_GOBD = 0x30;
    public static final byte RICMD_Test = 0x64;

    public static final byte Read_Write_File = (byte) 0xB7;

}
