/*
 * Shared protocol and timing constants: sync bytes, ids for the general OBD ECU and for the device
 * and server sides, log-read states, notification ids and delays.
 */
package com.galtatec.hardware.rayan;

public class Constant {
    public static final int MINIMUM_LEGAL_HARDWARE_VERSION = 240000;

    /**
     * 'K' (0x4B) in the high byte and 'R' (0x52) in the low byte give 0x4B52; SyncLen counts these
     * two bytes.
     */
    public static final int SYNC = (('K' << 8) + 'R');
    public static final byte K = 'K';
    public static final byte R = 'R';
    public static final byte SyncLen = 2;
    public static final int GENERAL_OBD_ECU_ID = 543;

    public static final int RDIP = 0;
    public static final int SERVER = 1;
    public static final byte STATE_READ_LOG_COUNTS = 0;
    public static final byte STATE_READ_ALL_LOGS = 1;

    static final int NOTIFY_MANAGER_START_FOREGROUND_SERVICE = 1001;
    static final int NOTIFY_MANAGER_START_FOREGROUND_SERVICE_SCHEDULE = 1002;

    public static final int DELAY_INIT_ESCAPE = 3;
    public static final int DELAY_AFTER_ESCAPE = 15;
    public static final int DELAY_AFTER_RESET_DONE = 2000;
    public static final int DELAY_AFTER_UPDATE_DONE = 2500;

    public final static String INTENT_ACTION_DISCONNECT =
            "RDIP.Disconnect";

}
