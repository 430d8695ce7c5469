/*
 * Holds one entry of a plate's history as Gson parses it. It has the transaction and vehicle ids,
 * the vehicle type, model and brand as text, and the plate status. It also has a trace number, the
 * attach and detach dates, and the record times.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class PlateNumberHistoryInquiry {

    @SerializedName("id")
    private int id;

    /**
     * trxId and vehicleId are ints, so a missing key leaves 0 rather than null.
     */
    @SerializedName("trx_id")
    private int trxId;

    @SerializedName("vehicle_id")
    private int vehicleId;

    @SerializedName("vehicle_type")
    private String vehicleType;

    @SerializedName("vehicle_model")
    private String vehicleModel;

    @SerializedName("vehicle_brand")
    private String vehicleBrand;

    @SerializedName("plate_status")
    private String plateStatus;

    @SerializedName("trace_number")
    private String traceNumber;

    @SerializedName("attach_date")
    private String attachDate;

    /**
     * detachDate is a String, and it stays null when the key is missing or null in the JSON.
     */
    @SerializedName("detach_date")
    private String detachDate;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    public int getId() {
        return id;
    }

    public int getTrxId() {
        return trxId;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public String getAttachDate() {
        return attachDate;
    }

    public String getDetachDate() {
        return detachDate;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getPlateStatus() {
        return plateStatus;
    }

    public String getTraceNumber() {
        return traceNumber;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
