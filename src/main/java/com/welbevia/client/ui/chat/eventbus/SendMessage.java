/*
 * Wraps a single message string in one public field.
 */
package com.welbevia.client.ui.chat.eventbus;

public class SendMessage {
    public String message;

    public SendMessage(String message) {
        this.message = message;
    }
}
