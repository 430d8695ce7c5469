// Stand-in for the RocketChat Java SDK (not served): the answer of a call that returns nothing.
package com.rocketchat.common.listener;

import com.rocketchat.common.data.model.ErrorObject;

public interface SimpleListener {
    void callback(Boolean success, ErrorObject error);
}
