/*
 * Holds a reservation record decoded by Gson in which the shop is nested as an object under
 * "mechanic" and decoded into a Store, whereas Reserve carries shop fields flat. Absent keys leave
 * 0 or null, and there are no setters.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class ReservedRepairShop {

    @SerializedName("id")
    private int id;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("shop_id")
    private int shopId;

    @SerializedName("serviceId")
    private int serviceId;

    @SerializedName("day_of_week")
    private int dayOfWeek;

    /**
     * Time and date fields are raw strings, and this class does no parsing of them.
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
     * Null when the response has no "mechanic" object, so callers must check it before reading
     * shop details through it.
     */
    @SerializedName("mechanic")
    private Store repairShopDetails;

    @SerializedName("done_services")
    private String doneServices;

    /**
     * Kept as the string sent, not parsed into a number.
     */
    @SerializedName("payed_value")
    private String payedValue;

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

    public Store getRepairShopDetails() {
        return repairShopDetails;
    }

    public String getDoneServices() {
        return doneServices;
    }

    public String getPayedValue() {
        return payedValue;
    }
}
