/*
 * Mutable address payload that Gson serializes under the explicit keys in its @SerializedName
 * annotations. The constructor fills every address and receiver field but leaves userId unset.
 * Callers therefore build the object first and then call setUserId before serialization, or the
 * payload carries a user_id of 0. Each field has a setter and a getter, so any value can be
 * replaced after construction.
 */
package com.welbevia.client.domain.model.request;

import com.google.gson.annotations.SerializedName;

public class AddNewAddressRequest {

    /**
     * This field is not a constructor parameter; it stays at the int default 0 until setUserId
     * runs.
     */
    @SerializedName("user_id")
    private int userId;
    /**
     * Latitude and longitude are held as Strings, so their text goes out exactly as given, and
     * nothing here checks their format or range.
     */
    @SerializedName("add_lat")
    private String addLat;
    @SerializedName("add_long")
    private String addLong;
    @SerializedName("state")
    private String state;
    @SerializedName("city")
    private String city;
    @SerializedName("neighbourhood")
    private String neighbourhood;
    @SerializedName("entered_address")
    private String enteredAddress;
    /**
     * The field name and the JSON key differ here and in the next field. Renaming the Java field
     * keeps the key "pelak", while editing the annotation changes what the receiving side sees.
     */
    @SerializedName("pelak")
    private String houseNumber;
    @SerializedName("vahed")
    private String apartmentUnit;
    @SerializedName("postal_code")
    private String postalCode;
    @SerializedName("receiver_mobile")
    private String receiverMobileNo;
    @SerializedName("receiver_state")
    private String receiverState;
    @SerializedName("receiver_name")
    private String receiverName;

    /**
     * The constructor takes twelve String arguments in a row, so two of them swapped at a call
     * site still compile. Check the order against this signature: coordinates come first and the
     * receiver's mobile, state and name come last.
     */
    public AddNewAddressRequest(String addLat, String addLong, String state, String city, String neighbourhood, String enteredAddress, String houseNumber, String apartmentUnit, String postalCode, String receiverMobileNo, String receiverState, String receiverName) {
        this.addLat = addLat;
        this.addLong = addLong;
        this.state = state;
        this.city = city;
        this.neighbourhood = neighbourhood;
        this.enteredAddress = enteredAddress;
        this.houseNumber = houseNumber;
        this.apartmentUnit = apartmentUnit;
        this.postalCode = postalCode;
        this.receiverMobileNo = receiverMobileNo;
        this.receiverState = receiverState;
        this.receiverName = receiverName;
    }

    /**
     * This is the only way to supply user_id, and it must run before the request is serialized.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setAddLat(String addLat) {
        this.addLat = addLat;
    }

    public void setAddLong(String addLong) {
        this.addLong = addLong;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setNeighbourhood(String neighbourhood) {
        this.neighbourhood = neighbourhood;
    }

    public String getEnteredAddress() {
        return enteredAddress;
    }

    public void setEnteredAddress(String enteredAddress) {
        this.enteredAddress = enteredAddress;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setApartmentUnit(String apartmentUnit) {
        this.apartmentUnit = apartmentUnit;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setReceiverMobileNo(String receiverMobileNo) {
        this.receiverMobileNo = receiverMobileNo;
    }

    public String getReceiverState() {
        return receiverState;
    }

    public void setReceiverState(String receiverState) {
        this.receiverState = receiverState;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public int getUserId() {
        return userId;
    }

    public String getAddLat() {
        return addLat;
    }

    public String getAddLong() {
        return addLong;
    }

    public String getCity() {
        return city;
    }

    public String getNeighbourhood() {
        return neighbourhood;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getApartmentUnit() {
        return apartmentUnit;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getReceiverMobileNo() {
        return receiverMobileNo;
    }
}
