/*
 * Holds one repair-shop reservation as plain fields, each with a getter and setter that do no
 * parsing or checking. Every field but id is a String, so dates, coordinates, amounts and rank
 * stay as text and callers convert them. Fields start as null, and id as 0, until set, and each
 * setter stores its argument as given, so null or empty values pass straight through.
 */
package com.welbevia.client.repairshopTurns.datamodels;

public class datamodelRepairShopTurns {

    /**
     * The only numeric field; it reads 0 until setId is called.
     */
    private int id;
    private String reserve_id;
    private String shop_id;
    private String service_id;
    private String day_of_week;
    /**
     * Kept as text with no format check; any date parsing is left to the caller.
     */
    private String reserve_date;
    /**
     * Both time fields are strings, so ordering or arithmetic on them needs a conversion first.
     */
    private String reserve_time_stmp;
    private String referred_time_stmp;
    private String mechanic_msg;
    /**
     * A String, so comparisons must use equals rather than ==.
     */
    private String status;
    private String done_services;
    /**
     * The validate bottom sheet takes a string of this name, parses it with Float.parseFloat and
     * skips "null" and empty values, so text like "1500" suits it.
     */
    private String payed_value;
    private String shop_name;
    private String neighbourhood;
    private String address;
    /**
     * Latitude and longitude are strings; a non-numeric value makes Double.parseDouble throw
     * NumberFormatException.
     */
    private String store_lat;
    private String store_long;
    private String mechanic_profile;
    private String mechanic_description;
    /**
     * Stored as text, so numeric sorting or averaging needs parsing first.
     */
    private String rank;
    private String car_defects_body;
    /**
     * Three fixed slots rather than a list; unused ones stay null.
     */
    private String car_defect_img1;
    private String car_defect_img2;
    private String car_defect_img3;
    private String car_defect_voice;

    public String getReserve_date() {
        return reserve_date;
    }

    public void setReserve_date(String reserve_date) {
        this.reserve_date = reserve_date;
    }

    public int getId() {
        return id;
    }

    /**
     * Any int is accepted, including 0 and negatives.
     */
    public void setId(int id) {
        this.id = id;
    }
    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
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

    public void setStore_lat(String store_lat) {
        this.store_lat = store_lat;
    }

    public String getStore_long() {
        return store_long;
    }

    public void setStore_long(String store_long) {
        this.store_long = store_long;
    }

    public String getMechanic_profile() {
        return mechanic_profile;
    }

    public void setMechanic_profile(String mechanic_profile) {
        this.mechanic_profile = mechanic_profile;
    }

    public String getMechanic_description() {
        return mechanic_description;
    }

    public void setMechanic_description(String mechanic_description) {
        this.mechanic_description = mechanic_description;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getCar_defects_body() {
        return car_defects_body;
    }

    public void setCar_defects_body(String car_defects_body) {
        this.car_defects_body = car_defects_body;
    }

    public String getCar_defect_img1() {
        return car_defect_img1;
    }

    public void setCar_defect_img1(String car_defect_img1) {
        this.car_defect_img1 = car_defect_img1;
    }

    public String getCar_defect_img2() {
        return car_defect_img2;
    }

    public void setCar_defect_img2(String car_defect_img2) {
        this.car_defect_img2 = car_defect_img2;
    }

    public String getCar_defect_img3() {
        return car_defect_img3;
    }

    public void setCar_defect_img3(String car_defect_img3) {
        this.car_defect_img3 = car_defect_img3;
    }

    public String getCar_defect_voice() {
        return car_defect_voice;
    }

    public void setCar_defect_voice(String car_defect_voice) {
        this.car_defect_voice = car_defect_voice;
    }

    public String getReserve_id() {
        return reserve_id;
    }

    public void setReserve_id(String reserve_id) {
        this.reserve_id = reserve_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getDay_of_week() {
        return day_of_week;
    }

    public void setDay_of_week(String day_of_week) {
        this.day_of_week = day_of_week;
    }

    public String getReserve_time_stmp() {
        return reserve_time_stmp;
    }

    public void setReserve_time_stmp(String reserve_time_stmp) {
        this.reserve_time_stmp = reserve_time_stmp;
    }

    public String getReferred_time_stmp() {
        return referred_time_stmp;
    }

    public void setReferred_time_stmp(String referred_time_stmp) {
        this.referred_time_stmp = referred_time_stmp;
    }

    public String getMechanic_msg() {
        return mechanic_msg;
    }

    public void setMechanic_msg(String mechanic_msg) {
        this.mechanic_msg = mechanic_msg;
    }

    public String getDone_services() {
        return done_services;
    }

    public void setDone_services(String done_services) {
        this.done_services = done_services;
    }

    public String getPayed_value() {
        return payed_value;
    }

    public void setPayed_value(String payed_value) {
        // Stored exactly as given, so the text "null" and a real null both remain distinct here.
        this.payed_value = payed_value;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
