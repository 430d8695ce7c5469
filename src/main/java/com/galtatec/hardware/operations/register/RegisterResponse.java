/*
 * Mutable registration result made of a done flag and a DeviceInfoModel. Both are set by the
 * constructor and can be replaced later through the setters, and the getters return the stored
 * values as they are.
 */
package com.galtatec.hardware.operations.register;

import com.galtatec.hardware.DataModels.DeviceInfoModel;

public class RegisterResponse {
    boolean isDone;
    DeviceInfoModel deviceInfo ;

    public RegisterResponse(boolean isDone, DeviceInfoModel deviceInfo) {
        this.isDone = isDone;
        this.deviceInfo = deviceInfo;
    }


    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    public DeviceInfoModel getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfoModel deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
