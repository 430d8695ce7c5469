/*
 * Typed result for the READ_INFO callback; the constructor stores the DeviceInfoModel and the
 * getter returns that same reference.
 */
package com.galtatec.hardware.operations.readInfo;

import com.galtatec.hardware.DataModels.DeviceInfoModel;

public class ReadInfoResponse {

    DeviceInfoModel deviceInfo;

    public ReadInfoResponse(DeviceInfoModel deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public DeviceInfoModel getDeviceInfo() {
        return deviceInfo;
    }
}
