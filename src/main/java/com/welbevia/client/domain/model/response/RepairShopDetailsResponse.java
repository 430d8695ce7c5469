/*
 * Holds the parsed reply for one repair shop's details. It carries the Store, a favourite flag, a
 * text field, comments, a timestamp, a reserve count, a weekday number, and the strings keyed
 * today and plus1 through plus6. Gson fills each field from the JSON key in its @SerializedName,
 * and every getter returns the stored value unchanged.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.Comment;
import com.welbevia.client.domain.model.Store;

import java.util.ArrayList;

public class RepairShopDetailsResponse extends EnhancedResponse {

    /**
     * If the JSON lacks a key, object fields such as this one stay null and numeric or boolean
     * fields stay at 0 or false.
     */
    @SerializedName("store")
    private Store store;

    @SerializedName("is_favorite")
    private boolean isFavorite;

    @SerializedName("speciality_txt")
    private String specialityTxt;

    /**
     * This field is typed as ArrayList, so Gson builds an ArrayList here. getComments returns this
     * same instance, so a caller's edits change the response.
     */
    @SerializedName("comments")
    private ArrayList<Comment> comments;

    @SerializedName("current_timestamp")
    private long currentTimestamp;

    @SerializedName("reserves_count")
    private int reservesCount;

    @SerializedName("now_weekday")
    private int nowWeekday;

    @SerializedName("today")
    private String today;

    @SerializedName("plus1")
    private String plus1;

    @SerializedName("plus2")
    private String plus2;

    @SerializedName("plus3")
    private String plus3;

    @SerializedName("plus4")
    private String plus4;

    @SerializedName("plus5")
    private String plus5;

    @SerializedName("plus6")
    private String plus6;

    public RepairShopDetailsResponse(boolean success, String message, int errorCode) {
        super(success, message, errorCode);
    }

    public Store getStore() {
        return store;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public String getSpecialityTxt() {
        return specialityTxt;
    }

    public ArrayList<Comment> getComments() {
        return comments;
    }

    public long getCurrentTimestamp() {
        return currentTimestamp;
    }

    public int getNowWeekday() {
        return nowWeekday;
    }

    public String getToday() {
        return today;
    }

    public String getPlus1() {
        return plus1;
    }

    public String getPlus2() {
        return plus2;
    }

    public String getPlus3() {
        return plus3;
    }

    public String getPlus4() {
        return plus4;
    }

    public String getPlus5() {
        return plus5;
    }

    public String getPlus6() {
        return plus6;
    }

    public int getReservesCount() {
        return reservesCount;
    }
}
