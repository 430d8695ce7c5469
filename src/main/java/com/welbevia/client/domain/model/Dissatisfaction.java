/*
 * Holds one option parsed by Gson, an int id and a title, plus a selection flag that is false by
 * default and changes only through setSelected.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class Dissatisfaction {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    private boolean isSelected;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
