/*
 * Holds an ECU id with its version string and vehicle name; all three are set in the constructor
 * and only read afterwards, as there are no setters.
 */
package com.galtatec.hardware.rayan;

public class OfflineEcuDataModel {
    private int ecuid;
    private String version;
    private String vehiclename;

    public OfflineEcuDataModel(int ecuid, String version, String vehiclename) {
        this.ecuid = ecuid;
        this.version = version;
        this.vehiclename = vehiclename;
    }

    public int getEcuid() {
        return ecuid;
    }

    public String getVersion() {
        return version;
    }

    public String getVehiclename() {
        return vehiclename;
    }
}
