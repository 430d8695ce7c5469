/*
 * Holds the reply after an address and time are sent for an order. It carries the basket items,
 * basket sum, delivery price, payable value, off_code_value, item count, chosen address, order and
 * time ids, and the selected timestamp. Gson sets each field from its @SerializedName key, and the
 * getters return the values as stored.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.Address;
import com.welbevia.client.domain.model.Basket;

import java.util.List;

public class SendAddressTimeResponse extends EnhancedResponse {


    /**
     * The four value fields are ints, so Gson fails the parse on a JSON number with a fraction,
     * such as 12.5, rather than rounding it.
     */
    @SerializedName("basket_sum_value")
    private int basketSumValue;

    @SerializedName("delivery_price")
    private int deliveryPrice;

    @SerializedName("payable_value")
    private int payableValue;

    @SerializedName("off_code_value")
    private int offCodeValue;

    @SerializedName("count")
    private int count;

    @SerializedName("items")
    private List<Basket> baskets;


    @SerializedName("address")
    private Address address;

    @SerializedName("order_id")
    private int orderId;

    @SerializedName("time_id")
    private int timeId;

    @SerializedName("selected_time_stmp")
    private long selectedTimeStmp;

    public SendAddressTimeResponse(boolean success, String message, int errorCode) {
        super(success, message, errorCode);
    }

    public List<Basket> getBaskets() {
        return baskets;
    }

    public int getOrderId() {
        return orderId;
    }

    public Address getAddress() {
        return address;
    }

    public int getTimeId() {
        return timeId;
    }

    public long getSelectedTimeStmp() {
        return selectedTimeStmp;
    }

    public int getDeliveryPrice() {
        return deliveryPrice;
    }

    public int getPayableValue() {
        return payableValue;
    }

    public int getOffCodeValue() {
        return offCodeValue;
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns the int field widened to float. Above 16,777,216 not every int fits exactly, so
     * 16,777,217 comes back as 16,777,216.0.
     */
    public float getBasketSumValue() {
        return basketSumValue;
    }
}
