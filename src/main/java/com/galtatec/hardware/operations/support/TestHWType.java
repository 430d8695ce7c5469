/*
 * Hardware test targets: external memory, eight obd channels, two L lines and three CAN channels.
 */
package com.galtatec.hardware.operations.support;

public enum TestHWType {
    External_Memory,
    obd_1,
    obd_2,
    obd_3,
    obd_4,
    obd_5,
    obd_6,
    obd_7,
    obd_8,
    L_line_1,
    L_line_2,
    CAN_1,
    CAN_2,
    CAN_3
}
