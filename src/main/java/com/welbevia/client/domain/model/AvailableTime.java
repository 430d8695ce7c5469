/*
 * Holds one time value parsed from JSON by Gson, plus a selection flag that starts false and
 * changes only through setSelected.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class AvailableTime {

    @SerializedName("time")
    private String time;

    private boolean isSelected;

    public String getTime() {
        return time;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
