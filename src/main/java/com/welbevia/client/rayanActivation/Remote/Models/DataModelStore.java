/*
 * Exposes a repair-shop reply through getters only: the nested Store with the shop's details and
 * position, the server's current timestamp, and seven day strings from today to six days on.
 * Nothing here sets the fields, so they keep their defaults until filled from outside: null for
 * strings and the Store, zero for numbers.
 */
package com.welbevia.client.rayanActivation.Remote.Models;

/**
 * The old repair-shop reply: the shop, the server's time and the dates of today and the next six
 * days.
 */
public class DataModelStore {

    private Store store;
    /**
     * A primitive long, so it reads 0 when unset rather than null.
     */
    private long current_timestamp;
    private String today;
    /**
     * plus1 to plus6 are separate fields, not a list, so a caller walking the week must call each
     * getter in turn.
     */
    private String plus1;
    private String plus2;
    private String plus3;
    private String plus4;
    private String plus5;
    private String plus6;

    public Store getStore() {
        return store;
    }

    public long getCurrent_timestamp() {
        return current_timestamp;
    }

    public String getToday() {
        return today;
    }

    public String getPlus1() {
        return plus1;
    }

    public String getPlus2() {
        return plus2;
    }

    public String getPlus3() {
        return plus3;
    }

    public String getPlus4() {
        return plus4;
    }

    public String getPlus5() {
        return plus5;
    }

    public String getPlus6() {
        return plus6;
    }

    public static class Store {
        private String user_id;
        private String shop_name;
        private String description;
        private String profile_img;
        private String rank;
        private String address;
        private String neighbourhood;
        private String speciality;
        /**
         * Doubles, so an unset position reads 0.0, 0.0 rather than null.
         */
        private double store_lat;
        private double store_long;

        public String getUser_id() {
            return user_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getDescription() {
            return description;
        }

        public String getProfile_img() {
            return profile_img;
        }

        public String getRank() {
            return rank;
        }

        public String getAddress() {
            return address;
        }

        public String getNeighbourhood() {
            return neighbourhood;
        }

        public String getSpeciality() {
            return speciality;
        }

        public double getStore_lat() {
            return store_lat;
        }

        public double getStore_long() {
            return store_long;
        }
    }
}
