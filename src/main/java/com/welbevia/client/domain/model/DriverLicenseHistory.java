/*
 * Wraps one driver-license inquiry in a user's history. It records who asked, for which service
 * and vehicle, what it cost and its status. The license data returned under items is built by Gson
 * as a nested DriverLicense.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class DriverLicenseHistory {

    @SerializedName("id")
    private int id;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("service_id")
    private int serviceId;

    @SerializedName("vehicle_id")
    private int vehicleId;

    @SerializedName("amount")
    private int amount;

    /**
     * The JSON key status is read into inquiryStatus, so getInquiryStatus is the accessor for that
     * key.
     */
    @SerializedName("status")
    private String inquiryStatus;

    @SerializedName("status_code")
    private String statusCode;

    @SerializedName("description")
    private String description;

    /**
     * items must hold a single JSON object, because Gson fails parsing if it finds an array there;
     * a missing key leaves null.
     */
    @SerializedName("items")
    private DriverLicense driverLicenseInfo;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;


    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getServiceId() {
        return serviceId;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public int getAmount() {
        return amount;
    }

    public String getInquiryStatus() {
        return inquiryStatus;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getDescription() {
        return description;
    }

    public DriverLicense getDriverLicenseInfo() {
        return driverLicenseInfo;
    }
}
