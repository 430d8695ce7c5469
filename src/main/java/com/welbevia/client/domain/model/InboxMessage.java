/*
 * Holds one inbox message parsed by Gson. The id is a String rather than an int, and status, img
 * and created_at stay as the raw strings from JSON, so callers must interpret them. Every field is
 * read-only.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class InboxMessage {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("body")
    private String body;

    @SerializedName("img")
    private String img;

    @SerializedName("status")
    private String status;

    @SerializedName("created_at")
    private String createdAt;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getImg() {
        return img;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
