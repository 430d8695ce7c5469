/*
 * Deserializes the cities array into City objects; the list is null, not empty, when the reply has
 * no cities key.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.City;

import java.util.List;

public class CityResponse extends EnhancedResponse {

    @SerializedName("cities")
    private List<City> cities;

    public CityResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public List<City> getCities() {
        return cities;
    }
}
