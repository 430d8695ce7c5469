/*
 * Nests orders inside the reply and items inside each order; every class has getters only, so the
 * values arrive by reflection. success and status are boxed Integers, so they stay null rather
 * than 0 when never filled.
 */
package com.welbevia.client.mainUtils.drawer.storeOrders;

import java.util.List;

/**
 * The user's store orders as the old orders reply gave them.
 */
public class datamodelStoreOrders {
    private Integer success;
    private Integer status;
    private List<Orders> orders;

    public Integer getSuccess() {
        return success;
    }

    public Integer getStatus() {
        return status;
    }

    public List<Orders> getOrders() {
        return orders;
    }

    public static class Orders {
        private String order_id;
        private String status;
        private String payed_value;
        /**
         * A timestamp held as text; it must be parsed before any date math.
         */
        private String selected_time_stmp;
        private List<Items> items;

        public String getOrder_id() {
            return order_id;
        }

        public String getStatus() {
            return status;
        }

        public String getPayed_value() {
            return payed_value;
        }

        public String getSelected_time_stmp() {
            return selected_time_stmp;
        }

        public List<Items> getItems() {
            return items;
        }

        public static class Items {
            private String name;
            private String images;
            /**
             * Also text, for example "2", so adding counts needs Integer.parseInt first or the
             * strings would be joined.
             */
            private String count;

            public String getName() {
                return name;
            }

            public String getImages() {
                return images;
            }

            public String getCount() {
                return count;
            }
        }
    }
}
