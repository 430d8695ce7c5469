/*
 * Byte codes for three request types: read, write and read log count.
 */
package com.galtatec.hardware.DataModels;

public class RequestTypeServer {
    public static final byte READ = 0;
    public static final byte WRITE = 1;
    public static final byte READ_LOG_COUNT = 2;


}
