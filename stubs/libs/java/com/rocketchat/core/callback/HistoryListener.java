// Stand-in for the RocketChat Java SDK (not served): a page of a room's history, newest first.
package com.rocketchat.core.callback;

import com.rocketchat.common.data.model.ErrorObject;
import com.rocketchat.core.model.RocketChatMessage;

import java.util.List;

public interface HistoryListener {
    void onLoadHistory(List<RocketChatMessage> list, int unreadNotLoaded, ErrorObject error);
}
