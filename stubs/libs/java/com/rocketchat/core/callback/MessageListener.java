// Stand-in for the RocketChat Java SDK (not served): new messages of a subscribed room, and the acknowledgement of a sent one.
package com.rocketchat.core.callback;

import com.rocketchat.common.data.model.ErrorObject;
import com.rocketchat.core.model.RocketChatMessage;

public interface MessageListener {

    interface SubscriptionListener {
        void onMessage(String roomId, RocketChatMessage message);
    }

    interface MessageAckListener {
        void onMessageAck(RocketChatMessage message, ErrorObject error);
    }
}
