/*
 * Holds one repair shop record decoded by Gson: flat fields plus nested Mechanic and Timing
 * objects, each written from the JSON key in its @SerializedName and left at 0, 0.0 or null when
 * the key is absent. ReservedRepairShop decodes its nested "mechanic" object into this type, so
 * the same key names apply there, and Reserve repeats several of them flat. The class has only
 * getters, so this code does not change an instance after deserialization.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class Store {

    @SerializedName("id")
    private int id;

    @SerializedName("user_id")
    private int userId;

    /**
     * Nested object decoded from "mechanic_user"; it is null when the key is missing, so callers
     * check it before use.
     */
    @SerializedName("mechanic_user")
    private Mechanic mechanic;

    @SerializedName("shop_name")
    private String shopName;

    @SerializedName("manager_name")
    private String managerName;

    @SerializedName("repair_shop_phone")
    private String repairShopPhone;

    /**
     * Counts such as capacity and mobileUnits are plain ints, and nothing here bounds them or
     * rejects negatives.
     */
    @SerializedName("capacity")
    private int capacity;

    @SerializedName("speciality")
    private String speciality;

    @SerializedName("mobile_units")
    private int mobileUnits;

    /**
     * Days and hours arrive as single strings; any splitting into individual days or time ranges
     * happens outside this class.
     */
    @SerializedName("days")
    private String days;

    @SerializedName("hours")
    private String hours;

    @SerializedName("neighbourhood")
    private String neighbourhood;

    @SerializedName("address")
    private String address;

    /**
     * Latitude and longitude are strings that the caller must parse; a missing key gives null, not
     * 0.
     */
    @SerializedName("store_lat")
    private String storeLat;

    @SerializedName("store_long")
    private String storeLong;

    /**
     * Integer codes such as status, hasActiveReserve, hasBlueTick, serviceType and registerStep
     * keep the exact number sent, and this class gives them no meaning.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("guid")
    private String guid;

    @SerializedName("node_id")
    private String nodeId;

    @SerializedName("chat_password")
    private String chatPassword;

    @SerializedName("phone")
    private String phone;

    @SerializedName("name")
    private String name;

    @SerializedName("profile_img")
    private String profileImg;

    @SerializedName("diag_skill")
    private String diagSkill;

    @SerializedName("rank")
    private String rank;

    /**
     * rankPoints and rankCounts are stored separately from the string rank, and nothing here
     * derives one from the others.
     */
    @SerializedName("rank_points")
    private int rankPoints;

    @SerializedName("rank_counts")
    private int rankCounts;

    @SerializedName("comments_count")
    private int commentsCount;

    @SerializedName("description")
    private String description;

    @SerializedName("state")
    private String state;

    @SerializedName("city")
    private String city;

    /**
     * Held alongside the separate state and city strings; the class neither builds it from them
     * nor checks it against them.
     */
    @SerializedName("state_city")
    private String stateCity;

    @SerializedName("acceptable_cars")
    private String acceptableCars;

    @SerializedName("viral_code")
    private String viralCode;

    @SerializedName("has_active_reserve")
    private int hasActiveReserve;

    @SerializedName("service_id")
    private int serviceId;

    @SerializedName("service_type")
    private int serviceType;

    @SerializedName("has_blue_tick")
    private int hasBlueTick;

    /**
     * Nested object from "timing"; it is null if absent, so callers of getTiming must check it.
     */
    @SerializedName("timing")
    private Timing timing;

    @SerializedName("register_step")
    private int registerStep;

    @SerializedName("speciality_txt")
    private String specialityTxt;

    /**
     * createdAt and updatedAt are raw strings, with no date parsing here.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * The only floating-point field: Gson reads a JSON number into it, and a missing key leaves
     * 0.0, which looks the same as a true distance of zero.
     */
    @SerializedName("distance")
    private double distance;

    public int getServiceId() {
        return serviceId;
    }

    public int getHasActiveReserve() {
        return hasActiveReserve;
    }

    public String getSpecialityTxt() {
        return specialityTxt;
    }

    public Timing getTiming() {
        return timing;
    }

    public Mechanic getMechanic() {
        return mechanic;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getRepairShopPhone() {
        return repairShopPhone;
    }

    public int getCapacity() {
        return capacity;
    }

    public String getSpeciality() {
        return speciality;
    }

    public int getMobileUnits() {
        return mobileUnits;
    }

    public String getDays() {
        return days;
    }

    public String getHours() {
        return hours;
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

    public int getStatus() {
        return status;
    }

    public String getMobile() {
        return mobile;
    }

    public String getGuid() {
        return guid;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getChatPassword() {
        return chatPassword;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getProfileImg() {
        return profileImg;
    }

    public String getDiagSkill() {
        return diagSkill;
    }

    public String getRank() {
        return rank;
    }

    public int getRankPoints() {
        return rankPoints;
    }

    public int getRankCounts() {
        return rankCounts;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public String getDescription() {
        return description;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public String getStateCity() {
        return stateCity;
    }

    public String getAcceptableCars() {
        return acceptableCars;
    }

    public String getViralCode() {
        return viralCode;
    }

    public int getServiceType() {
        return serviceType;
    }

    public int getHasBlueTick() {
        return hasBlueTick;
    }

    public int getRegisterStep() {
        return registerStep;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public double getDistance() {
        return distance;
    }
}
