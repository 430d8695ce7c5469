/*
 * Reads the items array of the reply into Store objects and returns that same list; it is null
 * when items is absent.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.Store;

import java.util.List;

public class FavoriteMechanicsResponse extends EnhancedResponse {

    @SerializedName("items")
    private List<Store> items;

    public FavoriteMechanicsResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public List<Store> getItems() {
        return items;
    }
}
