/*
 * Holds a verification reply. It carries the user id, name, mobile, photo, vehicle tag and type,
 * node token and chat password, access and refresh tokens, specialities, an ecu filter string, and
 * national and license codes. Gson sets each field from its @SerializedName key, and the getters
 * return the values unchanged.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.Speciality;

import java.util.List;

public class VerifyActCodeResponseModel extends EnhancedResponse {
    @Expose
    @SerializedName("user_id")
    private int userId;

    @Expose
    @SerializedName("vehicle_tag")
    private String vehicleTag;

    /**
     * The JSON key user_name fills the field username, which getUsername returns.
     */
    @Expose
    @SerializedName("user_name")
    private String username;

    @Expose
    @SerializedName("mobile")
    private String mobile;

    @Expose
    @SerializedName("profile_photo")
    private String profilePhoto;

    @Expose
    @SerializedName("vehicle_type")
    private String vehicleType;

    @Expose
    @SerializedName("node_token")
    private String nodeToken;

    @Expose
    @SerializedName("chat_password")
    private String chatPassword;

    /**
     * The token strings are kept as plain fields and handed out as they are; this class neither
     * checks nor clears them.
     */
    @Expose
    @SerializedName("access_token")
    private String accessToken;

    @Expose
    @SerializedName("refresh_token")
    private String refreshToken;

    @SerializedName("specialities")
    private List<Speciality> specialities;

    @SerializedName("ecu_type_filters")
    private String ecuTypeFilters;

    @SerializedName("national_code")
    private String nationalCode;

    @SerializedName("license_code")
    private String licenseCode;

    public VerifyActCodeResponseModel(boolean success, String message, int errorCode) {
        super(success, message, errorCode);
    }

    public int getUserId() {
        return userId;
    }

    public String getVehicleTag() {
        return vehicleTag;
    }

    public String getUsername() {
        return username;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getNodeToken() {
        return nodeToken;
    }

    public String getMobile() {
        return mobile;
    }

    public String getChatPassword() {
        return chatPassword;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public List<Speciality> getSpecialities() {
        return specialities;
    }

    public String getEcuTypeFilters() {
        return ecuTypeFilters;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getLicenseCode() {
        return licenseCode;
    }
}
