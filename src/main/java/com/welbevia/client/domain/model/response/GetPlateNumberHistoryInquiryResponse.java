/*
 * Collects PlateNumberHistoryInquiryData entries from data together with service_price, slug and
 * wallet_balance. Its constructor names the third argument statusCode but passes it to the same
 * parent parameter that the other replies call status.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.PlateNumberHistoryInquiryData;

import java.util.List;

public class GetPlateNumberHistoryInquiryResponse extends EnhancedResponse {

    /**
     * Missing amounts read as 0 because these fields are primitive ints.
     */
    @SerializedName("service_price")
    private int servicePrice;

    @SerializedName("slug")
    private String slug;

    @SerializedName("data")
    private List<PlateNumberHistoryInquiryData> plateNumberHistoryInquiryData;

    @SerializedName("wallet_balance")
    private int walletBalance;

    public GetPlateNumberHistoryInquiryResponse(boolean success, String message, int statusCode) {
        super(success, message, statusCode);
    }

    public int getServicePrice() {
        return servicePrice;
    }

    public String getSlug() {
        return slug;
    }

    public List<PlateNumberHistoryInquiryData> getPlateNumberHistoryInquiryData() {
        return plateNumberHistoryInquiryData;
    }

    public int getWalletBalance() {
        return walletBalance;
    }
}
