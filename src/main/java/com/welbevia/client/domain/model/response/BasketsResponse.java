/*
 * Reads the items array into a list of Basket objects next to the inherited status fields; callers
 * must allow for a null list when items is missing.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.Basket;

import java.util.List;

public class BasketsResponse extends EnhancedResponse {

    @SerializedName("items")
    private List<Basket> baskets;

    public BasketsResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public List<Basket> getBaskets() {
        return baskets;
    }
}
