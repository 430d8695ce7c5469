/*
 * Wraps the inbox message list, with each entry an Items subclass of the domain InboxMessage.
 */
package com.welbevia.client.rayanActivation.Remote.Models;

import com.welbevia.client.domain.model.InboxMessage;

import java.util.List;

/**
 * The old inbox reply: a success flag and the messages.
 */
public class DataModelInboxMessage {

    private Integer success;
    private List<Items> items;

    public Integer getSuccess() {
        return success;
    }

    public List<Items> getItems() {
        return items;
    }

    /**
     * One message, as the current API model reads it.
     */
    public static class Items extends InboxMessage {

        /**
         * Offers the snake_case name over getCreatedAt, returning the same value.
         */
        public String getCreated_at() {
            return getCreatedAt();
        }
    }
}
