/*
 * Declares the Room queries the app runs against its local tables: device rows in RdipDevice,
 * Packets, Remote configs, Vehicle and EcuVehicle rows, and two schedule tables. Room generates
 * the implementation. Each method is one SQL statement, or one entity insert, update or delete,
 * and it blocks until it finishes, so the AsyncTask classes in this package call it from
 * doInBackground. Schedules and location schedules each carry two 0/1 flags, isActive and
 * isRunning, which separate queries set, clear and read.
 */
package com.welbevia.client.data.source.local.Room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface DbDao {

    /**
     * deviceAddress has a unique index on RdipDevice, so this count is 0 or 1;
     * InsertInRdipDeviceTable uses it to choose between insert and update.
     */
    @Transaction
    @Query("SELECT COUNT(*) FROM RdipDevice WHERE deviceAddress =:deviceAddress")
    int getRowCount(String deviceAddress);
    /**
     * Parameters bind by name, not position. ecuIds is a List<Integer>, which Room stores only
     * through a type converter to text, and Converters.fromList writes it as JSON such as [3,5].
     * An unknown address matches no row, and then nothing changes.
     */
    @Transaction
    @Query("UPDATE RdipDevice SET timeStamp = :timeStamp , ecuIds = :ecuIds, activeEcuId = :activeEcuId WHERE deviceAddress = :deviceAddress")
    void update (int timeStamp, String deviceAddress, List<Integer> ecuIds, int activeEcuId);
    @Transaction
    @Query("SELECT * FROM RdipDevice")
    List<RdipDevice> getRdipDevices();

    /**
     * Returns null when no row has this serial; deviceSerial is uniquely indexed, so at most one
     * row matches.
     */
    @Transaction
    @Query("SELECT * FROM RdipDevice WHERE deviceSerial =:deviceSerial")
    RdipDevice getRdip(String deviceSerial);

    @Transaction
    @Query("SELECT activeEcuId FROM RdipDevice WHERE deviceAddress = :deviceAddress")
    int getActiveEcuId(String deviceAddress);

    @Query("UPDATE RdipDevice SET  activeEcuId = :ecuId WHERE deviceAddress = :deviceAddress")
    void updateRdipActiveEcu ( int ecuId, String deviceAddress);
    /**
     * Replaces the whole stored list, converted through Converters.fromArrayList; unlike update,
     * it leaves timeStamp and activeEcuId as they are.
     */
    @Query("UPDATE RdipDevice SET  ecuIds = :ecuIds WHERE deviceAddress = :deviceAddress")
    void updateRdipEcus ( ArrayList<Integer> ecuIds, String deviceAddress);

    /**
     * Returns null for an unknown address; InsertInRdipDeviceTable calls it only after getRowCount
     * has found the row.
     */
    @Transaction
    @Query("SELECT * FROM RdipDevice WHERE deviceAddress =:deviceAddress")
    RdipDevice getRecordByDeviceAddress(String deviceAddress);
    /**
     * Uses Room's default ABORT conflict strategy, so a row whose deviceAddress or deviceSerial
     * already exists fails on the unique index instead of replacing the old row.
     */
    @Transaction
    @Insert
    void insertRdipDevice(RdipDevice rdipDevice);

    @Transaction
    @Update
    void updateRdipdevice ( RdipDevice rdipDevice);

    @Transaction
    @Query("DELETE FROM RdipDevice")
    void deleteAllDevices();

    @Transaction
    @Delete
    void deleteRdipDevice(RdipDevice rdipDevice);

    /**
     * The Packets queries read, count and delete rows one id at a time or all at once; this one
     * loads every row into memory.
     */
    @Transaction
    @Query("SELECT * FROM Packets")
    List<MqttPacket> getAllPackets();

    @Transaction
    @Query("SELECT * FROM Remote")
    List<RemoteConfigEntity> getRemoteConfigs();

    @Insert
    void insertRemoteConfig(RemoteConfigEntity remoteConfig);

    /**
     * Looks up by vehicleId, not by the primary key Id that getVehiclePrimaryKey returns; returns
     * null when no vehicle matches.
     */
    @Transaction
    @Query("SELECT * FROM Vehicle WHERE vehicleId = :id")
    Vehicle getVehicle(int id);

    @Transaction
    @Query("Select COUNT(vehicleId) FROM Vehicle")
    int getVehiclesCount();

    @Transaction
    @Query("Select Id FROM Vehicle Where vehicleId = :vehicleId")
    int getVehiclePrimaryKey(int vehicleId);


    @Transaction
    @Query("Select Id FROM EcuVehicle Where ecuVehicleId = :ecuVehicleId")
    int getEcuVehiclePrimaryKey(String ecuVehicleId);

    @Transaction
    @Query("DELETE FROM Vehicle WHERE vehicleId = :vehicleUid")
    void deleteVehicle(int vehicleUid);

    @Transaction
    @Query("DELETE FROM EcuVehicle WHERE ecuVehicleId = :ecuVehicleId")
    void deleteByEcuVehicleId(String ecuVehicleId);

    @Transaction
    @Insert
    void insertVehicle(Vehicle vehicle);

    @Transaction
    @Insert
    void insertEcuVehicle(EcuVehicleEntity ecuVehicle);

    @Transaction
    @Update
    void updateVehicle(Vehicle vehicleUid);

    @Transaction
    @Update
    void updateEcuVehicle(EcuVehicleEntity ecuVehicle);

    /**
     * A vehicle counts as active when isActive is 1 or runningEnginePrivacyState is 1, the same
     * condition getActiveVehicle uses; COUNT(isActive) skips rows whose isActive is null.
     */
    @Transaction
    @Query("Select Count(isActive) FROM Vehicle Where isActive = 1 OR runningEnginePrivacyState = 1")
    int getActiveVehicleCount();

    /**
     * Returns only the first matching row when several match, and null when none does.
     */
    @Transaction
    @Query("SELECT *  FROM Vehicle Where isActive = 1 OR runningEnginePrivacyState = 1")
    Vehicle getActiveVehicle();


    /**
     * Clears the flag on every vehicle. Calling it before makeVehicleActive leaves isActive set on
     * one vehicle only, but a row with runningEnginePrivacyState 1 still counts as active.
     */
    @Transaction
    @Query("UPDATE Vehicle SET isActive = 0 WHERE isActive = 1")
    void makeAllVehiclesInactive();

    @Transaction
    @Query("UPDATE Vehicle SET isActive = 1 WHERE vehicleId = :id")
    void makeVehicleActive(int id);

    /**
     * Running and active are separate flags: this query reads isRunning, and getActiveSchedule
     * reads isActive.
     */
    @Transaction
    @Query("SELECT * FROM Schedule WHERE isRunning = 1")
    Schedule getRunningSchedule();


    /**
     * Clears isRunning on every schedule and leaves isActive as it is; the LocationSchedule query
     * below clears isActive instead.
     */
    @Transaction
    @Query("UPDATE Schedule SET isRunning = 0 WHERE isRunning = 1")
    void makeAllSchedulesInactive();


    @Transaction
    @Query("UPDATE LocationSchedule SET isActive = 0 WHERE isActive = 1")
    void makeAllLocationSchedulesInactive();

    @Query("DELETE FROM Packets WHERE id = :id")
    void deletePacketById(int id);

    @Query("SELECT COUNT (*) FROM Packets")
    int getPacketsRecordCount ();

    @Query("SELECT id FROM Packets")
    List<Integer> getAllPacketIds();

    @Query("SELECT COUNT (*) FROM EcuVehicle WHERE ecuVehicleId = :vehicleId")
    int countByVehicleId(String vehicleId);

    @Query("DELETE FROM Packets")
    void deleteAllPackets();

    @Query("DELETE FROM EcuVehicle")
    void deleteAllEcuVehicles();

    @Transaction
    @Query("SELECT * FROM EcuVehicle")
    List<EcuVehicleEntity> getAllEcuVehicles ();


    @Transaction
    @Query("SELECT ecuVehicleId FROM EcuVehicle")
    List<String> getAllEcuVehicleIds ();

    /**
     * Reads the isActive column, the same value getIsActiveOfSchedule returns.
     */
    @Query("SELECT isActive FROM Schedule WHERE scheduleId = :scheduleId")
    int getActiveScheduleRunningState(long scheduleId);

    @Query("SELECT isActive FROM LocationSchedule WHERE locationScheduleId = :scheduleId")
    int getActiveTrackingScheduleRunningState (long scheduleId);


    /**
     * Sets the same flag as makeScheduleRunning, but runs inside a Room transaction.
     */
    @Transaction
    @Query("UPDATE Schedule SET isRunning = 1 WHERE scheduleId = :scheduleId")

    void makeScheduleRun(long scheduleId);

    @Transaction
    @Query("UPDATE Schedule SET isActive = 1 WHERE scheduleId = :scheduleId")

    void makeScheduleActive(long scheduleId);
    @Transaction
    @Query("UPDATE Schedule SET isActive = 0 WHERE scheduleId = :scheduleId")

    void makeScheduleInActive(long scheduleId);

    @Transaction
    @Query("UPDATE LocationSchedule SET isActive = 1 WHERE locationScheduleId = :locationScheduleId")

    void makeLocationScheduleActive(long locationScheduleId);

    @Transaction
    @Query("UPDATE LocationSchedule SET isActive = 0 WHERE locationScheduleId = :locationScheduleId")
    void makeLocationScheduleInActive(long locationScheduleId);

    @Transaction
    @Insert
    void insertLocationSchedule(TrackingSchedule schedule);

    @Transaction
    @Insert
    void insertSchedule(Schedule schedule);

    @Transaction
    @Update
    void updateSchedule(Schedule schedule);

    @Transaction
    @Update
    void updateLocationSchedule(TrackingSchedule trackingSchedule);

    @Transaction
    @Query ("SELECT * FROM Schedule WHERE scheduleId = :scheduleId")
    Schedule getScheduleById (long scheduleId);

    @Transaction
    @Query ("SELECT * FROM LocationSchedule WHERE locationScheduleId = :scheduleId")
    TrackingSchedule getLocationScheduleById (long scheduleId);

    @Transaction
    @Query ("DELETE FROM Schedule WHERE scheduleId = :scheduleId")
    void deleteScheduleById (long scheduleId);

    @Transaction
    @Query ("DELETE FROM LocationSchedule WHERE locationScheduleId = :locationScheduleId")
    void deleteLocationScheduleById (long locationScheduleId);

    @Transaction
    @Query("SELECT * FROM Schedule")
    List<Schedule> getAllSchedules();

    @Transaction
    @Query("SELECT * FROM Vehicle")
    List<Vehicle> getAllVehicles();

    @Transaction
    @Insert
    void insertPacket(MqttPacket mqttPacket);

    @Transaction
    @Query("SELECT * FROM LocationSchedule")
    List<TrackingSchedule> getAllLocationSchedules();

    @Transaction
    @Query("SELECT COUNT (*) FROM Schedule")
    int getSchedulesRecordCount();

    @Transaction
    @Query("SELECT COUNT (*) FROM LocationSchedule")
    int getLocationSchedulesRecordCount();

    /**
     * Returns the first schedule with isActive 1; getActiveScheduleRecordCount shows whether more
     * than one has it set.
     */
    @Transaction
    @Query("SELECT * FROM Schedule WHERE isActive = 1")
    Schedule getActiveSchedule();

    @Transaction
    @Query("SELECT * FROM LocationSchedule WHERE isActive = 1")
    TrackingSchedule getActiveLocationSchedule();

    @Transaction
    @Query("SELECT COUNT (scheduleId) FROM Schedule WHERE isActive = 1")
    int getActiveScheduleRecordCount();

    @Transaction
    @Query("SELECT COUNT (locationScheduleId) FROM LocationSchedule WHERE isActive = 1")
    int getActiveLocationSchedulesRecordCount();

    @Transaction
    @Query("SELECT * FROM LocationSchedule WHERE isRunning = 1")
    TrackingSchedule getRunningTrackingSchedule();

    @Transaction
    @Query("SELECT isActive FROM Schedule WHERE scheduleId = :id")
    int getIsActiveOfSchedule(long id);

    @Transaction
    @Query("SELECT isActive FROM LocationSchedule WHERE locationScheduleId = :id")
    int getIsActiveOfLocationSchedule(long id);

    /**
     * These four toggle isRunning for one schedule, chosen by scheduleId or locationScheduleId,
     * and leave isActive alone.
     */
    @Query("UPDATE Schedule SET isRunning = 1 WHERE scheduleId = :scheduleId")
    void makeScheduleRunning(long scheduleId);

    @Query("UPDATE LocationSchedule SET isRunning = 1 WHERE locationScheduleId = :locationScheduleId")
    void makeTrackingScheduleRunning(long locationScheduleId);

    @Query("UPDATE Schedule SET isRunning = 0 WHERE scheduleId = :scheduleId")
    void makeScheduleStop(long scheduleId);

    @Query("UPDATE LocationSchedule SET isRunning = 0 WHERE locationScheduleId = :locationScheduleId")
    void makeTrackingScheduleStop(long locationScheduleId);

}
