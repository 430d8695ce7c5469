/*
 * Holds one model parsed by Gson, with a read-only int id, a name and a string bamaModelId taken
 * from the annotated keys.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class Model {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("bama_model_id")
    private String bamaModelId;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBamaModelId() {
        return bamaModelId;
    }
}
