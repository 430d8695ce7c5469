/*
 * Immutable payload that carries a device serial, an ECU identifier and a vehicle id, each emitted
 * by Gson under the snake_case key in its @SerializedName annotation. The constructor sets all
 * three values, and the class has getters only.
 */
package com.welbevia.client.domain.model.request;

import com.google.gson.annotations.SerializedName;

public class AddEcuRequest {

    /**
     * The annotation, not the field name, fixes the JSON key, so a field can be renamed without
     * changing the wire format.
     */
    @SerializedName("device_serial")
    private String deviceSerial;
    @SerializedName("ecu_id")
    private String ecuId;
    @SerializedName("vehicle_id")
    private int vehicleId;

    public AddEcuRequest(String deviceSerial, String ecuId, int vehicleId) {
        this.deviceSerial = deviceSerial;
        this.ecuId = ecuId;
        this.vehicleId = vehicleId;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getEcuId() {
        return ecuId;
    }

    public int getVehicleId() {
        return vehicleId;
    }
}
