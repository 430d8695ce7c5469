/*
 * Holds a traffic fine record for one vehicle decoded by Gson, with its individual entries nested
 * as a list of TrafficFineItem under "items". There are no setters, so values come from
 * deserialization and are read through getters.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrafficFine {

    @SerializedName("id")
    private int id;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("vehicle_id")
    private int vehicleId;

    /**
     * The four plate parts map in order: plate_left to P1, plate_alphabet to P2, plate_mid to P3
     * and plate_right to P4, and getVehicleTagP1 through getVehicleTagP4 follow that order.
     */
    @SerializedName("plate_left")
    private String vehicleTagP1;

    @SerializedName("plate_alphabet")
    private String vehicleTagP2;

    @SerializedName("plate_mid")
    private String vehicleTagP3;

    @SerializedName("plate_right")
    private String vehicleTagP4;

    @SerializedName("mobile_number")
    private String mobileNumber;

    @SerializedName("national_id")
    private String nationalId;

    /**
     * Taken as sent; the class does not add up the item amounts or compare them with this total.
     */
    @SerializedName("total_amount")
    private long totalAmount;

    /**
     * Null when "items" is absent and an empty list when the JSON array is empty, so callers
     * should handle both cases.
     */
    @SerializedName("items")
    private List<TrafficFineItem> trafficFineItems;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("status")
    private String status;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public String getVehicleTagP1() {
        return vehicleTagP1;
    }

    public String getVehicleTagP2() {
        return vehicleTagP2;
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

    public String getNationalId() {
        return nationalId;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public List<TrafficFineItem> getTrafficFineItems() {
        return trafficFineItems;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getStatus() {
        return status;
    }
}
