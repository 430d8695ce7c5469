/*
 * A plain data holder for an AI search request: a fault code and its description, plus the car
 * brand and model, each given both as a numeric id and as a string. Getters and setters pass
 * values through with no checks.
 */
package com.welbevia.client.rayanActivation.Remote.Models;

public class SearchAiRequest {
    /**
     * The numeric brand and model default to 0 and the strings to null until their setters are
     * called.
     */
    private int car_brand;
    private String car_brand_str;
    private int car_model;
    private String code;
    private String car_model_str;
    private String description;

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

    public String getCar_brand_str() {
        return car_brand_str;
    }

    public void setCar_brand_str(String car_brand_str) {
        this.car_brand_str = car_brand_str;
    }

    public String getCar_model_str() {
        return car_model_str;
    }

    public void setCar_model_str(String car_model_str) {
        this.car_model_str = car_model_str;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
