/*
 * Holds a user profile decoded by Gson, with state and city decoded into nested State and City
 * objects and the user's vehicles into a list of Vehicle. Every field is an object reference, so a
 * missing key leaves null.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class User {

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("name")
    private String name;

    @SerializedName("national_code")
    private String nationalCode;

    @SerializedName("license_code")
    private String licenseCode;

    /**
     * License dates stay strings as sent, and no date parsing happens here.
     */
    @SerializedName("license_valid_date")
    private String licenseValidDate;

    @SerializedName("license_issue_date")
    private String licenseIssueDate;

    @SerializedName("viral_code")
    private String viralCode;

    /**
     * Nested object; it is null if "state" is absent.
     */
    @SerializedName("state")
    private State state;

    @SerializedName("city")
    private City city;

    /**
     * The JSON key "profile_img" is exposed through getProfileImage.
     */
    @SerializedName("profile_img")
    private String profileImage;

    @SerializedName("module_state")
    private String moduleState;

    /**
     * Null when "vehicles" is absent and empty when the array is empty, so callers iterating it
     * should cover both cases.
     */
    @SerializedName("vehicles")
    private List<Vehicle> vehicles;

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getLicenseCode() {
        return licenseCode;
    }

    public String getLicenseValidDate() {
        return licenseValidDate;
    }

    public String getLicenseIssueDate() {
        return licenseIssueDate;
    }

    public String getViralCode() {
        return viralCode;
    }

    public State getState() {
        return state;
    }

    public City getCity() {
        return city;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getModuleState() {
        return moduleState;
    }

    public List<Vehicle> getVehicles() {
        return vehicles;
    }
}
