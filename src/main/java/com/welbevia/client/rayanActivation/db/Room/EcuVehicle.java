/*
 * Room entity row that pairs one vehicle's details with an ECU id. Each public field becomes a
 * column, and the accessors read or write those fields directly.
 */
package com.welbevia.client.rayanActivation.db.Room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A vehicle joined to the ECU it is diagnosed with. vehicleId is the server's id as text; active is
 * 1 for the pair in use; isModified marks a pair changed on the phone.
 */
@Entity
public class EcuVehicle {
    /**
     * Left at 0, the id is assigned by Room on insert; a nonzero id set through setId is written
     * as that row id instead.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * Kept as text, unlike Vehicle.vehicleId, which is an int, so copying a value between the two
     * tables needs a conversion.
     */
    public String vehicleId;
    /**
     * Links the row to an ECU only by number; nothing in this class checks that such an ECU
     * exists.
     */
    public int ecuId;
    public String vinNumber;
    public String vehicleTag;
    public String shasiNumber;
    public String motorNumber;
    public String carBrand;
    public String carModel;
    public String year;
    /**
     * A plain int, so Room stores whatever number is set and getActive returns it unchanged.
     */
    public int active;
    public int brandId;
    public int modelId;
    /**
     * Room stores this boolean as 0 or 1; it has no accessor here, so code reads and writes the
     * public field.
     */
    public boolean isModified;

    public void setId(int id) {
        this.id = id;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public int getEcuId() {
        return ecuId;
    }

    public void setEcuId(int ecuId) {
        this.ecuId = ecuId;
    }

    public void setVinNumber(String vinNumber) {
        this.vinNumber = vinNumber;
    }

    public String getVehicleTag() {
        return vehicleTag;
    }

    public void setVehicleTag(String vehicleTag) {
        this.vehicleTag = vehicleTag;
    }

    public void setShasiNumber(String shasiNumber) {
        this.shasiNumber = shasiNumber;
    }

    public void setMotorNumber(String motorNumber) {
        this.motorNumber = motorNumber;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }
}
