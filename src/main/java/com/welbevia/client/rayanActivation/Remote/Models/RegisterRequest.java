/*
 * Filled through setters only and offers no getters; no field is validated here.
 */
package com.welbevia.client.rayanActivation.Remote.Models;

/**
 * Body of the RDIP licence request: the owner's details and the device's chip serial.
 */
public class RegisterRequest {
    private String name;
    private String mobileNo;
    private String telephonNo;
    private String nationalCode;
    private String address;
    private String city;
    /**
     * The array reference is stored as given, so later changes to the caller's array show through
     * in this request.
     */
    private int[] hardwareCode;
    /**
     * An int, so it reads 0 when never set.
     */
    private int hardwareType;

    public void setName(String name) {
        this.name = name;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setTelephonNo(String telephonNo) {
        this.telephonNo = telephonNo;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setHardwareCode(int[] hardwareCode) {
        this.hardwareCode = hardwareCode;
    }

    public void setHardwareType(int hardwareType) {
        this.hardwareType = hardwareType;
    }
}
