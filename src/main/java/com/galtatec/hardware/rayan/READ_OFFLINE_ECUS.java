/*
 * Parses an offline-ECU list reply starting from position 0. It skips the command, sub-command and
 * result bytes, reads an entry count, then reads each entry as a short id, a length-prefixed name
 * and a fixed 5-byte version, decoding both as UTF-8 into an OfflineEcuDataModel.
 */
package com.galtatec.hardware.rayan;

import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public class READ_OFFLINE_ECUS {
    private byte count;
    /**
     * Never cleared, so calling setData twice on one instance appends the second list to the
     * first.
     */
    ArrayList<OfflineEcuDataModel> ecus=new ArrayList<>();


    public void setData(ByteBuffer bb) {
        ((Buffer) bb).position(0);
        byte cmd=bb.get();
        byte subcmd=bb.get();
        byte result=bb.get();
        this.count=bb.get();
        // count is a signed byte, so a count above 127 reads as negative and the loop does not
        // run.
        for (byte i = 0; i <this.count; i++) {
            short id=bb.getShort();
            byte nameLen=bb.get();
            byte[] name=new byte[nameLen];
            bb.get(name);
            byte[] version=new byte[5];
            bb.get(version);
            Log.d("devtag", "Arrays.toString(version): "+Arrays.toString(version));
            this.ecus.add(new OfflineEcuDataModel(id,new String(version,StandardCharsets.UTF_8),new String(name,StandardCharsets.UTF_8)));

        }
    }



    public ArrayList<OfflineEcuDataModel> getEcus() {
        return ecus;
    }

    public byte getCount() {
        return count;
    }
}
