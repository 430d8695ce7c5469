/*
 * Holds one address as Gson reads it from JSON, with each annotated field filled from the key in
 * its SerializedName. All getters are read-only. Only the selection flag can change after parsing,
 * through setSelected.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class Address {

    @SerializedName("id")
    private int id;

    @SerializedName("city")
    private String city;

    @SerializedName("neighbourhood")
    private String neighbourhood;

    @SerializedName("entered_address")
    private String address;

    @SerializedName("pelak")
    private String houseNumber;

    @SerializedName("vahed")
    private String apartmentUnit;

    /**
     * The receiver's name, or "owner_of_this_account" when the user receives the order.
     */
    @SerializedName("receiver")
    private String receiver;

    @SerializedName("receiver_mobile")
    private String receiverMobileNo;

    /**
     * Carries no annotation, so Gson maps it by its field name. When the JSON lacks that key it
     * stays false until setSelected is called.
     */
    private boolean isSelected;

    public int getId() {
        return id;
    }

    public String getCity() {
        return city;
    }

    public String getNeighbourhood() {
        return neighbourhood;
    }

    public String getAddress() {
        return address;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getApartmentUnit() {
        return apartmentUnit;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getReceiverMobileNo() {
        return receiverMobileNo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
