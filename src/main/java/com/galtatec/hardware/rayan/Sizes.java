/*
 * Byte widths of protocol fields, used as buffer sizes and offsets by the packet parsers.
 */
package com.galtatec.hardware.rayan;

public class Sizes {
    public static final byte DEVICE_SERIAL_SIZE = 12;
    /**
     * Declared int because 128 exceeds a byte's maximum of 127.
     */
    public static final int CHIP_SERIAL_SIZE = 128;
    public static final byte SERIAL_SIZE = 12;
    /**
     * With RK_SIZE and LENGTH_SIZE this makes the 6 bytes around a log record's length-counted
     * part.
     */
    public static final byte CRC_SIZE = 2;
    public static final byte COUNT_SIZE = 2;
    public static final byte COURSE_SIZE = 2;
    public static final byte SPEED100_SIZE = 2;
    public static final byte DURATION_SIZE = 4;
    public static final byte COMMAND_ID_SIZE = 2;
    public static final byte QUIET_MODE_SIZE = 1;
    public static final byte ECU_ID_SIZE = 2;
    public static final byte LONGITUDE_SIZE = 4;
    public static final byte LATITUDE_SIZE = 4;
    public static final byte ALTITUDE_SIZE = 4;
    public static final int HEADER_TYPE_SIZE = 1;
    public static final byte REQUEST_TYPE_SIZE = 1;
    public static final byte REQUEST_SIZE = 1;
    public static final byte LENGTH_SIZE = 2;
    public static final byte RICMD_SIZE = 1;
    public static final byte STATUS_SIZE = 1;
    public static final byte SATIN_USED_SIZE = 1;
    public static final byte RESPONSE_SHOW_MESSAGE_SIZE = 1;
    public static final byte HW_TYPE_SIZE = 1;
    public static final byte CMD_TYPE_SIZE = 1;
    public static final byte CMD_ID_SIZE = 2;
    /**
     * Six bytes per time value, read before each log record's ID and at offset 1 of a schedule
     * middle packet.
     */
    public static final byte TIME_TD_STRUCT_SIZE = 6;
    public static final byte RK_SIZE = 2;
    public static final byte TIME_STAMP_SIZE = 4;
    public static final byte GPS_DATA_STRUCT_SIZE = 24;
    public static final byte ACCURACY_SIZE = 2;
    public static final byte RESERVE_SIZE = 1;
    public static final byte RW_MODE_SIZE = 1;
    public static final byte RESOLUTION_SIZE = 1;
    /**
     * User and vehicle IDs are each read as 3 bytes and then turned into strings.
     */
    public static final byte USER_ID_SIZE = 3;
    public static final byte VEHICLE_ID_SIZE = 3;
    public static final byte VALIDATION_BYTE_SIZE = 1;
}
