/*
 * The two failure kinds that callers tell apart through Error.getErrorType.
 */
package com.galtatec.hardware.error;

/**
 * Kind of failure an operation reports: the Bluetooth link to the RDIP, or the RDIP's work with
 * the ECU.
 */
public enum ErrorEnum {
    BLE_CONNECT_ERROR,
    ECU_CONNECT_ERROR
}
