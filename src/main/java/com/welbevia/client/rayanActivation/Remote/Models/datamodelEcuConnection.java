/*
 * Serializable response model holding an Integer vehicleId, an Integer success value and a list of
 * Items records. Items is a static nested class made only of fields and getter and setter pairs,
 * with no logic. Most ids are held as Strings, while is_active and ecu_id are primitive ints that
 * default to 0. Fields typed Object accept a value of any type, so a caller must check its type
 * before casting. Both the outer class and Items implement Serializable, because serializing the
 * outer object also serializes every element of its list.
 */
package com.welbevia.client.rayanActivation.Remote.Models;

import java.io.Serializable;
import java.util.List;

public class datamodelEcuConnection implements Serializable {

    /**
     * Integer rather than int, so it is null when the source gave no value.
     */
    private Integer vehicleId;
    private Integer success;
    /**
     * Because of the wildcard, elements read from the list are Items, but only null can be added
     * to it; to change the contents, build a new list and pass it to setItems.
     */
    private List<? extends Items> items;

    public Integer getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public List<? extends Items> getItems() {
        return items;
    }

    public void setItems(List<? extends Items> items) {
        this.items = items;
    }

    /**
     * Static, so it can be created without an instance of the outer class, and Serializable so
     * that the outer list can be serialized.
     */
    public static class Items implements Serializable {
        /**
         * Ids are kept as text, so comparing them needs equals or parsing first, not ==.
         */
        private String id;
        private String user_id;
        private String vehicle_id;
        private String car_id;
        private String car_type_id;
        private String car_string;
        private String vin_number;
        private String car_type_string;
        /**
         * Typed Object, so any value type can be held; the same applies to the other Object fields
         * below.
         */
        private Object vin_number_status;
        private Object car_brand;
        private Object car_name;
        private Object manufacture;
        private Object year;
        private String manufacture_id;
        private String manufacture_string;
        private String status;
        private Object card_img;
        private String vehicle_tag;
        private Object updated_at;
        private String shasi_number;
        private String motor_number;
        private Object insurance_img;
        private String created_at;
        /**
         * One String, separate from the int ecu_id; nothing here parses or checks its contents.
         */
        private String ecu_ids;
        /**
         * A primitive, so it is 0 when never set.
         */
        private int is_active;
        private String ecu_name;
        private String ecu_type_string;
        private String ecu_type_id;
        /**
         * A primitive defaulting to 0, so 0 cannot be told apart from a missing value.
         */
        private int ecu_id;
        private Object car_trim;

        public int getIs_active() {
            return is_active;
        }

        public void setIs_active(int is_active) {
            this.is_active = is_active;
        }


        public int getEcu_id() {
            return ecu_id;
        }

        public void setEcu_id(int ecu_id) {
            this.ecu_id = ecu_id;
        }


        /**
         * Returns Object; callers must check the type before treating the value as a number or as
         * text.
         */
        public Object getYear() {
            return year;
        }

        public void setYear(Object year) {
            this.year = year;
        }

        public String getEcu_type_id() {
            return ecu_type_id;
        }

        public void setEcu_type_id(String ecu_type_id) {
            this.ecu_type_id = ecu_type_id;
        }

        public String getEcu_type_string() {
            return ecu_type_string;
        }

        public void setEcu_type_string(String ecu_type_string) {
            this.ecu_type_string = ecu_type_string;
        }

        public String getCar_type_string() {
            return car_type_string;
        }

        public void setCar_type_string(String car_type_string) {
            this.car_type_string = car_type_string;
        }


        public String getEcu_name() {
            return ecu_name;
        }

        public void setEcu_name(String ecu_name) {
            this.ecu_name = ecu_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getShasi_number() {
            return shasi_number;
        }

        public void setShasi_number(String shasi_number) {
            this.shasi_number = shasi_number;
        }



        public Object getCar_name() {
            return car_name;
        }

        public void setCar_name(Object car_name) {
            this.car_name = car_name;
        }

        public Object getCard_img() {
            return card_img;
        }

        public void setCard_img(Object card_img) {
            this.card_img = card_img;
        }

        public Object getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(Object updated_at) {
            this.updated_at = updated_at;
        }

        public String getVin_number() {
            return vin_number;
        }

        public void setVin_number(String vin_number) {
            this.vin_number = vin_number;
        }

        public Object getCar_brand() {
            return car_brand;
        }

        public void setCar_brand(Object car_brand) {
            this.car_brand = car_brand;
        }

        public String getVehicle_tag() {
            return vehicle_tag;
        }

        public void setVehicle_tag(String vehicle_tag) {
            this.vehicle_tag = vehicle_tag;
        }

        public Object getInsurance_img() {
            return insurance_img;
        }

        public void setInsurance_img(Object insurance_img) {
            this.insurance_img = insurance_img;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMotor_number() {
            return motor_number;
        }

        public void setMotor_number(String motor_number) {
            this.motor_number = motor_number;
        }


        public String getVehicle_id() {
            return vehicle_id;
        }

        public void setVehicle_id(String vehicle_id) {
            this.vehicle_id = vehicle_id;
        }

        public String getCar_id() {
            return car_id;
        }

        public void setCar_id(String car_id) {
            this.car_id = car_id;
        }

        public String getCar_type_id() {
            return car_type_id;
        }

        public void setCar_type_id(String car_type_id) {
            this.car_type_id = car_type_id;
        }

        public String getManufacture_string() {
            return manufacture_string;
        }

        public void setManufacture_string(String manufacture_string) {
            this.manufacture_string = manufacture_string;
        }

        /**
         * Another Object field; the caller decides how to interpret it.
         */
        public Object getCar_trim() {
            return car_trim;
        }

        public void setCar_trim(Object car_trim) {
            this.car_trim = car_trim;
        }


        public Object getVin_number_status() {
            return vin_number_status;
        }

        public void setVin_number_status(Object vin_number_status) {
            this.vin_number_status = vin_number_status;
        }

        public Object getManufacture() {
            return manufacture;
        }

        public void setManufacture(Object manufacture) {
            this.manufacture = manufacture;
        }


        /**
         * Returned exactly as stored, without splitting or parsing.
         */
        public String getEcu_ids() {
            return ecu_ids;
        }

        public void setEcu_ids(String ecu_ids) {
            this.ecu_ids = ecu_ids;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getCar_string() {
            return car_string;
        }

        public void setCar_string(String car_string) {
            this.car_string = car_string;
        }

        public String getManufacture_id() {
            return manufacture_id;
        }

        public void setManufacture_id(String manufacture_id) {
            this.manufacture_id = manufacture_id;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Stored as given; no check against a set of allowed values is made.
         */
        public void setStatus(String status) {
            this.status = status;
        }


    }
}
