/*
 * Reads a list of DriverLicenseHistory entries from data along with service_price, slug and
 * wallet_balance.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.DriverLicenseHistory;

import java.util.List;

public class GetDriverLicenseStatusResponse extends EnhancedResponse {

    @SerializedName("data")
    private List<DriverLicenseHistory> driverLicenseHistories;

    /**
     * These two amounts are ints, so a reply without the keys yields 0 for each rather than
     * failing.
     */
    @SerializedName("service_price")
    private int servicePrice;

    @SerializedName("slug")
    private String slug;


    @SerializedName("wallet_balance")
    private int walletBalance;

    public GetDriverLicenseStatusResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public List<DriverLicenseHistory> getDriverLicenseHistories() {
        return driverLicenseHistories;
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
