/*
 * Carries the list of Store objects found under the JSON key stores, alongside the status fields
 * of EnhancedResponse. getStores returns null if the reply omits that key.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.Store;

import java.util.List;

public class RepairShopsResponse extends EnhancedResponse {

    @SerializedName("stores")
    private List<Store> stores;

    public RepairShopsResponse(boolean success, String message, int errorCode) {
        super(success, message, errorCode);
    }

    public List<Store> getStores() {
        return stores;
    }
}
