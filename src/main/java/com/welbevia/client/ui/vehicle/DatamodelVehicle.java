/*
 * Plain data holder with private fields, getters only and no setters or constructors, so outside
 * this class the fields can only be filled by reflection; each getter returns its field as stored,
 * with no conversion or defaulting.
 */
package com.welbevia.client.ui.vehicle;

import java.util.List;

/**
 * The user's vehicles as the old vehicle list reply gave them (success flag and the vehicles as
 * Items); the current screens only declare lists of its Items, the older ones read them.
 */
public class DatamodelVehicle {

    /**
     * Boxed Integer, so it stays null when no value was set, unlike the primitive id and ecu_id in
     * Items, which default to 0.
     */
    private Integer success;
    /**
     * Null rather than empty when never set, so callers must check before iterating.
     */
    private List<Items> items;

    public Integer getSuccess() {
        return success;
    }

    public List<Items> getItems() {
        return items;
    }

    /**
     * Static nested class, so Items can be created without an enclosing DatamodelVehicle.
     */
    public static class Items {
        private int id;
        private String vehicle_id;
        private int ecu_id;
        /**
         * Held as text, not boolean; callers compare the string.
         */
        private String is_active;
        private String vin_number;
        private String vehicle_tag;
        private String shasi_number;
        private String motor_number;
        private String car_brand;
        /**
         * The _str variants are kept beside car_brand and car_model as separate strings; no getter
         * derives one from the other.
         */
        private String car_brand_str;
        private String car_model;
        private String car_model_str;
        private String year;

        public int getId() {
            return id;
        }

        public String getVehicle_id() {
            return vehicle_id;
        }

        public int getEcu_id() {
            return ecu_id;
        }

        public String getIs_active() {
            return is_active;
        }

        public String getVin_number() {
            return vin_number;
        }

        public String getVehicle_tag() {
            return vehicle_tag;
        }

        public String getShasi_number() {
            return shasi_number;
        }

        public String getMotor_number() {
            return motor_number;
        }

        public String getCar_brand() {
            return car_brand;
        }

        public String getCar_brand_str() {
            return car_brand_str;
        }

        public String getCar_model() {
            return car_model;
        }

        public String getCar_model_str() {
            return car_model_str;
        }

        public String getYear() {
            return year;
        }
    }
}
