/*
 * Reads TrafficFine entries from items, where the other inquiry replies here use data, plus
 * service_price, slug and wallet_balance. The list and slug are null when absent, and the ints
 * fall back to 0.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.TrafficFine;

import java.util.List;

public class GetTrafficFineResponse extends EnhancedResponse {
    @SerializedName("items")
    private List<TrafficFine> trafficFineHistory;

    @SerializedName("service_price")
    private int servicePrice;

    @SerializedName("slug")
    private String slug;

    @SerializedName("wallet_balance")
    private int walletBalance;

    public GetTrafficFineResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public List<TrafficFine> getTrafficFineHistory() {
        return trafficFineHistory;
    }

    public int getServicePrice() {
        return servicePrice;
    }

    public String getSlug() {
        return slug;
    }

    public int getWalletBalance() {
        return walletBalance;
    }
}
