// Stand-in for the RocketChat Java SDK (not served): how often and how far apart a lost connection is opened again.
package com.rocketchat.common.network;

public class ReconnectionStrategy {
    private final int maxAttempts;
    private final int reconnectInterval;

    public ReconnectionStrategy(int maxAttempts, int reconnectInterval) {
        this.maxAttempts = maxAttempts;
        this.reconnectInterval = reconnectInterval;
    }

    public int getMaxAttempts() {
        return maxAttempts;
    }

    public int getReconnectInterval() {
        return reconnectInterval;
    }
}
