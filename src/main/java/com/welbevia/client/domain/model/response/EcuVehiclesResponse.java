/*
 * Maps the items array of the reply onto EcuVehicle objects; the getter returns the list it holds
 * without copying, so a caller's changes affect this response.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.EcuVehicle;

import java.util.List;

public class EcuVehiclesResponse extends EnhancedResponse {

    @SerializedName("items")
    private List<EcuVehicle> ecuVehicles;

    public EcuVehiclesResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public List<EcuVehicle> getEcuVehicles() {
        return ecuVehicles;
    }
}
