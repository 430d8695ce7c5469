/*
 * Holds one driver-license record as Gson parses it. It has the holder's identity, the license
 * number and barcode, several date-time stamps for the request, printing and confirmation, plus
 * status, type and validity period. Every field except id is a String, so dates and even the
 * validity period in years reach callers as unparsed text.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class DriverLicense {

    @SerializedName("id")
    private int id;

    @SerializedName("national_id")
    private String nationalId;

    @SerializedName("barcode")
    private String barcode;

    /**
     * Filled from the key datetime, which is separate from request_datetime,
     * print_license_datetime and print_confirm_datetime below; each keeps the raw string from the
     * JSON.
     */
    @SerializedName("datetime")
    private String dateTime;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("number")
    private String number;

    @SerializedName("print_confirm_datetime")
    private String printConfirmDateTime;

    @SerializedName("print_license_datetime")
    private String printLicenseDateTime;

    @SerializedName("request_datetime")
    private String requestDateTime;

    @SerializedName("status")
    private String status;

    @SerializedName("type")
    private String type;

    /**
     * A String, so a value such as 10 must be parsed before any arithmetic, and a missing key
     * leaves null rather than 0.
     */
    @SerializedName("validity_period_years")
    private String validityPeriodYears;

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

    public String getBarcode() {
        return barcode;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNumber() {
        return number;
    }

    public String getPrintConfirmDateTime() {
        return printConfirmDateTime;
    }

    public String getPrintLicenseDateTime() {
        return printLicenseDateTime;
    }

    public String getRequestDateTime() {
        return requestDateTime;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getValidityPeriodYears() {
        return validityPeriodYears;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
