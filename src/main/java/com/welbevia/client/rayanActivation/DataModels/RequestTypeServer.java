/*
 * Defines byte codes 0, 1 and 2 for read, write and read-log-count requests.
 */
package com.welbevia.client.rayanActivation.DataModels;

public class RequestTypeServer {
    public static final  byte READ = 0;
    public static final  byte WRITE = 1;

    public static final  byte READ_LOG_COUNT = 2;

}
