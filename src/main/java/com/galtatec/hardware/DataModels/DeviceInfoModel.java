/*
 * Holds what is known about one attached device: a hardware type byte, an identification char,
 * hardware-type, database-version, hardware-version and client-data strings, an integer ECU list
 * and the active ECU. The full constructor fills every field except hardwareCode. The no-arg
 * constructor leaves all fields empty, and only hwType, hardwareCode and activeEcu can be set
 * afterwards.
 */
package com.galtatec.hardware.DataModels;

import android.util.Log;

import java.util.List;

public class DeviceInfoModel {

    public String getHardwareVer() {
        return HardwareVer;
    }

    private String HardwareVer;
    private String clientDataString;
    private List<Integer> ecus;

    public String getClientDataString() {
        return clientDataString;
    }

    public List<Integer> getEcus() {
        return ecus;
    }

    private String DBVer;
    /**
     * Parses the stored version text on every call, so "2.5" gives 2.5f. A non-numeric string
     * throws NumberFormatException, and a null one, as after the no-arg constructor, throws
     * NullPointerException.
     */
    public float getDBVer() {
        return Float.parseFloat(DBVer);
    }
    private String HardwareTypeString;
    public String getHardwareTypeString() {
        return HardwareTypeString;
    }
    private char Identification;
    public char getIdentification() {
        return Identification;
    }
    private short[] activeEcus;
    public DeviceInfoModel(byte hwType, char identification, String hardwareTypeString, String DBVer, String HardwareVer, String ClientDataString,List<Integer> ecus, short activeEcu) {
        this.hwType = hwType;
        Identification = identification;
        HardwareTypeString = hardwareTypeString;
        this.DBVer = DBVer;
        this.HardwareVer = HardwareVer;
        Log.d("RdipModule", "DeviceInfoModel: clientDataString -> " + ClientDataString);
        clientDataString = ClientDataString;
        // The ECU list is kept by reference, not copied.
        this.ecus = ecus;
        this.activeEcu = activeEcu;
    }


    private byte[] hardwareCode;
    private short activeEcu;

    public byte[] getHardwareCode() {
        return hardwareCode;
    }

    public DeviceInfoModel() {
    }

    public void setHardwareCode(byte[] hardwareCode) {
        this.hardwareCode = hardwareCode;
    }
    private byte hwType;                        // 8 bits
    public byte getHwType() {
        return hwType;
    }

    public void setHwType(byte hwType){
        this.hwType = hwType;
    }


    public short getActiveEcu() {
        return activeEcu;
    }

    public void setActiveEcu(short activeEcu) {
        this.activeEcu = activeEcu;
    }
}
