/*
 * Room entity for one ECU assignment: numeric ids paired with display strings for manufacturer,
 * car, car type, ECU type and ECU, plus carPlatte, vehicleId and an integer isActive flag.
 * InsertInDb looks a row up by ecuId and carPlatte and either inserts it or changes isActive
 * through the DAO, so those two fields act as the row's match key while id stays the database key.
 */
package com.welbevia.client.rayanActivation.db.Room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class EcuAssignmentFlow {
    /**
     * Left at 0 on a new object, Room generates the id on insert, and InsertInDb never sets it.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * Each numeric id sits beside a String label, and nothing here keeps the two in step, so the
     * setters must be called in pairs.
     */
    public long manufactureId;
    public String manufactureString;

    public long carId;
    public String carString;

    public long carTypeId;
    public String carTypeString;

    public long ecuTypeId;
    public String ecuTypeString;

    public long ecuId;
    public String ecuName;

    public String carPlatte;

    /**
     * An int rather than a boolean; InsertInDb changes it only through DAO calls that clear it on
     * all rows and then set it for one ecuId and carPlatte.
     */
    public int isActive;

    public int vehicleId;

    public int getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getCarPlatte() {
        return carPlatte;
    }

    public void setCarPlatte(String carPlatte) {
        this.carPlatte = carPlatte;
    }

    public int isActive() {
        return isActive;
    }

    public void setActive(int active) {
        isActive = active;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getManufactureId() {
        return manufactureId;
    }

    public void setManufactureId(long manufactureId) {
        this.manufactureId = manufactureId;
    }

    public String getManufactureString() {
        return manufactureString;
    }

    public void setManufactureString(String manufactureString) {
        this.manufactureString = manufactureString;
    }

    public long getCarId() {
        return carId;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public String getCarString() {
        return carString;
    }

    public void setCarString(String carString) {
        this.carString = carString;
    }

    public long getCarTypeId() {
        return carTypeId;
    }

    public void setCarTypeId(long carTypeId) {
        this.carTypeId = carTypeId;
    }

    public String getCarTypeString() {
        return carTypeString;
    }

    public void setCarTypeString(String carTypeString) {
        this.carTypeString = carTypeString;
    }

    public long getEcuTypeId() {
        return ecuTypeId;
    }

    public void setEcuTypeId(long ecuTypeId) {
        this.ecuTypeId = ecuTypeId;
    }

    public String getEcuTypeString() {
        return ecuTypeString;
    }

    public void setEcuTypeString(String ecuTypeString) {
        this.ecuTypeString = ecuTypeString;
    }

    public long getEcuId() {
        return ecuId;
    }

    public void setEcuId(long ecuId) {
        this.ecuId = ecuId;
    }

    public String getEcuName() {
        return ecuName;
    }

    public void setEcuName(String ecuName) {
        this.ecuName = ecuName;
    }
}
