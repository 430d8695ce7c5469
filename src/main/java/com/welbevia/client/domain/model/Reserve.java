/*
 * Holds one reservation record as decoded by Gson, which writes each private field from the JSON
 * key named in its @SerializedName annotation and leaves any absent key at the Java default of 0
 * for ints and null for strings. Shop details such as shop_name, address and store_lat arrive flat
 * on this object, under the same keys Store uses, rather than nested. The class has no setters,
 * and every getter returns its field exactly as stored after decoding.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class Reserve {

    /**
     * Read from "id"; a missing key gives 0, which cannot be told apart from a real 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("shop_id")
    private int shopId;

    @SerializedName("service_id")
    private int serviceId;

    /**
     * Kept as the raw integer sent in "day_of_week"; nothing here checks its range or maps it to a
     * day.
     */
    @SerializedName("day_of_week")
    private int dayOfWeek;

    /**
     * Raw integer from "status"; this class attaches no meaning to its values.
     */
    @SerializedName("status")
    private int status;

    /**
     * The Stmp and date fields stay strings exactly as sent, so any parsing or comparison is left
     * to the caller.
     */
    @SerializedName("reserve_time_stmp")
    private String reserveTimeStmp;

    @SerializedName("reserve_date")
    private String reserveDate;

    @SerializedName("time_stmp")
    private String timeStmp;

    @SerializedName("referred_time_stmp")
    private String referredTimeStmp;

    /**
     * Separate from mechanicDescription below: the two read different keys, "mechanic_desc" and
     * "mechanic_description", and each is null if its own key is absent.
     */
    @SerializedName("mechanic_desc")
    private String mechanicDesc;

    @SerializedName("done_services")
    private String doneServices;

    /**
     * Stays a string, so arithmetic on it needs parsing first.
     */
    @SerializedName("payed_value")
    private String payedValue;

    @SerializedName("not_referred_seen_st")
    private String notReferredSeenSt;

    @SerializedName("speciality_txt")
    private String specialityTxt;

    @SerializedName("shop_name")
    private String shopName;

    @SerializedName("neighbourhood")
    private String neighbourhood;

    @SerializedName("address")
    private String address;

    /**
     * Coordinates are strings, so a caller building a location must parse both and handle null
     * when either key is missing.
     */
    @SerializedName("store_lat")
    private String storeLat;

    @SerializedName("store_long")
    private String storeLong;

    @SerializedName("mechanic_profile")
    private String mechanicProfile;

    @SerializedName("mechanic_description")
    private String mechanicDescription;

    @SerializedName("rank")
    private String rank;

    @SerializedName("car_defects_body")
    private String carDefectsBody;

    /**
     * The three image slots and the voice field are independent strings, and an unused slot is
     * simply null.
     */
    @SerializedName("car_defect_img1")
    private String carDefectImg1;

    @SerializedName("car_defect_img2")
    private String carDefectImg2;

    @SerializedName("car_defect_img3")
    private String carDefectImg3;

    @SerializedName("car_defect_voice")
    private String carDefectVoice;

    public String getSpecialityTxt() {
        return specialityTxt;
    }

    public String getShopName() {
        return shopName;
    }

    public String getNeighbourhood() {
        return neighbourhood;
    }

    public String getAddress() {
        return address;
    }

    public String getStoreLat() {
        return storeLat;
    }

    public String getStoreLong() {
        return storeLong;
    }

    public String getMechanicProfile() {
        return mechanicProfile;
    }

    public String getMechanicDescription() {
        return mechanicDescription;
    }

    public String getRank() {
        return rank;
    }

    public String getCarDefectsBody() {
        return carDefectsBody;
    }

    public String getCarDefectImg1() {
        return carDefectImg1;
    }

    public String getCarDefectImg2() {
        return carDefectImg2;
    }

    public String getCarDefectImg3() {
        return carDefectImg3;
    }

    public String getCarDefectVoice() {
        return carDefectVoice;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getShopId() {
        return shopId;
    }

    public int getServiceId() {
        return serviceId;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public String getReserveTimeStmp() {
        return reserveTimeStmp;
    }

    public String getReserveDate() {
        return reserveDate;
    }

    public String getTimeStmp() {
        return timeStmp;
    }

    public String getReferredTimeStmp() {
        return referredTimeStmp;
    }

    public String getMechanicDesc() {
        return mechanicDesc;
    }

    public String getDoneServices() {
        return doneServices;
    }

    public String getPayedValue() {
        return payedValue;
    }

    public String getNotReferredSeenSt() {
        return notReferredSeenSt;
    }

    public int getStatus() {
        return status;
    }
}
