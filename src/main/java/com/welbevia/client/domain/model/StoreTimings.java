/*
 * Holds one time slot decoded by Gson, plus a selection flag that the program sets locally.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class StoreTimings {

    @SerializedName("id")
    private int id;

    /**
     * Read as a long, unlike the string Stmp fields in Reserve.
     */
    @SerializedName("time_stmp")
    private long timeStmp;

    @SerializedName("delivery_price")
    private int deliveryPrice;

    @SerializedName("shift")
    private String shift;

    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getId() {
        return id;
    }

    public long getTimeStmp() {
        return timeStmp;
    }

    public int getDeliveryPrice() {
        return deliveryPrice;
    }

    public String getShift() {
        return shift;
    }
}
