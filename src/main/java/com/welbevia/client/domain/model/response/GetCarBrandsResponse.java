/*
 * Deserializes the items array into Brand objects beside the inherited success, message and
 * status; missing items leaves the list null.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.Brand;

import java.util.List;

public class GetCarBrandsResponse extends EnhancedResponse {

    @SerializedName("items")
    private List<Brand> brands;

    public GetCarBrandsResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public List<Brand> getBrands() {
        return brands;
    }
}
