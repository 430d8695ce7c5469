/*
 * Listener for a connection status flag, received packet bytes in three overload forms, and
 * show-message bytes.
 */
package com.galtatec.hardware.rayan;

public interface SERVER_CallBack {
    void ConnectionStatus(boolean status);

    void ConnectionData(byte ricmd, long time, byte[] data);

    void ConnectionData(byte[] data);

    void ConnectionData(byte[] rawData, short length);

    void ConnectionShowMessageData(byte[] data);
}
