package com.welbevia.client.rayanActivation.OnlineServices;

import com.welbevia.client.rayanActivation.DataModels.Request;

/**
 * Callbacks that SOCKET invokes, one per request type, each receiving the parsed Request.
 */
public interface SOCKET_Interface {

    void onConnect(Request request);

    void onDisconnect(Request request);

    void onCommand(Request request);

    void onAllow(Request request);
}
