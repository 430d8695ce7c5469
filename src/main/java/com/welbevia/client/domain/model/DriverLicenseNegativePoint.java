/*
 * Holds the result of one negative-point lookup on a driver license as Gson parses it. It records
 * who and which license was checked, the tracing and wallet identifiers, and whether driving is
 * allowed. It also carries the point and rule text and a status code with its description.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class DriverLicenseNegativePoint {

    @SerializedName("id")
    private int id;
    @SerializedName("national_id")
    private String nationalId;
    @SerializedName("license_number")
    private String licenseNumber;
    @SerializedName("mobile_number")
    private String mobileNumber;
    @SerializedName("trace_number")
    private String traceNumber;
    @SerializedName("wallet_identifier")
    private String walletIdentifier;
    /**
     * A boxed Boolean, so it is null when the key is missing or null. Unboxing it straight into a
     * boolean would then throw a NullPointerException, so compare it with Boolean.TRUE or check
     * for null first.
     */
    @SerializedName("allowed_to_drive")
    private Boolean allowedToDrive;
    /**
     * point is a String, so any count is kept as text and must be parsed before use.
     */
    @SerializedName("point")
    private String point;
    @SerializedName("rule")
    private String rule;
    @SerializedName("status_code")
    private String statusCode;
    @SerializedName("status_description")
    private String statusDescription;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;

    public int getId() {
        return id;
    }

    public String getNationalId() {
        return nationalId;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getTraceNumber() {
        return traceNumber;
    }

    public String getWalletIdentifier() {
        return walletIdentifier;
    }

    public Boolean getAllowedToDrive() {
        return allowedToDrive;
    }

    public String getPoint() {
        return point;
    }

    public String getRule() {
        return rule;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
