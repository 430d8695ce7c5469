/*
 * Holds a list of RocketChatMessage objects together with a user name. The constructor stores the
 * list reference as given, without copying it.
 */
package com.welbevia.client.ui.chat.eventbus;

import com.rocketchat.core.model.RocketChatMessage;

import java.util.List;

public class ListofMessageHistory {
    public List<RocketChatMessage> HistoryMessageslist;
    public String Username;

    public ListofMessageHistory(List<RocketChatMessage> historyMessageslist, String Username) {
        HistoryMessageslist = historyMessageslist;
        this.Username = Username;
    }
}
