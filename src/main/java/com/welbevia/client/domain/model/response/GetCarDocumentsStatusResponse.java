/*
 * Combines a list of CarDocumentHistory records from data with service_price, slug and
 * wallet_balance from the same reply. The two amounts are plain ints, so an absent key reads as 0,
 * while the list and slug read as null.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.CarDocumentHistory;

import java.util.List;

public class GetCarDocumentsStatusResponse extends EnhancedResponse {

    @SerializedName("data")
    private List<CarDocumentHistory> carDocumentInquiryHistories;

    @SerializedName("service_price")
    private int servicePrice;

    @SerializedName("slug")
    private String slug;


    @SerializedName("wallet_balance")
    private int walletBalance;


    public GetCarDocumentsStatusResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public List<CarDocumentHistory> getCarDocumentInquiryHistories() {
        return carDocumentInquiryHistories;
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
