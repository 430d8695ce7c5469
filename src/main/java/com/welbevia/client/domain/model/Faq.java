/*
 * Holds one entry parsed by Gson: an int id, a title, a description and a clickable value that is
 * kept as a string, not a boolean, exactly as received.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class Faq {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("clickable")
    private String clickable;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getClickable() {
        return clickable;
    }
}
