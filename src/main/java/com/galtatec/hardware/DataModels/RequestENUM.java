/*
 * Names the four request kinds a Request can carry.
 */
package com.galtatec.hardware.DataModels;

public enum RequestENUM {
    CONNECT,
    DISCONNECT,
    ALLOW,
    COMMAND

}
