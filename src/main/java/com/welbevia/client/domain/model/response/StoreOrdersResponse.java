/*
 * Carries the Order list under the key orders alongside the inherited status fields. The list is
 * null when that key is absent.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.Order;

import java.util.List;

public class StoreOrdersResponse extends EnhancedResponse {

    @SerializedName("orders")
    private List<Order> orders;

    public StoreOrdersResponse(boolean success, String message, int errorCode) {
        super(success, message, errorCode);
    }

    public List<Order> getOrders() {
        return orders;
    }
}
