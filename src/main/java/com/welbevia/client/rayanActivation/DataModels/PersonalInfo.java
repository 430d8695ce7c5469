/*
 * Holds the driver's profile as plain fields, each written and read through its own setter and
 * getter with no checking. A screen can fill it piece by piece before passing it on; nothing here
 * serializes it.
 */
package com.welbevia.client.rayanActivation.DataModels;

/**
 * The driver's profile as the profile screens edit it and pass it on as JSON.
 */
public class PersonalInfo {

    private String nameAndLastname;
    private String nationalCode;
    /**
     * Each place is kept twice, as a display name and as an id. The setters don't keep the two in
     * step, so a caller changing one must set the other too.
     */
    private String state;
    /**
     * An int, so it reads 0 until set, not null.
     */
    private int stateId;
    private String city;
    private int cityId;
    /**
     * The certificate and its dates are kept as the strings given; no format is enforced.
     */
    private String certificate;
    private String certificateIssueData;
    private String certificateExpireData;

    public String getNameAndLastname() {
        return nameAndLastname;
    }

    public void setNameAndLastname(String nameAndLastname) {
        this.nameAndLastname = nameAndLastname;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String getCertificateIssueData() {
        return certificateIssueData;
    }

    public void setCertificateIssueData(String certificateIssueData) {
        this.certificateIssueData = certificateIssueData;
    }

    public void setCertificateExpireData(String certificateExpireData) {
        this.certificateExpireData = certificateExpireData;
    }
}
