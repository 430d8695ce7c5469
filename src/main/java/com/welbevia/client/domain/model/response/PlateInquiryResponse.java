/*
 * Reads PlateHistory entries from data with service_price, slug and wallet_balance, the same
 * layout as the other inquiry replies here. The integer amounts default to 0 when absent, while
 * the list and slug default to null.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.PlateHistory;

import java.util.List;

public class PlateInquiryResponse extends EnhancedResponse {

    @SerializedName("data")
    private List<PlateHistory> userPlatesInquiryHistories;

    @SerializedName("service_price")
    private int servicePrice;

    @SerializedName("slug")
    private String slug;


    @SerializedName("wallet_balance")
    private int walletBalance;

    public PlateInquiryResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public List<PlateHistory> getUserPlatesInquiryHistories() {
        return userPlatesInquiryHistories;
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
