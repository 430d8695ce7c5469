/*
 * Holds a geometry object parsed by Gson: its _id, a type string, and a list of Double coordinates
 * whose length and order come from the JSON.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Geometry {


    @SerializedName("_id")
    private String geometryId;

    @SerializedName("coordinates")
    private List<Double> coordinates;

    @SerializedName("type")
    private String type;

    public String getType() {
        return type;
    }

    public List<Double> getCoordinates() {
        return coordinates;
    }

    public String getGeometryId() {
        return geometryId;
    }
}
