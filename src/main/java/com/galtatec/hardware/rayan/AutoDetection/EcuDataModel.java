/*
 * Holds one ECU entry: a numeric ID, a short lookup key, a fault count and a type byte, plus
 * display names. One constructor resolves the name through EcuDb and the other takes it directly.
 */
package com.galtatec.hardware.rayan.AutoDetection;

import com.galtatec.hardware.EcuDb;

public class EcuDataModel {
    int ecuId;
    short ecuIdString;
    byte faultCounts;
    byte ecuType;
    String ecuName, ecuTypeString;

    public String getEcuTypeString() {
        return ecuTypeString;
    }

    public void setEcuTypeString(String ecuTypeString) {
        this.ecuTypeString = ecuTypeString;
    }

    public EcuDataModel(int ecuId, short ecuIdString, byte faultCounts, byte ecuType) {
        this.ecuId = ecuId;
        this.ecuIdString = ecuIdString;
        this.faultCounts = faultCounts;
        this.ecuType = ecuType;
        // The name is fetched from EcuDb with ecuIdString while the object is built, so EcuDb must
        // be ready before records are parsed.
        this.ecuName = EcuDb.getInstance().getEcuDb().getEcuMessageString(ecuIdString,1L);
    }

    /**
     * ecuIdString and faultCounts stay 0, and ecuTypeString stays null until it is set.
     */
    public EcuDataModel(int ecuId, byte ecuType, String ecuName) {
        this.ecuId = ecuId;
        this.ecuType = ecuType;
        this.ecuName = ecuName;
    }

    public int getEcuId() {
        return ecuId;
    }

    public short getEcuIdString() {
        return ecuIdString;
    }

    public byte getFaultCounts() {
        return faultCounts;
    }

    public byte getEcuType() {
        return ecuType;
    }

    public String getEcuString() {
        return ecuName;
    }
}
