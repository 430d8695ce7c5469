/*
 * Reads the data object of a price estimate reply into a single EstimatePrice, next to the
 * success, message and status given to the parent constructor.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.EstimatePrice;

public class EstimateCarPriceResponse extends EnhancedResponse {

    @SerializedName("data")
    private EstimatePrice estimatePriceInfo;

    public EstimateCarPriceResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public EstimatePrice getEstimatePriceInfo() {
        return estimatePriceInfo;
    }
}
