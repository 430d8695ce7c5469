/*
 * Read-only event holding a message text, its id and a Date, each set once in the constructor and
 * exposed through getters. The Date is kept by reference, so changes made to it elsewhere show
 * through getMessageDate.
 */
package com.welbevia.client.bus;

import java.util.Date;

public class MessageAckEvent {
    private String message;
    private String messageId;
    private Date messageDate;

    public MessageAckEvent(String message, String messageId, Date messageDate) {
        this.message = message;
        this.messageId = messageId;
        this.messageDate = messageDate;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageId() {
        return messageId;
    }

    public Date getMessageDate() {
        return messageDate;
    }
}
