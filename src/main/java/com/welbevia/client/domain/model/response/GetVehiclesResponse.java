/*
 * Deserializes items into Vehicle objects for the reply.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.Vehicle;

import java.util.List;

public class GetVehiclesResponse extends EnhancedResponse {

    @Expose
    @SerializedName("items")
    private List<Vehicle> vehicles;

    public GetVehiclesResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public List<Vehicle> getVehicles() {
        return vehicles;
    }
}
