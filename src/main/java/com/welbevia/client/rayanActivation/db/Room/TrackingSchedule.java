/*
 * Room entity for a tracking schedule tied to a device serial and vehicle. It holds an interval,
 * an end given both as text and as a long timestamp, and integer isActive and isRunning flags.
 * Unlike Schedule, it has no ECU or command list and refers to a locationScheduleId.
 */
package com.welbevia.client.rayanActivation.db.Room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class TrackingSchedule
{
    /**
     * Left at 0 on a new object, Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    public int userScheduleId;
    public String deviceSerial;
    public int vehicleId;
    /**
     * A long, while userScheduleId is an int, and the two are separate ids.
     */
    public long locationScheduleId;
    public String scheduleName;
    /**
     * This class gives interval no unit.
     */
    public int interval;
    /**
     * Nothing here keeps endDateString and endTimeStamp in agreement, so set both together.
     */
    public String endDateString;
    public long endTimeStamp;
    public int isActive;

    /**
     * A plain int flag with no range enforced here, like isActive above.
     */
    public int isRunning;

    public int getIsRunning() {
        return isRunning;
    }

    public void setIsRunning(int isRunning) {
        this.isRunning = isRunning;
    }

    public long getLocationScheduleId() {
        return locationScheduleId;
    }

    public void setLocationScheduleId(long locationScheduleId) {
        this.locationScheduleId = locationScheduleId;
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

    public String getEndDateString() {
        return endDateString;
    }

    public void setEndDateString(String endDateString) {
        this.endDateString = endDateString;
    }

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
}
