/*
 * Holds the service a mechanic is currently on, as parsed by Gson. It has the record id, the
 * mechanic and service ids, a channel name and a time stamp.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class MechanicCurrentService {
    @SerializedName("id")
    private int id;

    @SerializedName("mechanic_id")
    private int mechanicId;

    @SerializedName("service_id")
    private int serviceId;

    @SerializedName("channel_name")
    private String channelName;

    /**
     * A long, so values beyond the int range still parse here, unlike the int time_stmp in Bid.
     */
    @SerializedName("time_stmp")
    private long timeStmp;

    public int getId() {
        return id;
    }

    public int getMechanicId() {
        return mechanicId;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getChannelName() {
        return channelName;
    }

    public long getTimeStmp() {
        return timeStmp;
    }
}
