/*
 * Marks requests refused for lack of network, apart from other IOExceptions.
 */
package com.welbevia.client.data.source.remote;

import java.io.IOException;

public class NoConnectivityException extends IOException {
    public NoConnectivityException(String message){
        super(message);
    }
}
