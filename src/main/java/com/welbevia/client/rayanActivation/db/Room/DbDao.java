/*
 * Declares the Room queries and writes for ECU assignments, RDIP devices, packets, schedules,
 * tracking schedules, vehicles, repair stores and ECU-vehicle links, each running synchronously
 * against the database. Several tables keep an active flag that these queries treat as
 * single-selection: callers clear it table-wide with a makeAll…Inactive query and then set it on
 * one row, and the getActive… queries read that row back. Schedules and tracking schedules also
 * keep a separate isRunning flag, set and cleared per row.
 */
package com.welbevia.client.rayanActivation.db.Room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.ArrayList;
import java.util.List;

/**
 * The older screens' access to their Room database; DbDao_Impl implements it.
 */
@Dao
public interface DbDao {
    /**
     * Uses Room's default conflict handling, so an insert whose primary key is already stored
     * fails rather than replacing the row; nothing here checks for an existing ecuId and carPlatte
     * pair first.
     */
    @Insert
    void insertEcu(EcuAssignmentFlow ecu);

    @Insert
    void insertRdipDevice(RdipDevice rdipDevice);

    @Insert
    void insertPacket(Packet packet);

    @Insert
    void insertSchedule(Schedule schedule);

    @Insert
    void insertLocationSchedule(TrackingSchedule locationSchedule);

    @Insert
    void insertVehicle(Vehicle vehicle);

    @Insert
    void insertRepairStore(RepairStore repairStore);

    @Insert
    void insertEcuVehicle(EcuVehicle ecuVehicle);

    @Delete
    void deleteSchedule(EcuAssignmentFlow schedule);

    @Delete
    void deleteRdipDevice(RdipDevice rdipDevice);

    @Update
    void updateSchedule(Schedule schedule);

    @Update
    void updateLocationSchedule(TrackingSchedule locationSchedule);

    @Update
    void updateVehicle(Vehicle vehicle);

    @Update
    void updateRdipdevice(RdipDevice rdipDevice);

    @Update
    void updateEcuVehicle(EcuVehicle ecuVehicle);

    /**
     * Call this before makeEcuActive; in the other order the activation would be undone and no ECU
     * would stay active.
     */
    @Query("UPDATE EcuAssignmentFlow SET isActive = 0 WHERE isActive = 1")
    void makeAllEcusInactive();

    /**
     * Activates only the row matching both ecuId and carPlatte, since one ECU can have a row per
     * plate.
     */
    @Query("UPDATE EcuAssignmentFlow SET isActive = 1 WHERE ecuId = :ecuId AND carPlatte =:carPlatte")
    void makeEcuActive(long ecuId, String carPlatte);

    /**
     * Removes every row for this ecuId, whatever its carPlatte.
     */
    @Query("DELETE FROM EcuAssignmentFlow WHERE ecuId = :ecuId")
    void deleteEcu(int ecuId);

    /**
     * Matches on deviceAddress, while updateRdipEcus and updateRdipActiveEcu match on
     * deviceSerial, so a device can be found by either key.
     */
    @Query("UPDATE rdipdevice SET timeStamp=:timeStamp, ecuIds = :ecuIds, activeEcuId = :activeEcuId WHERE deviceAddress = :deviceAddress")
    void update(int timeStamp, String deviceAddress, ArrayList<Integer> ecuIds, int activeEcuId);

    @Query("UPDATE RdipDevice SET ecuIds=:ecuIds WHERE deviceSerial = :deviceSerial")
    void updateRdipEcus(ArrayList<Integer> ecuIds, String deviceSerial);

    @Query("UPDATE RdipDevice SET activeEcuId=:activeEcuId WHERE deviceSerial = :deviceSerial")
    void updateRdipActiveEcu(int activeEcuId, String deviceSerial);

    @Query("DELETE FROM Packet WHERE id = :packetId")
    void deletePacketById(int packetId);

    @Query("DELETE FROM Packet")
    void deleteAllPackets();

    @Query("UPDATE Schedule SET isActive = 0 WHERE scheduleId = :scheduleId")
    void makeScheduleInActive(long scheduleId);

    @Query("UPDATE Schedule SET isActive = 1 WHERE scheduleId = :scheduleId")
    void makeScheduleRun(long scheduleId);

    /**
     * Sets only isActive; isRunning is changed separately through makeScheduleRunning and
     * makeScheduleStop.
     */
    @Query("UPDATE Schedule SET isActive = 1 WHERE scheduleId = :scheduleId")
    void makeScheduleActive(long scheduleId);

    @Query("UPDATE Schedule SET isActive = 0 WHERE isActive = 1")
    void makeAllSchedulesInactive();

    @Query("DELETE FROM Schedule WHERE scheduleId = :scheduleId")
    void deleteScheduleById(long scheduleId);

    /**
     * No query clears isRunning across the table, so more than one schedule can be marked running
     * if stops are missed.
     */
    @Query("UPDATE Schedule SET isRunning = 1 WHERE scheduleId = :scheduleId")
    void makeScheduleRunning(long scheduleId);

    @Query("UPDATE Schedule SET isRunning = 0 WHERE scheduleId = :scheduleId")
    void makeScheduleStop(long scheduleId);

    @Query("UPDATE TrackingSchedule SET isActive = 0 WHERE locationScheduleId = :id")
    void makeLocationScheduleInActive(long id);

    @Query("UPDATE TrackingSchedule SET isActive = 1 WHERE locationScheduleId = :id")
    void makeLocationScheduleActive(long id);

    @Query("UPDATE TrackingSchedule SET isActive = 0 WHERE isActive = 1")
    void makeAllLocationSchedulesInactive();

    @Query("DELETE FROM TrackingSchedule WHERE locationScheduleId = :locationScheduleId")
    void deleteLocationScheduleById(long locationScheduleId);

    @Query("UPDATE TrackingSchedule SET isRunning = 1 WHERE locationScheduleId = :id")
    void makeTrackingScheduleRunning(long id);

    @Query("UPDATE TrackingSchedule SET isRunning = 0 WHERE locationScheduleId = :trackingScheduleId")
    void makeTrackingScheduleStop(long trackingScheduleId);

    @Query("DELETE FROM Vehicle WHERE vehicleId = :vehicleId")
    void deleteVehicle(int vehicleId);

    /**
     * Run before makeVehicleActive so that at most one vehicle has active set.
     */
    @Query("UPDATE Vehicle SET active = 0 WHERE active = 1")
    void makeAllVehiclesInactive();

    @Query("UPDATE Vehicle SET active = 1 WHERE vehicleId = :vehicleId")
    void makeVehicleActive(int vehicleId);

    @Query("DELETE FROM EcuAssignmentFlow")
    void deleteAllEcus();

    @Query("UPDATE RepairStore SET speciality = :speciality, latitude = :storeLat, longitude = :storeLong WHERE storeId = :storeId")
    void updateRepairStore(int storeId, String speciality, double storeLat, double storeLong);

    @Query("DELETE FROM repairstore WHERE storeId = :storeId")
    void deleteRepairStore(int storeId);

    @Query("DELETE FROM RDIPDEVICE")
    void deleteAllDevices();

    @Query("DELETE FROM EcuVehicle WHERE vehicleId = :vehicleId")
    void deleteByEcuVehicleId(String vehicleId);

    @Query("DELETE FROM EcuVehicle")
    void deleteAllEcuVehicles();

    /**
     * Pair with makeEcuVehicleActive, which needs both vehicleId and ecuId because a vehicle can
     * have a row per ECU.
     */
    @Query("UPDATE EcuVehicle SET active = 0 WHERE active = 1")
    void makeAllEcuVehiclesInactive();

    @Query("UPDATE EcuVehicle SET active = 1 WHERE vehicleId = :vehicleId AND ecuId=:ecuId")
    void makeEcuVehicleActive(String vehicleId, int ecuId);

    /**
     * Marks a row for getModifiedEcuVehicle to find; no query here resets isModified.
     */
    @Query("UPDATE EcuVehicle SET isModified = 1 WHERE vehicleId = :vehicleId AND ecuId=:ecuId")
    void modifyEcuVehicle(String vehicleId, int ecuId);

    /**
     * LIMIT 1 returns an arbitrary row if several are active; getActiveEcusRecordCount shows
     * whether the single-active rule held.
     */
    @Query("SELECT * FROM ecuassignmentflow WHERE isActive = 1 LIMIT 1")
    EcuAssignmentFlow getActiveEcu();

    /**
     * DISTINCT collapses the rows one ecuId has for different plates into one entry.
     */
    @Query("SELECT DISTINCT ecuId FROM EcuAssignmentFlow")
    List<Long> getUniqueEcuIds();

    /**
     * A result above zero means this ecuId and plate pair is already stored.
     */
    @Query("SELECT COUNT(ecuId) FROM EcuAssignmentFlow WHERE ecuId = :ecuId AND carPlatte = :carPlatte")
    int getExistingEcuRecordCount(long ecuId, String carPlatte);

    @Query("SELECT * FROM ecuassignmentflow")
    List<EcuAssignmentFlow> getAllEcus();

    @Query("SELECT COUNT(*) FROM ecuassignmentflow")
    int getEcusRecordCount();

    @Query("SELECT COUNT(*) FROM ecuassignmentflow WHERE isActive = 1")
    int getActiveEcusRecordCount();

    /**
     * Newest device first, by the timeStamp written through update.
     */
    @Query("SELECT * FROM rdipdevice ORDER BY timeStamp DESC")
    List<RdipDevice> getRdipDevices();

    @Query("SELECT * FROM RdipDevice WHERE deviceSerial = :deviceSerial")
    RdipDevice getRdip(String deviceSerial);

    @Query("SELECT COUNT(deviceAddress) FROM RDIPDEVICE WHERE deviceAddress = :deviceAddress")
    int getRowCount(String deviceAddress);

    /**
     * Returns the stored activeEcuId, the same column written by update and updateRdipActiveEcu.
     */
    @Query("SELECT activeEcuId FROM RdipDevice WHERE deviceSerial = :deviceSerial")
    int getActiveEcuId(String deviceSerial);

    @Query("SELECT * FROM Packet")
    List<Packet> getAllPackets();

    /**
     * Only the ids, so a caller can later delete the same rows with deletePacketById without
     * loading the packets.
     */
    @Query("SELECT id FROM Packet")
    List<Integer> getAllPacketIds();

    @Query("SELECT COUNT(*) FROM Packet")
    int getPacketsRecordCount();

    @Query("SELECT * FROM schedule")
    List<Schedule> getAllSchedules();

    /**
     * Same LIMIT 1 pattern as getActiveEcu; getActiveScheduleRecordCount counts how many are
     * actually active.
     */
    @Query("SELECT * FROM schedule WHERE isActive = 1 LIMIT 1")
    Schedule getActiveSchedule();

    @Query("SELECT COUNT(*) FROM Schedule")
    int getSchedulesRecordCount();

    @Query("SELECT COUNT(*) FROM Schedule WHERE isActive = 1")
    int getActiveScheduleRecordCount();

    @Query("SELECT * FROM Schedule WHERE scheduleId = :scheduleId")
    Schedule getScheduleById(long scheduleId);

    @Query("SELECT isActive FROM Schedule WHERE scheduleId = :scheduleId")
    int getIsActiveOfSchedule(long scheduleId);

    /**
     * Reads isRunning rather than isActive, so the running schedule need not be the active one.
     */
    @Query("SELECT * FROM schedule WHERE isRunning = 1 LIMIT 1")
    Schedule getRunningSchedule();

    @Query("SELECT isRunning FROM Schedule WHERE scheduleId = :scheduleId")
    int getActiveScheduleRunningState(long scheduleId);

    @Query("SELECT * FROM TrackingSchedule")
    List<TrackingSchedule> getAllLocationSchedules();

    @Query("SELECT * FROM TrackingSchedule WHERE isActive = 1 LIMIT 1")
    TrackingSchedule getActiveLocationSchedule();

    @Query("SELECT COUNT(*) FROM TrackingSchedule")
    int getLocationSchedulesRecordCount();

    @Query("SELECT COUNT(*) FROM TrackingSchedule WHERE isActive = 1")
    int getActiveLocationSchedulesRecordCount();

    @Query("SELECT * FROM TrackingSchedule WHERE locationScheduleId = :locationScheduleId")
    TrackingSchedule getLocationScheduleById(long locationScheduleId);

    @Query("SELECT isActive FROM TrackingSchedule WHERE locationScheduleId = :locationScheduleId")
    int getIsActiveOfLocationSchedule(long locationScheduleId);

    /**
     * Tracking schedules follow the same active and running split as Schedule, keyed by
     * locationScheduleId.
     */
    @Query("SELECT * FROM TrackingSchedule WHERE isRunning = 1 LIMIT 1")
    TrackingSchedule getRunningTrackingSchedule();

    @Query("SELECT isRunning FROM TrackingSchedule WHERE locationScheduleId = :trackingScheduleId")
    int getActiveTrackingScheduleRunningState(long trackingScheduleId);

    @Query("SELECT * FROM Vehicle")
    List<Vehicle> getAllVehicles();

    @Query("SELECT * FROM Vehicle WHERE active = 1 LIMIT 1")
    Vehicle getActiveVehicle();

    @Query("SELECT id FROM Vehicle WHERE vehicleId = :vehicleId")
    int getVehiclePrimaryKey(int vehicleId);

    @Query("SELECT COUNT(*) FROM Vehicle WHERE active = 1")
    int getActiveVehicleCount();

    @Query("SELECT COUNT(*) FROM Vehicle")
    int getVehiclesCount();

    @Query("SELECT * FROM Vehicle WHERE vehicleId = :vehicleId")
    Vehicle getVehicle(int vehicleId);

    @Query("SELECT * FROM RepairStore")
    List<RepairStore> getAllRepairStores();

    @Query("SELECT COUNT(*) FROM RepairStore WHERE storeId = :storeId")
    int getRepairStoreCount(int storeId);

    /**
     * The number is matched as a substring of the speciality text, so fieldId 1 matches
     * specialities containing 1, 12 or 21.
     */
    @Query("SELECT * FROM RepairStore WHERE speciality LIKE '%' || :fieldId || '%'")
    List<RepairStore> getFilteredRepairStore(int fieldId);

    @Query("SELECT * FROM rdipdevice WHERE deviceAddress = :deviceAddress")
    RdipDevice getRecordByDeviceAddress(String deviceAddress);

    @Query("SELECT * FROM EcuVehicle")
    List<EcuVehicle> getAllEcuVehicles();

    /**
     * Like getVehiclePrimaryKey, maps the string vehicleId to the row id; with several rows for
     * one vehicle the first row's id is returned.
     */
    @Query("SELECT id FROM EcuVehicle WHERE vehicleId = :vehicleId")
    int getEcuVehiclePrimaryKey(String vehicleId);

    @Query("SELECT COUNT(*) FROM EcuVehicle WHERE vehicleId = :vehicleId")
    int countByVehicleId(String vehicleId);

    @Query("SELECT COUNT(*) FROM EcuVehicle WHERE ecuId = :ecuId")
    int countByEcuId(int ecuId);

    @Query("SELECT vehicleId FROM EcuVehicle")
    List<String> getAllEcuVehicleIds();

    /**
     * No LIMIT, but Room returns the first row when several are flagged, and null when none are.
     */
    @Query("SELECT * FROM EcuVehicle WHERE isModified = 1")
    EcuVehicle getModifiedEcuVehicle();
}

