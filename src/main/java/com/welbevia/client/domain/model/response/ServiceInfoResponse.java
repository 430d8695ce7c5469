/*
 * Wraps the single ServiceInfo object sent under the key service_info, with the status fields
 * inherited from EnhancedResponse. getServiceInfo returns null if the key is missing.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.ServiceInfo;

public class ServiceInfoResponse extends EnhancedResponse {

    @SerializedName("service_info")
    private ServiceInfo serviceInfo;

    public ServiceInfoResponse(boolean success, String message, int errorCode) {
        super(success, message, errorCode);
    }

    public ServiceInfo getServiceInfo() {
        return serviceInfo;
    }
}
