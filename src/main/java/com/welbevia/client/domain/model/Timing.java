/*
 * Holds one text value per weekday, keyed sat through fri as Gson maps them from JSON, with one
 * getter for each day.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class Timing {

    /**
     * A day that is absent from the JSON stays null, so any getter here may return null.
     */
    @SerializedName("sat")
    private String sat;

    @SerializedName("sun")
    private String sun;

    @SerializedName("mon")
    private String mon;

    @SerializedName("tue")
    private String tue;

    @SerializedName("wed")
    private String wed;

    @SerializedName("thu")
    private String thu;

    @SerializedName("fri")
    private String fri;

    public String getSat() {
        return sat;
    }

    public String getSun() {
        return sun;
    }

    public String getMon() {
        return mon;
    }

    public String getTue() {
        return tue;
    }

    public String getWed() {
        return wed;
    }

    public String getThu() {
        return thu;
    }

    public String getFri() {
        return fri;
    }
}
