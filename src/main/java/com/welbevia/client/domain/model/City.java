/*
 * Holds one city parsed by Gson from JSON, with a read-only int id and name.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class City {

    @SerializedName("id")
    private int id;

    @SerializedName("city_name")
    private String cityName;

    public int getId() {
        return id;
    }

    public String getCityName() {
        return cityName;
    }
}
