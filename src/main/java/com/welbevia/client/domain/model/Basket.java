/*
 * Holds one basket entry parsed by Gson: the product ID, its nested Product and a count. The count
 * is the only field that can change afterwards, through setCount.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class Basket {

    @SerializedName("product_id")
    private int productId;

    @SerializedName("count")
    private int count;

    @SerializedName("product")
    private Product product;

    public int getProductId() {
        return productId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Product getProduct() {
        return product;
    }
}
