/*
 * Holds one wallet transaction decoded by Gson, with amount, type, status and creation and update
 * times as sent, and no setters.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class WalletTransaction {

    @SerializedName("id")
    private int id;

    @SerializedName("user_id")
    private int userId;

    /**
     * Decoded as an int from "amount"; type and status stay strings, and this class gives them no
     * meaning.
     */
    @SerializedName("amount")
    private int transactionAmount;

    /**
     * The JSON key "type" is exposed through getTransactionType.
     */
    @SerializedName("type")
    private String transactionType;

    @SerializedName("status")
    private String status;

    @SerializedName("description")
    private String description;

    @SerializedName("transaction_reference")
    private String transactionReference;

    /**
     * vehicleId and vehicleTag tie a transaction to a vehicle by value only; a missing
     * "vehicle_id" gives 0.
     */
    @SerializedName("vehicle_id")
    private int vehicleId;

    @SerializedName("vehicle_tag")
    private String vehicleTag;

    /**
     * createdAt and updatedAt are raw strings.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;


    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    public String getTransactionReference() {
        return transactionReference;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public String getVehicleTag() {
        return vehicleTag;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
