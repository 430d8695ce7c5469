/*
 * Holds one fine entry decoded by Gson and is the element type of TrafficFine's items list.
 * "traffic_fine_id" is read into trafficFineId, and nothing here checks it against the parent's
 * id.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class TrafficFineItem {

    @SerializedName("id")
    private int id;

    @SerializedName("traffic_fine_id")
    private int trafficFineId;

    /**
     * A long, like the parent's totalAmount, so amounts beyond the int range still fit.
     */
    @SerializedName("amount")
    private long amount;

    @SerializedName("bill_id")
    private String billId;

    @SerializedName("city")
    private String city;

    /**
     * Date and time arrive as one string and are not parsed here.
     */
    @SerializedName("date_time")
    private String dateTime;

    @SerializedName("delivery")
    private String delivery;

    /**
     * A boxed Integer, unlike the int fields, so a missing or null "has_image" stays null instead
     * of 0; getHasImage can then return null, and unboxing that into an int throws
     * NullPointerException.
     */
    @SerializedName("has_image")
    private Integer hasImage;

    @SerializedName("location")
    private String location;

    @SerializedName("officer_identification_code")
    private String officerIdentificationCode;

    @SerializedName("payment_id")
    private String paymentId;

    @SerializedName("serial_number")
    private String serialNumber;

    /**
     * type and typeCode come from separate keys; both are strings and are kept as sent.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("type_code")
    private String typeCode;

    @SerializedName("unique_id")
    private String uniqueId;

    public int getId() {
        return id;
    }

    public int getTrafficFineId() {
        return trafficFineId;
    }

    public long getAmount() {
        return amount;
    }

    public String getBillId() {
        return billId;
    }

    public String getCity() {
        return city;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDelivery() {
        return delivery;
    }

    public Integer getHasImage() {
        return hasImage;
    }

    public String getLocation() {
        return location;
    }

    public String getOfficerIdentificationCode() {
        return officerIdentificationCode;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getType() {
        return type;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getUniqueId() {
        return uniqueId;
    }
}
