/*
 * Holds one plate record parsed by Gson. It has the owner's national id, the plate and serial
 * numbers, a revocation value with its date and description, and the created and updated times.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class Plate {

    @SerializedName("id")
    private int id;

    @SerializedName("national_id")
    private String nationalId;

    @SerializedName("plate_number")
    private String plateNumber;

    /**
     * revoked is a boxed Integer, so it is null when the key is missing and must be checked before
     * unboxing.
     */
    @SerializedName("revoked")
    private Integer revoked;

    /**
     * revokedDateTime and revokedDescription are plain strings that Gson fills only when their
     * keys are present, leaving null otherwise.
     */
    @SerializedName("revoked_date_time")
    private String revokedDateTime;

    @SerializedName("revoked_description")
    private String revokedDescription;

    @SerializedName("serial_number")
    private String serialNumber;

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

    public String getPlateNumber() {
        return plateNumber;
    }

    public Integer getRevoked() {
        return revoked;
    }

    public String getRevokedDateTime() {
        return revokedDateTime;
    }

    public String getRevokedDescription() {
        return revokedDescription;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
