package com.welbevia.client.data.source.local.Room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.ArrayList;

@Entity (tableName = "Schedule")
public class Schedule
{

    // Row key that Room assigns on insert; DbDao.updateSchedule matches on it, so an object passed
    // to an update must keep the id it was read with.
    @PrimaryKey (autoGenerate = true)
    public int id;

    @ColumnInfo (name = "userScheduleId")
    public int userScheduleId;

    public int getIsRunning() {
        return isRunning;
    }

    public void setIsRunning(int isRunning) {
        this.isRunning = isRunning;
    }

    // Set to 1 by makeScheduleRun and makeScheduleRunning, and to 0 by makeScheduleStop and
    // makeAllSchedulesInactive; getRunningSchedule selects on it.
    @ColumnInfo (name ="isRunning")
    public int isRunning;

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

    @ColumnInfo(name = "deviceSerial")
    public String deviceSerial;
    @ColumnInfo(name = "vehicleId")
    public int vehicleId;

    public String getEndDateString() {
        return endDateString;
    }

    public void setEndDateString(String endDateString) {
        this.endDateString = endDateString;
    }

    // Stored alongside endTimeStamp; nothing here keeps the text and the number in step.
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

    public String getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    @ColumnInfo(name = "scheduleType")

    public String scheduleType;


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

    // The id DbDao's schedule queries use. As a long it differs in type from userScheduleId, and
    // no unique index stops two rows from sharing it.
    @ColumnInfo(name = "scheduleId")

    public long scheduleId;

    // Needs a type converter to text; Converters.fromArrayList and fromString convert the list to
    // and from JSON such as [4, 9].
    @ColumnInfo(name = "commandIds")
    public ArrayList<Integer> commandIds;

    @ColumnInfo(name = "interval")
    public int interval;
    @ColumnInfo(name = "endTimeStamp")
    public long endTimeStamp;
    @ColumnInfo(name = "ecuId")
    public long ecuId;
    // Set by makeScheduleActive and makeScheduleInActive; getActiveSchedule and
    // getActiveScheduleRecordCount select on it.
    @ColumnInfo(name = "isActive")
    public int isActive;




}
