/*
 * Carries one RocketChatMessage, an int unseen count and a boolean sent flag, all in public fields
 * set once by the constructor.
 */
package com.welbevia.client.ui.chat.eventbus;

import com.rocketchat.core.model.RocketChatMessage;

public class NewMessage {

    public RocketChatMessage message;
    public int unseen_count;
    public boolean i_sent;

    public NewMessage(RocketChatMessage message, int unseen_count, boolean i_sent) {
        this.message = message;
        this.unseen_count = unseen_count;
        this.i_sent = i_sent;
    }
}
