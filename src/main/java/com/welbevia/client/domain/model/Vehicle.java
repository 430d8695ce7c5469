/*
 * Holds one vehicle decoded by Gson and carries brand and model three ways: the raw strings
 * "car_brand" and "car_model", the "_str" strings, and nested Brand and Model objects. Nothing in
 * the class keeps these forms in step; each is whatever the response sent, or null if absent.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class Vehicle {

    /**
     * The int id from "id" is distinct from the string vehicleId read from "vehicle_id"; they come
     * from separate keys and have separate types.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("user_id")
    private int userId;

    /**
     * ecuId is an int, so a missing "ecu_id" gives 0.
     */
    @SerializedName("ecu_id")
    private int ecuId;

    @SerializedName("vin_number")
    private String vinNumber;

    @SerializedName("vehicle_tag")
    private String vehicleTag;

    @SerializedName("shasi_number")
    private String shasiNumber;

    @SerializedName("motor_number")
    private String motorNumber;

    @SerializedName("manufacture")
    private String manufacture;

    @SerializedName("car_name")
    private String carName;

    @SerializedName("car_brand")
    private String carBrand;

    @SerializedName("car_model")
    private String carModel;

    /**
     * The year is a string, so numeric comparison needs parsing first.
     */
    @SerializedName("year")
    private String year;

    @SerializedName("car_brand_str")
    private String carBrandStr;

    @SerializedName("car_model_str")
    private String carModelStr;

    /**
     * Read from "vehicle_active_status" and exposed through isActive(); a missing key leaves
     * false.
     */
    @SerializedName("vehicle_active_status")
    private boolean isActive;

    @SerializedName("vehicle_id")
    private String vehicleId;

    /**
     * Nested objects are null when their keys are absent.
     */
    @SerializedName("brand")
    private Brand brand;

    @SerializedName("model")
    private Model model;

    public Brand getBrand() {
        return brand;
    }

    public Model getModel() {
        return model;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getEcuId() {
        return ecuId;
    }

    public String getVinNumber() {
        return vinNumber;
    }

    public String getVehicleTag() {
        return vehicleTag;
    }

    public String getShasiNumber() {
        return shasiNumber;
    }

    public String getMotorNumber() {
        return motorNumber;
    }

    public String getManufacture() {
        return manufacture;
    }

    public String getCarName() {
        return carName;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getYear() {
        return year;
    }

    public String getCarBrandStr() {
        return carBrandStr;
    }

    public String getCarModelStr() {
        return carModelStr;
    }

    public boolean isActive() {
        return isActive;
    }

    public String getVehicleId() {
        return vehicleId;
    }
}
