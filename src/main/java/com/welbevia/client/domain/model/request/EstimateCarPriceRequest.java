/*
 * Immutable price-estimate payload of fourteen int fields: a vehicle id, mileage, one value per
 * body panel and an overall body status. The constructor sets every field, and there are no
 * setters. The unannotated snake_case field names act as the keys under reflective serialization.
 */
package com.welbevia.client.domain.model.request;

public class EstimateCarPriceRequest {
    private int vehicle_id;
    /**
     * Being an int, mileage tops out at Integer.MAX_VALUE (2147483647); a larger reading would
     * overflow before it got here.
     */
    private int mileage;
    /**
     * Each panel value is an int with no range check in this class, so any code the caller passes
     * is kept as is.
     */
    private int mudguard_left_front;
    private int mudguard_left_rear;
    private int mudguard_right_front;
    private int mudguard_right_rear;
    private int door_right_front;
    private int door_right_rear;
    private int door_left_front;
    private int door_left_rear;
    private int hood;
    private int trunc;
    private int roof;
    private int body_status;

    /**
     * All fourteen parameters are ints, so a swapped argument still compiles. Mudguards are listed
     * left-before-right (left front, left rear, right front, right rear), but doors are listed
     * right-before-left (right front, right rear, left front, left rear). A call written as if
     * both followed one pattern would silently store door values on the wrong side.
     */
    public EstimateCarPriceRequest(int vehicle_id, int mileage, int mudguard_left_front, int mudguard_left_rear, int mudguard_right_front, int mudguard_right_rear, int door_right_front, int door_right_rear, int door_left_front, int door_left_rear, int hood, int trunc, int roof, int body_status) {
        this.vehicle_id = vehicle_id;
        this.mileage = mileage;
        this.mudguard_left_front = mudguard_left_front;
        this.mudguard_left_rear = mudguard_left_rear;
        this.mudguard_right_front = mudguard_right_front;
        this.mudguard_right_rear = mudguard_right_rear;
        this.door_right_front = door_right_front;
        this.door_right_rear = door_right_rear;
        this.door_left_front = door_left_front;
        this.door_left_rear = door_left_rear;
        this.hood = hood;
        this.trunc = trunc;
        this.roof = roof;
        this.body_status = body_status;
    }

    public int getVehicle_id() {
        return vehicle_id;
    }

    public int getMileage() {
        return mileage;
    }

    public int getMudguard_left_front() {
        return mudguard_left_front;
    }

    public int getMudguard_left_rear() {
        return mudguard_left_rear;
    }

    public int getMudguard_right_front() {
        return mudguard_right_front;
    }

    public int getMudguard_right_rear() {
        return mudguard_right_rear;
    }

    public int getDoor_right_front() {
        return door_right_front;
    }

    public int getDoor_right_rear() {
        return door_right_rear;
    }

    public int getDoor_left_front() {
        return door_left_front;
    }

    public int getDoor_left_rear() {
        return door_left_rear;
    }

    public int getHood() {
        return hood;
    }

    public int getTrunc() {
        return trunc;
    }

    public int getRoof() {
        return roof;
    }

    public int getBody_status() {
        return body_status;
    }
}
