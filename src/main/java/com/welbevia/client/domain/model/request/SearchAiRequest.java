/*
 * Mutable search payload built through its implicit no-argument constructor and setters. Until a
 * setter runs, the int fields read 0 and the String fields read null.
 */
package com.welbevia.client.domain.model.request;

public class SearchAiRequest {
    /**
     * Brand and model each appear twice, as an int and as a String. The class does not keep the
     * pair in step, so a caller that sets one form must set the other itself if both are expected
     * to match.
     */
    private int car_brand;
    private String car_brand_str;
    private int car_model;
    private String car_model_str;
    /**
     * code and description are independent optional Strings that remain null unless set.
     */
    private String code;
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
