/*
 * Holds a service request record decoded by Gson: defect images, voice and text, the position sent
 * as "current_latitude" and "current_longitude", and two nested objects decoded into Mechanic and
 * Bid. Values are exposed only through getters, and a missing key leaves 0 or null.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class ServiceInfo {

    @SerializedName("client_rank")
    private String clientRank;

    @SerializedName("car_defect_img1")
    private String carDefectImg1;

    @SerializedName("car_defect_img2")
    private String carDefectImg2;

    @SerializedName("car_defect_img3")
    private String carDefectImg3;

    @SerializedName("car_defect_voice")
    private String carDefectVoice;

    @SerializedName("car_defects_body")
    private String carDefectsBody;

    /**
     * The JSON key is "id", but the value is exposed through getServiceId, so the response carries
     * this number under "id" and not under a "service_id" key.
     */
    @SerializedName("id")
    private int serviceId;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("current_latitude")
    private String currentLatitude;

    @SerializedName("current_longitude")
    private String currentLongitude;

    /**
     * Each nested object is null when its key is absent or JSON null, so getMechanic and
     * getClientBid can return null.
     */
    @SerializedName("mechanic_user")
    private Mechanic mechanic;

    @SerializedName("client_bid")
    private Bid clientBid;

    public String getClientRank() {
        return clientRank;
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

    public String getCarDefectsBody() {
        return carDefectsBody;
    }

    public int getServiceId() {
        return serviceId;
    }

    public int getUserId() {
        return userId;
    }

    public String getCurrentLatitude() {
        return currentLatitude;
    }

    public String getCurrentLongitude() {
        return currentLongitude;
    }

    public Mechanic getMechanic() {
        return mechanic;
    }

    public Bid getClientBid() {
        return clientBid;
    }
}
