package com.welbevia.client.ui.vehicle;

import java.util.List;

/**
 * The user's vehicles as the old vehicle list reply (get_vehicles) gives them; the remote-diagnosis
 * request lists them in its vehicle spinner.
 */
public class DatamodelVehicle {

    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public static class Items {
        private int id;
        private String car_model_str;
        private String vehicle_tag;

        public int getId() {
            return id;
        }

        public String getCar_model_str() {
            return car_model_str;
        }

        public String getVehicle_tag() {
            return vehicle_tag;
        }
    }
}
