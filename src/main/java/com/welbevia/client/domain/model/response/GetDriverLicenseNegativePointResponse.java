/*
 * Holds service_price, slug and wallet_balance together with a list of
 * DriverLicenseNegativePointHistory entries under data. It shares this layout with the other
 * inquiry replies in the package and differs only in the element type of data.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.DriverLicenseNegativePointHistory;

import java.util.List;

public class GetDriverLicenseNegativePointResponse extends EnhancedResponse {

    /**
     * The int fields read as 0 when their keys are missing or null.
     */
    @SerializedName("service_price")
    private int servicePrice;

    @SerializedName("slug")
    private String slug;

    @SerializedName("data")
    private List<DriverLicenseNegativePointHistory> driverLicenseNegativePoint;

    @SerializedName("wallet_balance")
    private int walletBalance;

    public GetDriverLicenseNegativePointResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public int getServicePrice() {
        return servicePrice;
    }

    public String getSlug() {
        return slug;
    }

    public List<DriverLicenseNegativePointHistory> getDriverLicenseNegativePoint() {
        return driverLicenseNegativePoint;
    }

    public int getWalletBalance() {
        return walletBalance;
    }
}
