/*
 * Room entity for a location schedule. It has the same shape as Schedule, minus commandIds, ecuId
 * and scheduleType, and is identified by locationScheduleId. Fields are public and also have
 * getters and setters, and isActive and isRunning are separate 0/1 flags.
 */
package com.welbevia.client.data.source.local.Room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Stored in the TrackingSchedule table, the name that DbDao_Impl reads and writes.
 */
@Entity (tableName = "TrackingSchedule")
public class TrackingSchedule {

    // Assigned by Room on insert; DbDao.updateLocationSchedule matches on this id, not on
    // locationScheduleId.
    @PrimaryKey (autoGenerate = true)
    public int id;

    // An int field distinct from locationScheduleId; no DbDao query selects on it.
    @ColumnInfo (name = "userScheduleId")
    public int userScheduleId;
    public int getIsRunning() {
        return isRunning;
    }

    public void setIsRunning(int isRunning) {
        this.isRunning = isRunning;
    }


    public int getUserScheduleId() {
        return userScheduleId;
    }

    public void setUserScheduleId(int userScheduleId) {
        this.userScheduleId = userScheduleId;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    @ColumnInfo (name = "deviceSerial")
    public String deviceSerial;
    @ColumnInfo(name = "vehicleId")
    public int vehicleId;

    public String getEndDateString() {
        return endDateString;
    }

    public void setEndDateString(String endDateString) {
        this.endDateString = endDateString;
    }

    // Stored next to endTimeStamp, and no code here keeps the two in step.
    @ColumnInfo(name = "endDateString")
    public String endDateString;
    @ColumnInfo(name = "scheduleName")
    public String scheduleName;

    public String getScheduleName() {
        return scheduleName;
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public long getLocationScheduleId() {
        return locationScheduleId;
    }

    public void setLocationScheduleId(long locationScheduleId) {
        this.locationScheduleId = locationScheduleId;
    }
    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public void setEndTimeStamp(long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }



    public int getIsActive() {
        return isActive;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    // The key that DbDao's location-schedule queries use for lookup, activation, running state and
    // deletion; no unique index is declared on it.
    @ColumnInfo (name = "locationScheduleId")
    public long locationScheduleId;

    @ColumnInfo (name = "interval")
    public int interval;
    @ColumnInfo(name = "endTimeStamp")
    public long endTimeStamp;

    // Set to 1 by makeLocationScheduleActive, and to 0 by makeLocationScheduleInActive and
    // makeAllLocationSchedulesInactive.
    @ColumnInfo(name = "isActive")
    public int isActive;

    // Set by makeTrackingScheduleRunning and cleared by makeTrackingScheduleStop;
    // getRunningTrackingSchedule selects on it.
    @ColumnInfo (name ="isRunning")
    public int isRunning;


}
