/*
 * Wraps one negative-point inquiry in a user's history, with the request's user, service, vehicle,
 * amount and status. The lookup result under items is built by Gson as a nested
 * DriverLicenseNegativePoint.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class DriverLicenseNegativePointHistory {
    @SerializedName("id")
    private int id;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("service_id")
    private int serviceId;
    @SerializedName("vehicle_id")
    private int vehicleId;
    /**
     * amount is an int, so a missing or null key reads as 0.
     */
    @SerializedName("amount")
    private int amount;
    /**
     * The key status fills inquiryStatus, while status_code fills statusCode; the two are separate
     * fields.
     */
    @SerializedName("status")
    private String inquiryStatus;
    @SerializedName("status_code")
    private String statusCode;
    @SerializedName("description")
    private String description;
    @SerializedName("total_amount")
    private String totalAmount;
    /**
     * Must hold a single JSON object, because Gson fails on an array and leaves null when the key
     * is missing; check for null before reading the lookup result.
     */
    @SerializedName("items")
    private DriverLicenseNegativePoint driverLicenseNegativePointInfo;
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

    public DriverLicenseNegativePoint getDriverLicenseNegativePointInfo() {
        return driverLicenseNegativePointInfo;
    }
}
