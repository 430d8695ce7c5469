/*
 * Carries one bid that Gson parses from JSON. Gson builds the bidding mechanic and that mechanic's
 * current service as nested objects using the same key mapping. Only getters are offered, so a Bid
 * is not changed by this class after parsing.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class Bid {

    @SerializedName("description")
    private String description;

    /**
     * Read as a 32-bit int, so a JSON number above 2,147,483,647 makes parsing fail instead of
     * wrapping; MechanicCurrentService reads its own time_stmp into a long.
     */
    @SerializedName("time_stmp")
    private int timeStmp;

    @SerializedName("transportation_amount")
    private int transportationAmount;

    @SerializedName("duration")
    private int duration;

    @SerializedName("channel_name")
    private String channelName;

    @SerializedName("offer_amount")
    private int offerAmount;

    @SerializedName("status")
    private int status;

    @SerializedName("id")
    private int id;

    @SerializedName("service_id")
    private int serviceId;

    @SerializedName("mechanic_id")
    private int mechanicId;

    /**
     * Null when the mechanic key is absent or null, so callers must check it before reading its
     * fields.
     */
    @SerializedName("mechanic")
    private Mechanic mechanic;

    @SerializedName("mechanic_current_service")
    private MechanicCurrentService mechanicCurrentService;

    public int getId() {
        return id;
    }

    public int getServiceId() {
        return serviceId;
    }

    public int getMechanicId() {
        return mechanicId;
    }

    public int getTransportationAmount() {
        return transportationAmount;
    }

    public int getOfferAmount() {
        return offerAmount;
    }

    public String getDescription() {
        return description;
    }

    public int getTimeStmp() {
        return timeStmp;
    }

    public int getStatus() {
        return status;
    }

    public String getChannelName() {
        return channelName;
    }

    public Mechanic getMechanic() {
        return mechanic;
    }

    public int getDuration() {
        return duration;
    }

    public MechanicCurrentService getMechanicCurrentService() {
        return mechanicCurrentService;
    }
}
