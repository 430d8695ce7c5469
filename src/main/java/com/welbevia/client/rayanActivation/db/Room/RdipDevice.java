/*
 * Room entity describing a device by serial, address and integer timestamp, together with a list
 * of ECU ids and the one marked active. InsertInRdipDeviceTable matches rows by deviceAddress.
 */
package com.welbevia.client.rayanActivation.db.Room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.ArrayList;

@Entity
public class RdipDevice {
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String deviceSerial;
    public int timeStamp;
    public String deviceAddress;

    /**
     * Room cannot store a list column on its own, so it needs a converter such as
     * Converters.fromArrayList.
     */
    public ArrayList<Integer> ecuIds;

    /**
     * Private, so Room reaches it through the getter and setter below.
     */
    private int activeEcuId;

    public int getActiveEcuId() {
        return activeEcuId;
    }

    public void setActiveEcuId(int activeEcuId) {
        this.activeEcuId = activeEcuId;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public int getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public ArrayList<Integer> getEcuIds() {
        return ecuIds;
    }

    public void setEcuIds(ArrayList<Integer> ecuIds) {
        this.ecuIds = ecuIds;
    }
}
