/*
 * Sub-command codes for the read/write file request. RequestFile compares a response's third byte
 * with Read_File_from_SD and Read_File_from_SD_Stream to choose how to parse the rest of it.
 */
package com.galtatec.hardware.rayan;

public class READ_WRITE_FILE_SUB {
    public static final byte Write_File_to_SD = (byte) 0x0A;
    /**
     * 0x0b fits in a byte, so unlike its neighbours it needs no cast; the values are equivalent.
     */
    public static final byte Write_File_to_SD_Stream = 0x0b;
    public static final byte Get_File_Info = (byte) 0x0C;
    public static final byte Delete_File_from_SD = (byte) 0x0E;
    public static final byte Get_Info_SD = (byte) 0x0F;
    public static final byte Delete_Info_SD = (byte) 0x10;
    public static final byte Read_File_from_SD =(byte) 0x11;
    public static final byte Read_File_from_SD_Stream =(byte) 0x12;
    public static final byte Read_Info_Files_from_SD =(byte) 0x13;
    public static final byte Offline_Ecu =(byte) 0x14;
    public static final byte Online_Ecu =(byte) 0x15;
    public static final byte Offline_Ecu_List =(byte) 0x16;
    public static final byte Memory_Test =(byte) 0x17;
}
