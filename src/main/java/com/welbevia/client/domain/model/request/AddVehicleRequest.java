/*
 * Mutable vehicle payload whose fields carry no annotations. A reflective serializer such as Gson
 * therefore emits them under their own snake_case names, so renaming a field also renames its key.
 * The two constructors differ only in vehicle_id: the shorter one leaves it at 0, and the longer
 * one sets it. Every field also has a setter, so the id can be set later through setVehicle_id.
 */
package com.welbevia.client.domain.model.request;

public class AddVehicleRequest {

    /**
     * Set only by the ten-argument constructor or setVehicle_id; otherwise it holds the int
     * default 0.
     */
    private int vehicle_id;
    private String vehicle_tag;
    private String vin_number;
    private String shasi_number;
    private String motor_number;
    private String manufacture;
    private String car_name;
    private String car_brand;
    private String car_model;
    /**
     * The year is text, so no numeric check or range applies to it here.
     */
    private String year;

    /**
     * This constructor omits vehicle_id, so objects built with it carry 0 for that field unless
     * setVehicle_id is called.
     */
    public AddVehicleRequest(String vehicle_tag, String vin_number, String shasi_number, String motor_number, String manufacture, String car_name, String car_brand, String car_model, String year) {
        this.vehicle_tag = vehicle_tag;
        this.vin_number = vin_number;
        this.shasi_number = shasi_number;
        this.motor_number = motor_number;
        this.manufacture = manufacture;
        this.car_name = car_name;
        this.car_brand = car_brand;
        this.car_model = car_model;
        this.year = year;
    }

    /**
     * Identical to the constructor above except that vehicle_id is the first argument. All other
     * parameters keep the same order, and each String slot is easy to swap by mistake because the
     * compiler cannot tell them apart.
     */
    public AddVehicleRequest(int vehicle_id, String vehicle_tag, String vin_number, String shasi_number, String motor_number, String manufacture, String car_name, String car_brand, String car_model, String year) {
        this.vehicle_id = vehicle_id;
        this.vehicle_tag = vehicle_tag;
        this.vin_number = vin_number;
        this.shasi_number = shasi_number;
        this.motor_number = motor_number;
        this.manufacture = manufacture;
        this.car_name = car_name;
        this.car_brand = car_brand;
        this.car_model = car_model;
        this.year = year;
    }

    public int getVehicle_id() {
        return vehicle_id;
    }

    public void setVehicle_id(int vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    public void setVehicle_tag(String vehicle_tag) {
        this.vehicle_tag = vehicle_tag;
    }

    public void setVin_number(String vin_number) {
        this.vin_number = vin_number;
    }

    public void setShasi_number(String shasi_number) {
        this.shasi_number = shasi_number;
    }

    public void setMotor_number(String motor_number) {
        this.motor_number = motor_number;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public void setCar_name(String car_name) {
        this.car_name = car_name;
    }

    public void setCar_brand(String car_brand) {
        this.car_brand = car_brand;
    }

    public void setCar_model(String car_model) {
        this.car_model = car_model;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getVehicle_tag() {
        return vehicle_tag;
    }

    public String getVin_number() {
        return vin_number;
    }

    public String getShasi_number() {
        return shasi_number;
    }

    public String getMotor_number() {
        return motor_number;
    }

    public String getManufacture() {
        return manufacture;
    }

    public String getCar_name() {
        return car_name;
    }

    public String getCar_brand() {
        return car_brand;
    }

    public String getCar_model() {
        return car_model;
    }

    public String getYear() {
        return year;
    }
}
