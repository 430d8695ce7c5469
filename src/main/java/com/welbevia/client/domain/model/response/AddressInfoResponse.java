/*
 * Holds an address reply: one Address object and two integer amounts from delivery_price and
 * payable_value, with success, message and status passed up to EnhancedResponse.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.Address;

public class AddressInfoResponse extends EnhancedResponse {

    @SerializedName("address")
    private Address address;

    /**
     * Primitive int, so a missing or null key reads as 0 rather than null.
     */
    @SerializedName("delivery_price")
    private int deliveryPrice;

    @SerializedName("payable_value")
    private int payableValue;

    public AddressInfoResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public Address getAddress() {
        return address;
    }

    public int getDeliveryPrice() {
        return deliveryPrice;
    }

    public int getPayableValue() {
        return payableValue;
    }
}
