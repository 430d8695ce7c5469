/*
 * Parses an auto-detection reply from a ByteBuffer into one EcuDataModel per reported ECU. It
 * reads a three-byte header and then fixed six-byte ECU records, and callers read the result
 * through getEcuDataModels.
 */
package com.galtatec.hardware.rayan.AutoDetection;

import com.galtatec.hardware.rayan.Util.Util;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class AutoDetection {

    private byte ricmd;
    private byte fileStructureVersion;
    private byte  ecusCount;


    private ArrayList<EcuDataModel> ecuDataModels = new ArrayList<>();

    /**
     * Clearing first makes each call replace the previous list instead of adding to it. Example: a
     * count byte of 2 uses 3 header bytes plus 2×6 record bytes, 15 in all. The shorts follow
     * whatever byte order the caller set on the buffer.
     */
    public void setData(ByteBuffer bytes){
        ecuDataModels.clear();
            setRicmd(bytes.get());
            setFileStructureVersion(bytes.get());
            setEcusCount(bytes.get());
            // The count is a signed byte, so values above 127 read as negative and no records are
            // parsed.
            for (int i=0;i<getEcusCount();i++){
                ecuDataModels.add(new EcuDataModel(bytes.getShort(),bytes.getShort(),bytes.get(),bytes.get()));
            }
    }

    public ArrayList<EcuDataModel> getEcuDataModels() {
        return ecuDataModels;
    }

    public byte getEcusCount() {
        return ecusCount;
    }
    public void setEcusCount(byte ecusCount) {
        this.ecusCount = ecusCount;
    }
    public byte getFileStructureVersion() {
        return fileStructureVersion;
    }
    public void setFileStructureVersion(byte fileStructureVersion) {
        this.fileStructureVersion = fileStructureVersion;
    }
    public byte getRicmd() {
        return ricmd;
    }
    private void setRicmd(byte ricmd) {
        this.ricmd = ricmd;
    }

    public String getSerial( byte[] b) {
        return Util.getSerialString(b);
    }

}
