/*
 * Immutable profile payload made of seven String fields: the constructor sets them all, and only
 * getters follow. Because the fields have no annotations, their snake_case names act as the keys
 * under reflective serialization.
 */
package com.welbevia.client.domain.model.request;

public class EditUserRequest {

    private String name;
    private String national_code;
    private String state;
    private String city;
    /**
     * The license code and both license dates are plain Strings, so this class applies no date
     * format, ordering or validity check. For example, an issue date later than the valid date
     * passes through unchanged.
     */
    private String license_code;
    private String license_valid_date;
    private String license_issue_date;

    public EditUserRequest(String name, String national_code, String state, String city, String license_code, String license_valid_date, String license_issue_date) {
        this.name = name;
        this.national_code = national_code;
        this.state = state;
        this.city = city;
        this.license_code = license_code;
        this.license_valid_date = license_valid_date;
        this.license_issue_date = license_issue_date;
    }

    public String getName() {
        return name;
    }

    public String getNational_code() {
        return national_code;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public String getLicense_code() {
        return license_code;
    }

    public String getLicense_valid_date() {
        return license_valid_date;
    }

    public String getLicense_issue_date() {
        return license_issue_date;
    }
}
