/*
 * Single-field payload holding a mobile number. Its accessors are named
 * getMobileNumber/setMobileNumber, but the field is mobile, which is the key a reflective
 * serializer would emit.
 */
package com.welbevia.client.domain.model.request;

public class VerifyMobileRequest {
    private String mobile;

    public VerifyMobileRequest(String mobile) {
        this.mobile = mobile;
    }

    public String getMobileNumber() {
        return mobile;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobile = mobileNumber;
    }
}
