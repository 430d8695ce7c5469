/*
 * Holds one bookable day of a repair shop as plain strings, set and read through setters and
 * getters with no parsing, checking or defaults, so every field stays null until set.
 */
package com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics.repairshopUtils;

/**
 * One day a repair shop may be booked: its weekday, solar date, the shop's note for it and its
 * timestamp.
 */
public class datamodelRepairShopAvailableTimes {
    private String id;
    private String day_of_week;
    private String solar_date;
    private String status;
    /**
     * Kept as the text it was set with; nothing here turns it into a number or a date.
     */
    private String time_stmp;

    public void setId(String id) {
        this.id = id;
    }

    public String getDay_of_week() {
        return day_of_week;
    }

    public void setDay_of_week(String day_of_week) {
        this.day_of_week = day_of_week;
    }

    public String getSolar_date() {
        return solar_date;
    }

    public void setSolar_date(String solar_date) {
        this.solar_date = solar_date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime_stmp() {
        return time_stmp;
    }

    public void setTime_stmp(String time_stmp) {
        this.time_stmp = time_stmp;
    }
}
