/*
 * Reads the services array into ServiceInfo entries, the type the request info reply holds as a
 * single object; an absent key leaves the list null.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.ServiceInfo;

import java.util.List;

public class MobileServicesHistoryResponse extends EnhancedResponse {

    @SerializedName("services")
    private List<ServiceInfo> services;

    public MobileServicesHistoryResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public List<ServiceInfo> getServices() {
        return services;
    }
}
