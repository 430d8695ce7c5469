/*
 * Carries the reply to adding a vehicle: the inherited success, message and status, plus the id
 * read from the vehicle_id key.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;

public class AddVehicleResponse extends EnhancedResponse {

    @SerializedName("vehicle_id")
    private int vehicleId;

    public AddVehicleResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public int getVehicleId() {
        return vehicleId;
    }
}
