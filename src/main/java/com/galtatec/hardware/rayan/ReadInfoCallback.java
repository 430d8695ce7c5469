package com.galtatec.hardware.rayan;

import com.galtatec.hardware.DataModels.DeviceInfoModel;

/**
 * Receives a parsed DeviceInfoModel together with the INPUT_MODE it arrived through.
 */
public interface ReadInfoCallback {
    void getInfo(DeviceInfoModel model, INPUT_MODE inputMode);
}
