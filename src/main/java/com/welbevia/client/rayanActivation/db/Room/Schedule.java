/*
 * Room entity for a user schedule tied to a device serial, vehicle and ECU. It holds a list of
 * command ids, an integer interval, an end given both as text and as a long timestamp, and integer
 * isActive and isRunning flags. id is the database key, distinct from userScheduleId and
 * scheduleId.
 */
package com.welbevia.client.rayanActivation.db.Room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.ArrayList;

@Entity
public class Schedule {
    /**
     * Left at 0 on a new object, Room assigns it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * userScheduleId is an int while scheduleId is a long, so copying between them needs care with
     * values beyond the int range.
     */
    public int userScheduleId;
    public String deviceSerial;
    public int vehicleId;
    public long scheduleId;
    public String scheduleName;
    public String scheduleType;
    public long ecuId;
    /**
     * Needs a converter such as Converters.fromArrayList, since Room has no column type for lists.
     */
    public ArrayList<Integer> commandIds;
    public int interval;
    /**
     * endDateString and endTimeStamp are separate fields, and no code here keeps them in
     * agreement, so set both together.
     */
    public String endDateString;
    public long endTimeStamp;
    /**
     * Both flags are plain ints, and this class enforces no range on them.
     */
    public int isActive;

    public int isRunning;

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

    public String getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(long scheduleId) {
        this.scheduleId = scheduleId;
    }

    public ArrayList<Integer> getCommandIds() {
        return commandIds;
    }

    public void setCommandIds(ArrayList<Integer> commandIds) {
        this.commandIds = commandIds;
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

    public long getEcuId() {
        return ecuId;
    }

    public void setEcuId(long ecuId) {
        this.ecuId = ecuId;
    }

    public int getIsActive() {
        return isActive;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }
}
