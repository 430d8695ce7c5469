/*
 * Listener for remote data results that reports errors, asks to show a styled message, and
 * delivers variable and fault responses through separate methods.
 */
package com.galtatec.hardware.callbacks;

import com.galtatec.hardware.operations.fault.FaultResponse;
import com.galtatec.hardware.operations.variable.VariableResponse;

public interface RemoteDataCallback {

    void onError(com.galtatec.hardware.error.Error error);

    void onShowMessage(int messageType, int headerColor, int icon, String dialogKey,
                       boolean showButton, int buttonColor, int negativeColor, String message);

    void onShowVariables(VariableResponse variableResponse);

    void onShowFaults(FaultResponse faultResponse);

}
