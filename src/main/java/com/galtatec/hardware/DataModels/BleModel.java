/*
 * Holds one scanned Bluetooth device's name, address and the status text the device list shows for
 * it. Equality and the hash rest on the address alone, so a device found again by a later scan
 * matches its earlier model even when the name or status differ.
 */
package com.galtatec.hardware.DataModels;

/**
 * One Bluetooth device found by a scan. Two models are the same device when their addresses match.
 * The status text is what the device list shows; "متصل" marks the connected device.
 */
public class BleModel {
    private String name;
    private String address;
    /**
     * Starts empty, so a new model never counts as connected until the list sets its status.
     */
    private String statusTxt = "";

    public BleModel(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getStatusTxt() {
        return statusTxt;
    }

    public void setStatusTxt(String statusTxt) {
        this.statusTxt = statusTxt;
    }

    public boolean isConnected() {
        return statusTxt.equals("متصل");
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BleModel && address.equals(((BleModel) o).address);
    }

    @Override
    public int hashCode() {
        return address.hashCode();
    }
}
