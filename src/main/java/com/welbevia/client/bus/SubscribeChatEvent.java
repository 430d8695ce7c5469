/*
 * Event carrying a subscribed flag; the field is public and not final, so receivers can change it.
 */
package com.welbevia.client.bus;

public class SubscribeChatEvent {
    public boolean isSubscribed;

    public SubscribeChatEvent(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }
}
