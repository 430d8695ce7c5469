// Stand-in for the RocketChat Java SDK (not served): the answer to a room creation.
package com.rocketchat.core.callback;

import com.rocketchat.common.data.model.ErrorObject;

public interface RoomListener {

    interface GroupListener {
        void onCreateGroup(String roomId, ErrorObject error);
    }
}
