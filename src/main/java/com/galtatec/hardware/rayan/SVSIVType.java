/*
 * Byte constants 0 to 5 tagging a value's type, named U8, U16, U32, Float, String and StrId.
 */
package com.galtatec.hardware.rayan;

public class SVSIVType {
    public static final byte SVSIVType_U8 = 0;
    public static final byte SVSIVType_U16 = 1;
    public static final byte SVSIVType_U32 = 2;
    public static final byte SVSIVType_Float = 3;
    public static final byte SVSIVType_String = 4;
    public static final byte SVSIVType_StrId = 5;
}
