/*
 * Carries the data a reply gives for rating a service: the mechanic's info under mechanic_info and
 * the list of Dissatisfaction entries under dissatisfactions. Either is null when its key is
 * absent. The list getter returns the stored list itself, not a copy.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.Dissatisfaction;
import com.welbevia.client.domain.model.Mechanic;

import java.util.List;

public class ServiceInfoForRateResponse extends EnhancedResponse {

    @SerializedName("mechanic_info")
    private Mechanic mechanicInfo;

    @SerializedName("dissatisfactions")
    private List<Dissatisfaction> dissatisfactions;

    public ServiceInfoForRateResponse(boolean success, String message, int errorCode) {
        super(success, message, errorCode);
    }

    public Mechanic getMechanicInfo() {
        return mechanicInfo;
    }

    public List<Dissatisfaction> getDissatisfactions() {
        return dissatisfactions;
    }
}
