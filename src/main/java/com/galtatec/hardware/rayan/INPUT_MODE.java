/*
 * Two-value enum distinguishing input that comes from a user from input that comes from a device.
 */
package com.galtatec.hardware.rayan;

public enum INPUT_MODE {
    USER,
    DEVICE
}
