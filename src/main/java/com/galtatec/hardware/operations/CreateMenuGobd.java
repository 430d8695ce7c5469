package com.galtatec.hardware.operations;

import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.CallbackType;
import com.galtatec.hardware.callbacks.GeneralCallback;
import com.galtatec.hardware.error.ErrorEnum;
import com.galtatec.hardware.rayan.CreateMenuGeneralObdResponse;

/**
 * ثبت callback برای دریافت فهرست منوهای OBD عمومی
 */
public class CreateMenuGobd {

    public CreateMenuGobd() {
    }

    /**
     * در صورت عدم ارتباط با دستگاه، خطا در اختیار برنامه نویس قرار می گیرد
     * @param generalCallback CreateMenuGeneralObdResponse
     * @return CreateMenuGobd
     */
    public CreateMenuGobd getMenus(GeneralCallback<CreateMenuGeneralObdResponse> generalCallback) {
        // Without a serial service, the error goes straight to the callback and nothing is
        // registered. The same instance is still returned, so chaining works either way.
        if (Rdip.serialService == null) {
            generalCallback.onError(new com.galtatec.hardware.error.Error("خطا در برقراری ارتباط با ماژول عیب یاب آردیپ", ErrorEnum.BLE_CONNECT_ERROR));
            return this;
        }
        // Nothing is sent here. This only registers the callback under CreateMenu_GOBD_Callback.
        Rdip.serialService.setCallback(CallbackType.CreateMenu_GOBD_Callback, generalCallback);
        return this;
    }

}
