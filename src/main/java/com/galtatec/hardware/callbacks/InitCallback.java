/*
 * Listener told when a service connects and when it disconnects.
 */
package com.galtatec.hardware.callbacks;

public interface InitCallback {
    void onServiceConnect();

    void onServiceDisconnect();
}
