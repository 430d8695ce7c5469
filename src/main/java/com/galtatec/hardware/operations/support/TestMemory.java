/*
 * Registers the callback under TEST_MEMORY, which receives a TestHWResponse, then calls
 * testMemory() on the shared serial service.
 */
package com.galtatec.hardware.operations.support;

import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.CallbackType;
import com.galtatec.hardware.callbacks.GeneralCallback;

public class TestMemory {
    public TestMemory execute(GeneralCallback<TestHWResponse> callback) {
        Rdip.serialService.setCallback(CallbackType.TEST_MEMORY,callback);
        Rdip.serialService.testMemory();
        return this;
    }
}
