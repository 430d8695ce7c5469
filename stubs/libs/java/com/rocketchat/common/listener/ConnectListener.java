// Stand-in for the RocketChat Java SDK (not served): connection events of RocketChatAPI.
package com.rocketchat.common.listener;

public interface ConnectListener {
    void onConnect(String sessionID);

    void onDisconnect(boolean closedByServer);

    void onConnectError(Exception websocketException);
}
