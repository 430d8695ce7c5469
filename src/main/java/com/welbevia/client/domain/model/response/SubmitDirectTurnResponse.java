/*
 * Carries only the int service_id returned for a direct turn submission, next to the inherited
 * status fields. The id is 0 when the key is missing.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;

public class SubmitDirectTurnResponse extends EnhancedResponse {

    @SerializedName("service_id")
    private int serviceId;

    public SubmitDirectTurnResponse(boolean success, String message, int errorCode) {
        super(success, message, errorCode);
    }

    public int getServiceId() {
        return serviceId;
    }
}
