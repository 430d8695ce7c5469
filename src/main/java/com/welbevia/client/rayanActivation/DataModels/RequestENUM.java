/*
 * Lists the four request kinds that a Request can carry.
 */
package com.welbevia.client.rayanActivation.DataModels;

public enum RequestENUM {
    CONNECT,DISCONNECT,ALLOW,COMMAND
    
}
