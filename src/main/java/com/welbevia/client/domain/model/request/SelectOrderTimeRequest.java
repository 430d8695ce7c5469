/*
 * Mutable payload that picks a time for an order, with a price attached. Gson writes it under the
 * keys given by the @SerializedName annotations. It can be built in one call with the
 * four-argument constructor and then adjusted through the setters.
 */
package com.welbevia.client.domain.model.request;

import com.google.gson.annotations.SerializedName;

public class SelectOrderTimeRequest {
    @SerializedName("order_id")
    private int orderId;
    @SerializedName("price")
    private int price;
    /**
     * The time is held as a long. The class does not define its unit or epoch, so the caller and
     * the receiver must agree on them.
     */
    @SerializedName("selected_time_stmp")
    private long selectedTimeStmp;
    /**
     * The key "from" is an ordinary JSON key, even though "from" cannot be an identifier in some
     * languages on the receiving side.
     */
    @SerializedName("from")
    private String from;

    public int getOrderId() {
        return orderId;
    }

    public int getPrice() {
        return price;
    }

    public long getSelectedTimeStmp() {
        return selectedTimeStmp;
    }

    public String getFrom() {
        return from;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSelectedTimeStmp(long selectedTimeStmp) {
        this.selectedTimeStmp = selectedTimeStmp;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * The only constructor, which takes the arguments in field order. The class has no no-argument
     * constructor.
     */
    public SelectOrderTimeRequest(int orderId, int price, long selectedTimeStmp, String from) {
        this.orderId = orderId;
        this.price = price;
        this.selectedTimeStmp = selectedTimeStmp;
        this.from = from;
    }
}
