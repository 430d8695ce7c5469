/*
 * Callback that hands a key value to its implementer as a string.
 */
package com.galtatec.hardware.rayan;

public interface GET_KEY_CallBack {
    void getKey(String key);
}
