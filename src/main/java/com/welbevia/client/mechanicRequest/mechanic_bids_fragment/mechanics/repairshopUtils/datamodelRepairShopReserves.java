/*
 * Plain holder for one reservation, with every field kept as text. The adapter matches shop_id
 * against a shop's user id, parses reserve_time_stmp as epoch seconds, switches on status, and
 * shows mechanic_desc only for the "-1" case.
 */
package com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics.repairshopUtils;

public class datamodelRepairShopReserves {

    /**
     * Each field starts as null until its setter is called, and conversions are left to the
     * callers.
     */
    private String id, shop_id, day_of_week, reserve_time_stmp, status, mechanic_desc;

    public String getMechanic_desc() {
        return mechanic_desc;
    }

    public void setMechanic_desc(String mechanic_desc) {
        this.mechanic_desc = mechanic_desc;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
