/*
 * Holds the outcome of a Bluetooth link change: after a connect, the device information with
 * isDisconnected false; after a disconnect, isDisconnected true.
 */
package com.galtatec.hardware.operations.ble;

import com.galtatec.hardware.DataModels.DeviceInfoModel;

/**
 * Result of a Bluetooth connect (the device information read on connecting) or of a disconnect.
 */
public class ConnectResponse {
    /**
     * Null when the response reports a disconnect.
     */
    private DeviceInfoModel deviceInfo;
    private boolean isDisconnected;

    public ConnectResponse(DeviceInfoModel deviceInfo, boolean isDisconnected) {
        this.deviceInfo = deviceInfo;
        this.isDisconnected = isDisconnected;
    }

    public DeviceInfoModel getDeviceInfo() {
        return deviceInfo;
    }

    public boolean isDisconnected() {
        return isDisconnected;
    }
}
