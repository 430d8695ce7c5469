/*
 * Holds device information given at construction; only hwType and activeEcu can be changed
 * afterward. getDBVer parses the stored version string on every call, so a bad version string
 * fails there rather than in the constructor.
 */
package com.welbevia.client.rayanActivation.DataModels;

public class DeviceInfoModel {
    public String getHardwareVer() {
        return HardwareVer;
    }

    public String getClientDataString() {
        return clientDataString;
    }

    /**
     * Returns the array the constructor stored, so changes made through it are seen by this model.
     */
    public short[] getEcus() {
        return ecus;
    }

    private byte hwType;

    /**
     * Float.parseFloat throws NullPointerException for null, as after the no-argument constructor,
     * and NumberFormatException for text such as "1.2a".
     */
    public float getDBVer() {
        return Float.parseFloat(DBVer);
    }

    public String getHardwareTypeString() {
        return HardwareTypeString;
    }

    public char getIdentification() {
        return Identification;
    }

    private char Identification;
    private String HardwareTypeString;
    private String DBVer;
    private String HardwareVer;
    private String clientDataString;
    private short[] ecus;
    private short activeEcu;

    public short getActiveEcu() {
        return activeEcu;
    }

    public void setActiveEcu(short activeEcu) {
        this.activeEcu = activeEcu;
    }

    public DeviceInfoModel(byte hwType, char identification, String hardwareTypeString, String wDBVer, String wHardwareVer, String clientDataString, short[] ecus, short activeEcu) {
        this.hwType=hwType;
        Identification = identification;
        HardwareTypeString = hardwareTypeString;
        DBVer = wDBVer;
        HardwareVer = wHardwareVer;
        this.clientDataString = clientDataString;
        this.ecus = ecus;
        this.activeEcu = activeEcu;
    }
    public DeviceInfoModel(){}

    public byte getHwType() {
        return hwType;
    }

    public void setHwType(byte hwType) {
        this.hwType = hwType;
    }
}
