/*
 * Wraps the list of Reserve entries that the reply carries under the key reserves, on top of the
 * status fields of EnhancedResponse. The list is null when the key is missing.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.Reserve;

import java.util.List;

public class RepairShopTurnsResponse extends EnhancedResponse {

    @SerializedName("reserves")
    private List<Reserve> reserves;

    public RepairShopTurnsResponse(boolean success, String message, int errorCode) {
        super(success, message, errorCode);
    }

    public List<Reserve> getReserves() {
        return reserves;
    }
}
