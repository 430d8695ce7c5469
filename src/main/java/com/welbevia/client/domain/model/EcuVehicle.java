/*
 * Holds a vehicle record parsed by Gson. It has the ECU ids as one string, the vehicle tag, nested
 * brand and model objects, a general-support value and the year. It also keeps a list of ECU data
 * models that callers can replace through setEcus.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;
import com.galtatec.hardware.rayan.AutoDetection.EcuDataModel;

import java.util.ArrayList;

public class EcuVehicle {

    @SerializedName("id")
    private int id;

    @SerializedName("ecu_ids")
    private String ecuIds;

    @SerializedName("vehicle_tag")
    private String vehicleTag;

    /**
     * Has no SerializedName, so Gson by default maps it under its field name ecus; setEcus
     * replaces the list reference without copying it.
     */
    private ArrayList<EcuDataModel> ecus;

    @SerializedName("car_brand")
    private Brand carBrand;

    @SerializedName("car_model")
    private Model carModel;

    /**
     * A boxed Integer, so null marks a missing key; check for null before unboxing.
     */
    @SerializedName("general_support")
    private Integer generalSupport;

    @SerializedName("year")
    private String year;

    public int getId() {
        return id;
    }

    public String getEcuIds() {
        return ecuIds;
    }

    public String getVehicleTag() {
        return vehicleTag;
    }

    public ArrayList<EcuDataModel> getEcus() {
        return ecus;
    }

    public void setEcus(ArrayList<EcuDataModel> ecus) {
        this.ecus = ecus;
    }

    public Brand getCarBrand() {
        return carBrand;
    }

    public Model getCarModel() {
        return carModel;
    }

    public Integer getGeneralSupport() {
        return generalSupport;
    }

    public String getYear() {
        return year;
    }
}
