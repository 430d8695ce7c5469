/*
 * Holds one history entry parsed by Gson: an id, a status string, created_at as a raw string, and
 * a list of Plate from the items key. The getter returns that list itself, which is null if the
 * key was absent.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlateHistory {

    @SerializedName("id")
    private int id;

    @SerializedName("status")
    private String inquiryStatus;

    @SerializedName("items")
    private List<Plate> userPlates;

    @SerializedName("created_at")
    private String createdAt;

    public int getId() {
        return id;
    }

    public String getInquiryStatus() {
        return inquiryStatus;
    }

    public List<Plate> getUserPlates() {
        return userPlates;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
