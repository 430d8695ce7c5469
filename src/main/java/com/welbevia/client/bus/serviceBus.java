/*
 * Event pairing a Firebase RemoteMessage with a step string, both final and set in the
 * constructor.
 */
package com.welbevia.client.bus;

import com.google.firebase.messaging.RemoteMessage;

public class serviceBus {
    public final RemoteMessage msg;
    public final String step;

    public serviceBus(RemoteMessage msg, String step) {
        this.msg = msg;
        this.step = step;
    }
}
