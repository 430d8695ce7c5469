/*
 * Room entity holding one repair shop's server id, coordinates and speciality text, set once
 * through the constructor.
 */
package com.welbevia.client.rayanActivation.db.Room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A repair shop kept on the phone: the server's store id, its place and its specialities.
 */
@Entity
public class RepairStore {
    @PrimaryKey(autoGenerate = true)
    public int id;

    public int storeId;
    public double latitude;
    public double longitude;
    public String speciality;

    /**
     * Leaves id at 0 so Room assigns one on insert; latitude and longitude are stored exactly as
     * given, without range checks.
     */
    public RepairStore(int storeId, double latitude, double longitude, String speciality) {
        this.storeId = storeId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.speciality = speciality;
    }
}
