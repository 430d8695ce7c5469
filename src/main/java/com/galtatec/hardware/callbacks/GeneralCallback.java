/*
 * Generic listener with three outcomes: a typed response, an error, or a request to show a styled
 * message with optional button models.
 */
package com.galtatec.hardware.callbacks;

import com.galtatec.hardware.model.GeneralObdButtonModel;

import java.util.ArrayList;

public interface GeneralCallback<T> {

    void onResponse(T response);

    void onError(com.galtatec.hardware.error.Error error);

    void onShowMessage(int messageType, int color, int icon, String dialogKey, boolean showButton, int buttonColor, int negativeColor,String message, ArrayList<GeneralObdButtonModel> generalObdButtonModelList);

}
