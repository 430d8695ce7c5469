/*
 * Activation payload that sends the temporary user id and the code received for a mobile number,
 * together with a Firebase token and device details. Gson uses the keys from the @SerializedName
 * annotations. Four fields have getters and setters, while device and version are set only through
 * the constructor.
 */
package com.welbevia.client.domain.model.request;

import com.google.gson.annotations.SerializedName;

public class VerifyActCodeRequest {

    @SerializedName("temp_user_id")
    private int     tempUserId;
    @SerializedName("mobile")
    private String  mobileNumber;
    /**
     * The activation code is an int, so a code typed with leading zeros keeps only its numeric
     * value once parsed; for example, text "0421" parsed to int becomes 421.
     */
    @SerializedName("activation_code")
    private int     activationCode;
    @SerializedName("firebase_token")
    private String  firebaseToken;
    /**
     * device and version have no accessors; once constructed, they are reachable only through
     * serialization or reflection.
     */
    @SerializedName("device")
    private String  device;
    @SerializedName("version")
    private String  version;


    public VerifyActCodeRequest(int tempUserId, String mobileNumber, int activationCode, String firebaseToken, String device, String version) {
        this.tempUserId = tempUserId;
        this.mobileNumber = mobileNumber;
        this.activationCode = activationCode;
        this.firebaseToken = firebaseToken;
        this.device = device;
        this.version = version;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public int getTempUserId() {
        return tempUserId;
    }

    public void setTempUserId(int tempUserId) {
        this.tempUserId = tempUserId;
    }

    public int getActivationCode() {
        return activationCode;
    }

    public void setActivationCode(int activationCode) {
        this.activationCode = activationCode;
    }

    public String getFirebaseToken() {
        return firebaseToken;
    }

    public void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
    }
}
