/*
 * Holds fixed values used across the app: server addresses built from UrlList.HOST with fixed
 * ports, timing values, limits, and each schedule type key with its display label.
 */
package com.welbevia.client.rayanActivation;

public class Constants {
    public final static int SEND_PACKET_INTERVAL = 1;
    public final static String MQTT_SERVER_IP = "tcp://" + com.welbevia.client.utils.UrlList.HOST + ":24676";
    public final static int MQTT_RECONNECT_DELAY = 5000;
    public final static int MAX_SELECT_IMAGE_COUNT = 3;
    /**
     * Each schedule type comes as a pair: a key value and, in the next constant, its display
     * label.
     */
    public final static String SCHEDULE_TYPE_TRACKING = "tracking";
    public final static String SCHEDULE_TYPE_TRACKING_STRING = "ردیابی";
    public final static String SCHEDULE_TYPE_DIAG = "diag";
    public final static String SCHEDULE_TYPE_DIAG_STRING = "عیب یابی";
    public final static int DELAY_AFTER_RESET_DONE = 2000;
    public final static int DELAY_AFTER_UPDATE_DONE = 2500;
    public static final int MAX_RDIP_ECUS_COUNT = 5;
    public static final long DEFAULT_INTERVAL_IN_MILLISECONDS = 1000L;
    public static final long DEFAULT_MAX_WAIT_TIME = 5000;
    public final static String FTP_USERNAME = "FTP_USERNAME_PLACEHOLDER";
    public final static String FTP_PASSWORD = "FTP_PASSWORD_PLACEHOLDER";
    /**
     * The FTP server uses the same host as the MQTT URI but its own port, given in
     * FTP_SERVER_PORT.
     */
    public final static String FTP_SERVER_IP = com.welbevia.client.utils.UrlList.HOST;
    public final static int FTP_SERVER_PORT = 15478;
}
