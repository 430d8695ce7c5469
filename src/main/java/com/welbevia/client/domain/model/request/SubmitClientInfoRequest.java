/*
 * Client-profile payload that joins a name with one vehicle's tag, brand and model ids, a viral
 * code and a year. Every field is set by the constructor. All fields except year also have
 * setters, so year can only be changed by building a new object. Under reflective serialization,
 * the unannotated snake_case names act as the keys.
 */
package com.welbevia.client.domain.model.request;

public class SubmitClientInfoRequest {

    private String name;
    private String vehicle_tag;
    /**
     * Brand and model are numeric ids here. SearchAiRequest also carries String forms of them, but
     * this class carries none.
     */
    private int car_brand;
    private int car_model;
    private String viral_code;
    /**
     * The year has a getter but no setter, so only the constructor can set it.
     */
    private String year;

    public SubmitClientInfoRequest(String name, String vehicle_tag, int car_brand, int car_model, String viral_code, String year) {
        this.name = name;
        this.vehicle_tag = vehicle_tag;
        this.car_brand = car_brand;
        this.car_model = car_model;
        this.viral_code = viral_code;
        this.year = year;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVehicle_tag() {
        return vehicle_tag;
    }

    public void setVehicle_tag(String vehicle_tag) {
        this.vehicle_tag = vehicle_tag;
    }

    public int getCar_brand() {
        return car_brand;
    }

    public void setCar_brand(int car_brand) {
        this.car_brand = car_brand;
    }

    public int getCar_model() {
        return car_model;
    }

    public void setCar_model(int car_model) {
        this.car_model = car_model;
    }

    public String getViral_code() {
        return viral_code;
    }

    public void setViral_code(String viral_code) {
        this.viral_code = viral_code;
    }

    public String getYear() {
        return year;
    }
}
