/*
 * Bundles a User from the user key with a Vehicle list from vehicles. Each is filled on its own by
 * key name, so one may be present while the other stays null.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.User;
import com.welbevia.client.domain.model.Vehicle;

import java.util.List;

public class DriverInfoResponse extends EnhancedResponse {

    @SerializedName("user")
    private User user;

    @SerializedName("vehicles")
    private List<Vehicle> vehicles;

    public DriverInfoResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public User getUser() {
        return user;
    }

    public List<Vehicle> getVehicles() {
        return vehicles;
    }
}
