/*
 * Room entity for a vehicle on the phone, holding its identity, brand and model fields plus an
 * active flag.
 */
package com.welbevia.client.data.source.local.Room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A vehicle kept on the phone. vehicleId is the server's id; active is 1 for the vehicle in use.
 */
@Entity
public class Vehicle {

    /**
     * Local key Room generates on insert, separate from vehicleId.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    public int vehicleId;

    public String vinNumber;

    public String vehicleTag;

    public String shasiNumber;

    public String motorNumber;

    public String carBrand;

    public String carModel;

    public String year;

    public int active;

    public int brandId;

    public int modelId;

    public String getCarBrand() {
        return carBrand;
    }
}
