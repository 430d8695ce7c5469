/*
 * Wraps the single Vehicle sent under the key vehicle, with the status fields of EnhancedResponse.
 * getVehicle returns null when that key is missing.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.Vehicle;

public class VehicleDetailsResponse extends EnhancedResponse {
    @SerializedName("vehicle")
    private Vehicle vehicle;

    public VehicleDetailsResponse(boolean success, String message, int errorCode) {
        super(success, message, errorCode);
    }

    public Vehicle getVehicle() {
        return vehicle;
    }
}
