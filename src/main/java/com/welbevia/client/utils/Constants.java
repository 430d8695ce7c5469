/*
 * Groups app-wide constants: HTTP timeouts, the FAQ count, service-request types, body-part
 * statuses for price estimates, and the ordered periodic-service items. The periodic map is built
 * once in the static initializer and is read-only afterwards.
 */
package com.welbevia.client.utils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Constants {

    /**
     * Seconds allowed for each of connect, read and write on every HTTP client.
     */
    public static final Integer REQUEST_TIMEOUT = 30;

    /**
     * How many FAQs the support screen lists.
     */
    public static final int FAQ_MAX = 5;

    /**
     * The service_type of a service request: a mobile mechanic comes to the car, a repair store
     * books a turn at its shop.
     */
    public static final int MOBILE_MECHANIC_SERVICE_TYPE = 1;
    /**
     * The type values must match the service_type numbers that the server uses.
     */
    public static final int REPAIR_STORE_SERVICE_TYPE = 2;

    /**
     * Status of one body part in a price estimate.
     */
    public static final int healthy = 0;
    /**
     * The four statuses are consecutive, 0 to 3.
     */
    public static final int painted = 1;
    public static final int damaged = 2;
    public static final int smoothingWithoutPainting = 3;

    /**
     * Periodic service items: the key is the item's field name in the periodic-services API and
     * the AI suggestions, the value its title. The order is the order of the list on screen.
     */
    public static final Map<String, String> periodicItemsMap;

    static {
        // LinkedHashMap keeps insertion order, which gives the on-screen order.
        Map<String, String> items = new LinkedHashMap<>();
        items.put("engine_oil", "روغن موتور");
        items.put("oil_filter", "فیلتر روغن");
        items.put("air_filter", "فیلتر هوا");
        items.put("cabin_filter", "فیلتر کابین");
        items.put("fuel_filter", "فیلتر بنزین");
        items.put("spark_plugs", "شمع");
        items.put("brake_pads", "لنت ترمز");
        items.put("coolant", "ضدیخ");
        items.put("gearbox_oil", "روغن گیربکس");
        items.put("timing_belt", "تسمه تایم");
        // The map is read-only, so no caller can add, remove or reorder items in this shared
        // static map.
        periodicItemsMap = Collections.unmodifiableMap(items);
    }
}
