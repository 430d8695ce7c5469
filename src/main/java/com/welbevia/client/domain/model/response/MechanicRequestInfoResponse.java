/*
 * Holds one ServiceInfo read from the service_info object of the reply, along with the success,
 * message and status handed to the parent constructor.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.ServiceInfo;

public class MechanicRequestInfoResponse extends EnhancedResponse {

    @SerializedName("service_info")
    private ServiceInfo serviceInfo;

    public MechanicRequestInfoResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public ServiceInfo getServiceInfo() {
        return serviceInfo;
    }
}
