/*
 * Pairs a speciality name read by Gson with a selection flag that setSelected changes.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class Speciality {

    @SerializedName("speciality")
    private String speciality;

    private boolean isSelected;

    public String getSpeciality() {
        return speciality;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
