/*
 * Holds one price estimate parsed by Gson. It has a price with min and max bounds, the date in two
 * forms, the brand, trim and model year, and a list of text tags.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EstimatePrice {

    @SerializedName("price")
    private int price;

    @SerializedName("min_price")
    private int minPrice;

    @SerializedName("max_price")
    private int maxPrice;

    @SerializedName("gregorian_date")
    private String gregorianDate;

    /**
     * The key date fills shamsiDate, separate from gregorianDate, which has its own key.
     */
    @SerializedName("date")
    private String shamsiDate;

    @SerializedName("brand")
    private String brand;

    @SerializedName("trim")
    private String trim;

    @SerializedName("model_year")
    private String modelYear;

    /**
     * The key tags fills bodyStatusList; the list is null, not empty, when the key is absent.
     */
    @SerializedName("tags")
    private List<String> bodyStatusList;


    public int getPrice() {
        return price;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public String getGregorianDate() {
        return gregorianDate;
    }

    public String getShamsiDate() {
        return shamsiDate;
    }

    public String getBrand() {
        return brand;
    }

    public String getTrim() {
        return trim;
    }

    public String getModelYear() {
        return modelYear;
    }

    public List<String> getBodyStatusList() {
        return bodyStatusList;
    }
}
