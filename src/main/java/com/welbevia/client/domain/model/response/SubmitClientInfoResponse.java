/*
 * Holds the reply to submitting client info: the user's vehicles, a vehicle id, an invite status,
 * the speciality list and an ecu type filter string. Gson fills each one from its @SerializedName
 * key.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.Speciality;
import com.welbevia.client.domain.model.Vehicle;

import java.util.List;

public class SubmitClientInfoResponse extends EnhancedResponse {

    @SerializedName("user_vehicles")
    private List<Vehicle> userVehicles;

    /**
     * The int fields default to 0 when absent, so a 0 vehicle id can't be told apart from a
     * missing one.
     */
    @SerializedName("vehicle_id")
    private int vehicleId;

    @SerializedName("invite_status")
    private int inviteStatus;

    @SerializedName("specialities")
    private List<Speciality> specialities;

    @SerializedName("ecu_type_filters")
    private String ecuTypeFilters;


    public SubmitClientInfoResponse(boolean success, String message, int errorCode) {
        super(success, message, errorCode);
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public List<Vehicle> getUserVehicles() {
        return userVehicles;
    }

    public int getInviteStatus() {
        return inviteStatus;
    }

    public List<Speciality> getSpecialities() {
        return specialities;
    }

    public String getEcuTypeFilters() {
        return ecuTypeFilters;
    }
}
