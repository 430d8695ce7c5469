/*
 * Immutable payload that pairs a service id and a bid id with an int amount. It is
 * constructor-only, with getters.
 */
package com.welbevia.client.domain.model.request;

public class PayTestRequest {
    private int service_id;
    private int bid_id;
    /**
     * An int holds at most 2147483647, so any larger amount overflows before it reaches this
     * field.
     */
    private int amount;

    public PayTestRequest(int service_id, int bid_id, int amount) {
        this.service_id = service_id;
        this.bid_id = bid_id;
        this.amount = amount;
    }

    public int getService_id() {
        return service_id;
    }

    public int getBid_id() {
        return bid_id;
    }

    public int getAmount() {
        return amount;
    }
}
