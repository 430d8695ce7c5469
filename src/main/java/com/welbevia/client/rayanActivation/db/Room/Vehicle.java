/*
 * Room entity row for one vehicle, holding the server's vehicle id, its identity numbers, brand
 * and model names and ids, and the in-use flag. Every public field is a column, and each has a
 * plain getter and setter.
 */
package com.welbevia.client.rayanActivation.db.Room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A vehicle kept on the phone. vehicleId is the server's id; active is 1 for the vehicle in use.
 */
@Entity
public class Vehicle {
    /**
     * Left at 0, Room assigns the next id on insert; this local row id is separate from vehicleId,
     * the server's.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * An int here, while EcuVehicle keeps the same id as text.
     */
    public int vehicleId;
    public String vinNumber;
    public String vehicleTag;
    public String shasiNumber;
    public String motorNumber;
    public String carBrand;
    public String carModel;
    /**
     * Kept as text, so it holds whatever string is set and is never checked as a number.
     */
    public String year;
    /**
     * Stored as a plain int; nothing in this class limits it to 0 or 1.
     */
    public int active;
    /**
     * brandId and modelId are numeric ids kept beside the carBrand and carModel names; the setters
     * do not keep the names and ids in step.
     */
    public int brandId;
    public int modelId;

    public int getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVinNumber() {
        return vinNumber;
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

    public String getShasiNumber() {
        return shasiNumber;
    }

    public void setShasiNumber(String shasiNumber) {
        this.shasiNumber = shasiNumber;
    }

    public String getMotorNumber() {
        return motorNumber;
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

    public String getYear() {
        return year;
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
