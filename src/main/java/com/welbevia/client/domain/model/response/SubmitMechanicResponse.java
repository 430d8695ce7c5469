/*
 * Holds the service_id and service_type ints returned after submitting to a mechanic. Both read 0
 * if absent, and the type getter keeps the field's underscore name.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;

public class SubmitMechanicResponse extends EnhancedResponse {

    @SerializedName("service_id")
    private int serviceId;

    @SerializedName("service_type")
    private int service_type;

    public SubmitMechanicResponse(boolean success, String message, int errorCode) {
        super(success, message, errorCode);
    }

    public int getServiceId() {
        return serviceId;
    }

    public int getService_type() {
        return service_type;
    }
}
