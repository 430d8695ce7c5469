/*
 * Carries one int count, set by the constructor.
 */
package com.welbevia.client.ui.chat.eventbus;

public class SendMessagesHistory {
    public int count;

    public SendMessagesHistory(int count) {
        this.count = count;
    }
}
