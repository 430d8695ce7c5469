/*
 * Holds one Product read from the key item, not product, and an int basket_book_count that stays 0
 * when missing. Both are returned as stored.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.Product;

public class StoreProductInfoResponse extends EnhancedResponse {

    @SerializedName("item")
    private Product product;

    @SerializedName("basket_book_count")
    private int basketBookCount;

    public Product getProduct() {
        return product;
    }

    public int getBasketBookCount() {
        return basketBookCount;
    }

    public StoreProductInfoResponse(boolean success, String message, int errorCode) {
        super(success, message, errorCode);
    }
}
