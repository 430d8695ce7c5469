/*
 * Holds one brand read by Gson from JSON. Its int id, name and string bamaId are filled from the
 * annotated keys and exposed read-only.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class Brand {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("bama_id")
    private String bamaId;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBamaId() {
        return bamaId;
    }
}
