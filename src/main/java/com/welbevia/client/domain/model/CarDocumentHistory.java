/*
 * Holds one history entry parsed by Gson: an id, a status string, the created_at value kept as a
 * raw string, and one CarDocument read from the items key. All of them are read-only.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class CarDocumentHistory {

    @SerializedName("id")
    private int id;

    @SerializedName("status")
    private String inquiryStatus;

    @SerializedName("items")
    private CarDocument carDocumentInfo;

    @SerializedName("created_at")
    private String createdAt;

    public int getId() {
        return id;
    }

    public String getInquiryStatus() {
        return inquiryStatus;
    }

    public CarDocument getCarDocumentInfo() {
        return carDocumentInfo;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
