/*
 * Holds one car-document record that Gson parses from JSON. It has the vehicle and owner
 * identifiers, the plate split into four parts, card and document details, tracing and wallet
 * values, and a status code with its description. All fields are private with getters only, so
 * deserialization is the only way they are filled. Most values arrive as strings, including dates
 * and the status code, so callers parse or compare them as text.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class CarDocument {

    /**
     * id and vehicleId are primitive ints, so a missing or null key leaves 0 rather than null.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("national_id")
    private String nationalId;
    @SerializedName("plate_number")
    private String plateNumber;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("vehicle_id")
    private int vehicleId;
    /**
     * The four plate parts come from the keys left, alphabet, mid and right, and land in
     * vehicleTagP1 to vehicleTagP4 in that order. The getters read them back under the field
     * names, not the key names.
     */
    @SerializedName("left")
    private String vehicleTagP1;
    @SerializedName("alphabet")
    private String vehicleTagP2;
    @SerializedName("mid")
    private String vehicleTagP3;
    @SerializedName("right")
    private String vehicleTagP4;
    @SerializedName("mobile_number")
    private String mobileNumber;
    @SerializedName("trace_number")
    private String traceNumber;
    @SerializedName("wallet_identifier")
    private String walletIdentifier;
    @SerializedName("token")
    private String token;
    @SerializedName("card_date_time")
    private String cardDateTime;
    @SerializedName("card_postal_barcode")
    private String cardPostalBarcode;
    @SerializedName("card_title")
    private String cardTitle;
    @SerializedName("document_date_time")
    private String documentDateTime;
    @SerializedName("document_postal_barcode")
    private String documentPostalBarcode;
    @SerializedName("document_title")
    private String documentTitle;
    /**
     * statusCode is a String, so a numeric code such as 200 in the JSON is kept as its literal
     * text "200" and must be compared as a string.
     */
    @SerializedName("status_code")
    private String statusCode;
    @SerializedName("status_description")
    private String statusDescription;

    public int getId() {
        return id;
    }

    public String getNationalId() {
        return nationalId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public String getVehicleTagP2() {
        return vehicleTagP2;
    }

    public String getVehicleTagP1() {
        return vehicleTagP1;
    }

    public String getVehicleTagP3() {
        return vehicleTagP3;
    }

    public String getVehicleTagP4() {
        return vehicleTagP4;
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

    public String getToken() {
        return token;
    }

    public String getCardDateTime() {
        return cardDateTime;
    }

    public String getCardPostalBarcode() {
        return cardPostalBarcode;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public String getDocumentDateTime() {
        return documentDateTime;
    }

    public String getDocumentPostalBarcode() {
        return documentPostalBarcode;
    }

    public String getDocumentTitle() {
        return documentTitle;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusDescription() {
        return statusDescription;
    }
}
