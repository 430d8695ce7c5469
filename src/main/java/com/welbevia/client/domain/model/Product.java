/*
 * Carries one product as Gson builds it from JSON, mapping snake_case keys such as off_value and
 * off_percent onto the fields. It offers only getters, so an instance is read as parsed.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class Product {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    /**
     * A single string rather than a list, exactly as the JSON gives it; videos below is the same.
     */
    @SerializedName("images")
    private String images;

    @SerializedName("videos")
    private String videos;

    @SerializedName("description")
    private String description;

    /**
     * price and both discount fields are primitive ints, so a missing key parses as 0 and never as
     * null.
     */
    @SerializedName("price")
    private int price;

    @SerializedName("off_value")
    private int offValue;

    @SerializedName("off_percent")
    private int offPercent;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImages() {
        return images;
    }

    public String getVideos() {
        return videos;
    }

    public String getDescription() {
        return description;
    }

    public int getPrice() {
        return price;
    }

    public int getOffValue() {
        return offValue;
    }

    public int getOffPercent() {
        return offPercent;
    }
}
