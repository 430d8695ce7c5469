/*
 * Event carrying a logout flag; the field is public and not final, so a receiver can change it.
 */
package com.welbevia.client.bus;

public class ChatChannelLogoutEvent {
    public boolean isLogout;

    public ChatChannelLogoutEvent(boolean isLogout) {
        this.isLogout = isLogout;
    }
}
