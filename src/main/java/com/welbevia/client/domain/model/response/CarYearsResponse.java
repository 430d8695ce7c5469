/*
 * Holds two year lists from one reply: items as integers and with_georgian_items as strings. They
 * come from separate keys, so either one can be null while the other is filled.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarYearsResponse extends EnhancedResponse {

    @SerializedName("items")
    private List<Integer> years;

    @SerializedName("with_georgian_items")
    private List<String> yearsWithGeorgian;

    public CarYearsResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public List<Integer> getYears() {
        return years;
    }

    public List<String> getYearsWithGeorgian() {
        return yearsWithGeorgian;
    }
}
