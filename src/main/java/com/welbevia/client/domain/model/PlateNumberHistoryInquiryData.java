/*
 * Holds one plate-number history inquiry as Gson reads it from JSON: its id, its status text, its
 * list of inquiry items and its creation time. Each field is filled from the key named in its
 * @SerializedName.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlateNumberHistoryInquiryData {

    @SerializedName("id")
    private int id;

    @SerializedName("status")
    private String inquiryStatus;

    /**
     * Null when the JSON has no items key, because Gson leaves absent fields at their default.
     */
    @SerializedName("items")
    private List<PlateNumberHistoryInquiry> plateNumberHistoryInquiries;

    @SerializedName("created_at")
    private String createdAt;

    public int getId() {
        return id;
    }

    public String getInquiryStatus() {
        return inquiryStatus;
    }

    public List<PlateNumberHistoryInquiry> getPlateNumberHistoryInquiries() {
        return plateNumberHistoryInquiries;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
