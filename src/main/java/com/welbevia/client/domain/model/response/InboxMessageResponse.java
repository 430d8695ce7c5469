/*
 * Maps the items array onto InboxMessage objects alongside the status fields passed to
 * EnhancedResponse; a reply without items leaves the list null rather than empty.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.InboxMessage;

import java.util.List;

public class InboxMessageResponse extends EnhancedResponse {

    @SerializedName("items")
    private List<InboxMessage> inboxMessages;

    public InboxMessageResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public List<InboxMessage> getInboxMessages() {
        return inboxMessages;
    }
}
