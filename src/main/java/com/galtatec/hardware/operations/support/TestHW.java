/*
 * Registers the callback under TEST_HW on the shared serial service before calling testHW(), then
 * returns itself so calls can chain.
 */
package com.galtatec.hardware.operations.support;

import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.CallbackType;
import com.galtatec.hardware.callbacks.GeneralCallback;

public class TestHW {
    public TestHW execute(GeneralCallback<TestHWResponse> testHWResponseGeneralCallback){
        Rdip.serialService.setCallback(CallbackType.TEST_HW,testHWResponseGeneralCallback);
        Rdip.serialService.testHW();
        return this;
    }
}
