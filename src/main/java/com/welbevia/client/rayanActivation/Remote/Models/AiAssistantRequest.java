/*
 * Carries a vehicle brand and model, each both as an int id and as a string, together with codes
 * and descriptions strings. The bean does no validation: until their setters run, the ints are 0
 * and the strings are null, so 0 cannot be told apart from an unset id.
 */
package com.welbevia.client.rayanActivation.Remote.Models;

public class AiAssistantRequest {
    private int car_brand;
    private int car_model;
    private String car_brand_str;
    private String car_model_str;
    /**
     * Codes and descriptions are each held as one string; any format inside them is left to
     * whoever builds or reads the request.
     */
    private String codes;
    private String descriptions;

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

    public String getCodes() {
        return codes;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }
}
