/*
 * Holds one state entry decoded by Gson from "id", "state_name" and "status", with read-only
 * getters and 0 or null for any missing key.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class State {

    @SerializedName("id")
    private int id;

    @SerializedName("state_name")
    private String stateName;

    @SerializedName("status")
    private int status;

    public int getId() {
        return id;
    }

    public String getStateName() {
        return stateName;
    }

    public int getStatus() {
        return status;
    }
}
