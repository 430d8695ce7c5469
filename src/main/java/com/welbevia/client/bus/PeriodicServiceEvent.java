/*
 * Event carrying one JSON string of items. setAllItemsJson can replace this string after
 * construction, and no parsing happens in this class.
 */
package com.welbevia.client.bus;

public class PeriodicServiceEvent {

    private String allItemsJson;

    public PeriodicServiceEvent(String allItemsJson) {
        this.allItemsJson = allItemsJson;
    }

    public String getAllItemsJson() {
        return allItemsJson;
    }

    public void setAllItemsJson(String allItemsJson) {
        this.allItemsJson = allItemsJson;
    }
}
