/*
 * Room entity that stores a vehicle's identifying details together with the ECU models assigned to
 * it, so both can be read back as one row.
 */
package com.welbevia.client.data.source.local.Room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.galtatec.hardware.rayan.AutoDetection.EcuDataModel;

import java.util.ArrayList;

/**
 * A vehicle with the ECUs assigned to it, kept on the phone. vehicleId is the server's id as text;
 * ecus is stored as JSON through Converters.
 */
@Entity
public class EcuVehicleEntity {

    /**
     * Room fills this on insert when it is 0; it is a local key only and unrelated to vehicleId.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String vehicleId;

    public ArrayList<EcuDataModel> ecus;

    public String vinNumber;

    public String vehicleTag;

    public String shasiNumber;

    public String motorNumber;

    public String carBrand;

    public String carModel;

    public String year;

    public int brandId;

    public int modelId;
}
