/*
 * Wraps the Product list sent under the key items. The explicit null initializer matches the
 * default, and a missing key leaves the list null either way.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.Product;

import java.util.List;

public class StoreProductsResponse extends EnhancedResponse {

    @SerializedName("items")
    private List<Product> products = null;

    public StoreProductsResponse(boolean success, String message, int errorCode) {
        super(success, message, errorCode);
    }

    public List<Product> getProducts() {
        return products;
    }
}
