/*
 * A plain mutable record, filled field by field through setters and read back through matching
 * getters. It holds no logic, so every conversion, such as parsing the coordinates, rank or
 * distance, is left to the reader.
 */
package com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics.repairshopUtils;

/**
 * One repair shop or mechanic row as the lists fill it from the server's JSON. Texts stay strings;
 * status, on_off_st and mechanic_status are ints and time_stmp is epoch seconds.
 */
public class datamodelRepairShop {

    /**
     * store_lat and store_long must hold plain decimal text such as "35.7" if they are handed to
     * the location fragments, which parse them with Double.parseDouble.
     */
    private String id, mobile, phone, name, profile_img, speciality, rank, rank_counts, comments_count, description,
            acceptable_cars, user_id, shop_name, days, hours, neighbourhood, address, store_lat, store_long, distance;
    /**
     * Primitive ints start at 0 when never set, so an unset status cannot be told apart from a
     * status of 0.
     */
    private int status, onOffSt, mechanicStatus;
    /**
     * A long, so values past 2^31 − 1 still fit; multiply by 1000 before passing it to
     * java.util.Date, which takes milliseconds.
     */
    private long time_stmp;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfile_img() {
        return profile_img;
    }

    public void setProfile_img(String profile_img) {
        this.profile_img = profile_img;
    }

    public String getSpeciality() {
        return speciality;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }

    public String getRank() {
        return rank;
    }

    /**
     * The rank is text, so it must be parsed before any numeric comparison.
     */
    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getRank_counts() {
        return rank_counts;
    }

    public void setRank_counts(String rank_counts) {
        this.rank_counts = rank_counts;
    }

    public String getComments_count() {
        return comments_count;
    }

    public void setComments_count(String comments_count) {
        this.comments_count = comments_count;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAcceptable_cars() {
        return acceptable_cars;
    }

    public void setAcceptable_cars(String acceptable_cars) {
        this.acceptable_cars = acceptable_cars;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getNeighbourhood() {
        return neighbourhood;
    }

    public void setNeighbourhood(String neighbourhood) {
        this.neighbourhood = neighbourhood;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStore_lat() {
        return store_lat;
    }

    /**
     * No check is made, so any text is accepted and a bad value fails only when it is parsed
     * later.
     */
    public void setStore_lat(String store_lat) {
        this.store_lat = store_lat;
    }

    public String getStore_long() {
        return store_long;
    }

    public void setStore_long(String store_long) {
        this.store_long = store_long;
    }

    public String getDistance() {
        return distance;
    }

    /**
     * The distance is text, so sorting by it needs parsing first: as strings, "10" sorts before
     * "9".
     */
    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOnOffSt() {
        return onOffSt;
    }

    public void setOnOffSt(int onOffSt) {
        this.onOffSt = onOffSt;
    }

    public int getMechanicStatus() {
        return mechanicStatus;
    }

    public void setMechanicStatus(int mechanicStatus) {
        this.mechanicStatus = mechanicStatus;
    }

    public long getTime_stmp() {
        return time_stmp;
    }

    /**
     * Stores the value as given, with no unit conversion here.
     */
    public void setTime_stmp(long time_stmp) {
        this.time_stmp = time_stmp;
    }
}
