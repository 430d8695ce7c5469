/*
 * Carries the State list under the key states. The constructor's third argument is named
 * httpStatus, but it fills the same parent slot that other responses pass as errorCode.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.State;

import java.util.List;

public class StateResponse extends EnhancedResponse {
    @SerializedName("states")
    private List<State> states;

    public StateResponse(boolean success, String message, int httpStatus) {
        super(success, message, httpStatus);
    }

    public List<State> getStates() {
        return states;
    }
}
