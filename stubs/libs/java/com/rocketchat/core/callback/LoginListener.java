// Stand-in for the RocketChat Java SDK (not served): the answer to a login.
package com.rocketchat.core.callback;

import com.rocketchat.common.data.model.ErrorObject;
import com.rocketchat.core.model.TokenObject;

public interface LoginListener {
    void onLogin(TokenObject token, ErrorObject error);
}
