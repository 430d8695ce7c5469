/*
 * Parses a hard-reset reply: a command byte, stored in a static field shared by all instances, and
 * an optional firmware status byte that later reports success.
 */
package com.galtatec.hardware.rayan;

import android.util.Log;

import com.galtatec.hardware.rayan.Util.Convert;

import java.nio.ByteBuffer;
import java.util.LinkedList;

public class HARD_RST {

    private  static byte RICMD ;
    private  static byte ReqType ;
    private  byte firmwareStatus = 0x00 ;
    private static LinkedList<Byte> stream = new LinkedList<>();

    public HARD_RST(){}

    public void setData(ByteBuffer input) {
        setRICMD(input.get());
        // When the status byte is absent, firmwareStatus keeps its previous value, which starts at
        // 0.
        if (input.remaining() > 0) {
            byte status = input.get();
            Log.d("RdipModule", "*MT* setData : " + status);
            setFirmwareStatus(status);
        }
    }

    public void setFirmwareStatus(byte firmwareStatus) {
        this.firmwareStatus = firmwareStatus;
    }


    public boolean getFirmwareStatus(){
        Log.d("RdipModule", "*MT* getFirmwareStatus : " + Convert.byteArrayToHex(new byte[]{firmwareStatus}));
        // Signed comparison: 0x00 and 0x80 to 0xFF give true, and 0x01 to 0x7F give false.
        return firmwareStatus <= 0;
    }
    public static byte getReqType() {
        return ReqType;
    }

    private static void setReqType(byte reqType) {
        ReqType = reqType;
    }

    public static byte getRICMD() {
        return RICMD;
    }

    private static void setRICMD(byte RICMD) {
        HARD_RST.RICMD = RICMD;
    }

}
