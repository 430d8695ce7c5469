/*
 * Wraps the list of StoreTimings found under the key times, plus the status fields of
 * EnhancedResponse. getTimes returns the stored list, or null if the reply omits it.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.StoreTimings;

import java.util.List;

public class StoreAvailableTimesResponse extends EnhancedResponse {

    @SerializedName("times")
    private List<StoreTimings> times;

    public StoreAvailableTimesResponse(boolean success, String message, int errorCode) {
        super(success, message, errorCode);
    }

    public List<StoreTimings> getTimes() {
        return times;
    }
}
