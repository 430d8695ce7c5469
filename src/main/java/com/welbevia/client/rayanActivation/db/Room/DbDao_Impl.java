/*
 * Implements the DbDao interface over a Room database: it binds entity fields and method arguments
 * to fixed SQLite statements and maps cursor rows back into EcuAssignmentFlow, RdipDevice, Packet,
 * Schedule, TrackingSchedule, Vehicle, RepairStore and EcuVehicle objects. The constructor creates
 * every insert, delete and update adapter and every shared write statement once, and the DAO
 * methods reuse them. Each write method opens a transaction, runs an adapter or a shared
 * statement, marks the transaction successful and ends it in a finally block, so a thrown error
 * rolls the change back. Each read method runs a pooled query outside any transaction, copies the
 * selected columns into new objects, then closes the cursor and releases the query. Several tables
 * carry 0/1 flags (isActive, active, isRunning, isModified) that separate single-purpose
 * statements switch on and off.
 */
package com.welbevia.client.rayanActivation.db.Room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DbDao_Impl implements DbDao {
  /**
   * Database that every adapter and shared statement below is bound to. Every write method also
   * takes its transactions from this object.
   */
  private final RoomDatabase __db;

  /**
   * Insertion adapters, one per entity table. Each holds an INSERT OR ABORT statement whose column
   * list must stay in step with the bind order in its bind method.
   */
  private final EntityInsertionAdapter<EcuAssignmentFlow> __insertionAdapterOfEcuAssignmentFlow;

  private final EntityInsertionAdapter<RdipDevice> __insertionAdapterOfRdipDevice;

  private final EntityInsertionAdapter<Packet> __insertionAdapterOfPacket;

  private final EntityInsertionAdapter<Schedule> __insertionAdapterOfSchedule;

  private final EntityInsertionAdapter<TrackingSchedule> __insertionAdapterOfTrackingSchedule;

  private final EntityInsertionAdapter<Vehicle> __insertionAdapterOfVehicle;

  private final EntityInsertionAdapter<RepairStore> __insertionAdapterOfRepairStore;

  private final EntityInsertionAdapter<EcuVehicle> __insertionAdapterOfEcuVehicle;

  /**
   * Delete adapters match a row by its id column only, so only the entity's id has to be correct
   * when deleting.
   */
  private final EntityDeletionOrUpdateAdapter<EcuAssignmentFlow> __deletionAdapterOfEcuAssignmentFlow;

  private final EntityDeletionOrUpdateAdapter<RdipDevice> __deletionAdapterOfRdipDevice;

  /**
   * Update adapters rewrite every mapped column of the row whose id equals the entity's id. Any
   * field left at a default value on the passed entity overwrites the stored value.
   */
  private final EntityDeletionOrUpdateAdapter<Schedule> __updateAdapterOfSchedule;

  private final EntityDeletionOrUpdateAdapter<TrackingSchedule> __updateAdapterOfTrackingSchedule;

  private final EntityDeletionOrUpdateAdapter<Vehicle> __updateAdapterOfVehicle;

  /**
   * Used by updateRdipdevice for a full-row update keyed on id. This is separate from
   * __preparedStmtOfUpdate, which matches on deviceAddress and changes only three columns.
   */
  private final EntityDeletionOrUpdateAdapter<RdipDevice> __updateAdapterOfRdipDevice;

  private final EntityDeletionOrUpdateAdapter<EcuVehicle> __updateAdapterOfEcuVehicle;

  /**
   * Shared statements for bulk or key-filtered writes that take plain arguments instead of an
   * entity. Each one is handed out by acquire and must be handed back by release in the same call
   * so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfMakeAllEcusInactive;

  private final SharedSQLiteStatement __preparedStmtOfMakeEcuActive;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEcu;

  /**
   * Targets RdipDevice by deviceAddress rather than by id, and sets timeStamp, ecuIds and
   * activeEcuId together.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRdipEcus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRdipActiveEcu;

  private final SharedSQLiteStatement __preparedStmtOfDeletePacketById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPackets;

  private final SharedSQLiteStatement __preparedStmtOfMakeScheduleInActive;

  /**
   * Sets the isActive flag of a Schedule. Both makeScheduleRun and makeScheduleActive acquire this
   * same statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfMakeScheduleRun;

  private final SharedSQLiteStatement __preparedStmtOfMakeAllSchedulesInactive;

  private final SharedSQLiteStatement __preparedStmtOfDeleteScheduleById;

  /**
   * This statement and __preparedStmtOfMakeScheduleStop change isRunning and leave isActive alone.
   * The two flags are independent columns, so a schedule can hold any combination of them.
   */
  private final SharedSQLiteStatement __preparedStmtOfMakeScheduleRunning;

  private final SharedSQLiteStatement __preparedStmtOfMakeScheduleStop;

  private final SharedSQLiteStatement __preparedStmtOfMakeLocationScheduleInActive;

  private final SharedSQLiteStatement __preparedStmtOfMakeLocationScheduleActive;

  private final SharedSQLiteStatement __preparedStmtOfMakeAllLocationSchedulesInactive;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLocationScheduleById;

  /**
   * isRunning pair for TrackingSchedule, keyed like the other location statements on
   * locationScheduleId.
   */
  private final SharedSQLiteStatement __preparedStmtOfMakeTrackingScheduleRunning;

  private final SharedSQLiteStatement __preparedStmtOfMakeTrackingScheduleStop;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVehicle;

  private final SharedSQLiteStatement __preparedStmtOfMakeAllVehiclesInactive;

  private final SharedSQLiteStatement __preparedStmtOfMakeVehicleActive;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEcus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRepairStore;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRepairStore;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDevices;

  /**
   * Matches EcuVehicle.vehicleId, which this table stores as text. Vehicle.vehicleId, by contrast,
   * is bound as a long.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByEcuVehicleId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEcuVehicles;

  private final SharedSQLiteStatement __preparedStmtOfMakeAllEcuVehiclesInactive;

  private final SharedSQLiteStatement __preparedStmtOfMakeEcuVehicleActive;

  private final SharedSQLiteStatement __preparedStmtOfModifyEcuVehicle;

  /**
   * Only builds the adapter and statement objects. Room asks each one for its SQL through
   * createQuery when it first needs a compiled statement, so constructing the DAO does no database
   * work.
   */
  public DbDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // EcuAssignmentFlow insert: fourteen placeholders in column order, with index 1 being the id.
    this.__insertionAdapterOfEcuAssignmentFlow = new EntityInsertionAdapter<EcuAssignmentFlow>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity still holding the default id does
        // not store key 0. With an integer primary key, SQLite then assigns the next rowid. OR
        // ABORT makes a constraint clash throw and undo this statement.
        return "INSERT OR ABORT INTO `EcuAssignmentFlow` (`id`,`manufactureId`,`manufactureString`,`carId`,`carString`,`carTypeId`,`carTypeString`,`ecuTypeId`,`ecuTypeString`,`ecuId`,`ecuName`,`isActive`,`carPlatte`,`vehicleId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds entity fields to 1-based indexes in exactly the column order of the INSERT text.
      // Swapping two bind lines would store the values in each other's columns without any error.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EcuAssignmentFlow entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.manufactureId);
        // Nullable string fields go through bindNull, so a missing value is stored as SQL NULL and
        // reads back as null in getActiveEcu and getAllEcus.
        if (entity.manufactureString == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.manufactureString);
        }
        statement.bindLong(4, entity.carId);
        if (entity.carString == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.carString);
        }
        statement.bindLong(6, entity.carTypeId);
        if (entity.carTypeString == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.carTypeString);
        }
        statement.bindLong(8, entity.ecuTypeId);
        if (entity.ecuTypeString == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.ecuTypeString);
        }
        statement.bindLong(10, entity.ecuId);
        if (entity.ecuName == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.ecuName);
        }
        // isActive is an int flag stored as given. makeAllEcusInactive clears rows holding 1, and
        // makeEcuActive sets 1.
        statement.bindLong(12, entity.isActive);
        if (entity.carPlatte == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.carPlatte);
        }
        // vehicleId is bound as a long here, while EcuVehicle keeps its vehicleId as a string.
        statement.bindLong(14, entity.vehicleId);
      }
    };
    // RdipDevice insert: six columns, with the ECU id list packed into one text column.
    this.__insertionAdapterOfRdipDevice = new EntityInsertionAdapter<RdipDevice>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id again passes through nullif, so an id of 0 is inserted as NULL rather than as key
        // 0.
        return "INSERT OR ABORT INTO `RdipDevice` (`id`,`timeStamp`,`deviceAddress`,`ecuIds`,`deviceSerial`,`activeEcuId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      // Most fields are read directly, but activeEcuId goes through its getter; the reads set it
      // through the matching setter.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RdipDevice entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.timeStamp);
        if (entity.deviceAddress == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.deviceAddress);
        }
        // Converters.fromArrayList flattens the ecuIds list into one string, and a null result is
        // stored as NULL. The reads rebuild the list with Converters.fromString, so the two
        // conversions must stay inverse to each other.
        final String _tmp = Converters.fromArrayList(entity.ecuIds);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.deviceSerial == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.deviceSerial);
        }
        statement.bindLong(6, entity.getActiveEcuId());
      }
    };
    // Packet insert: an id, a byte payload and a topic string.
    this.__insertionAdapterOfPacket = new EntityInsertionAdapter<Packet>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `Packet` (`id`,`data`,`topic`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Packet entity) {
        statement.bindLong(1, entity.id);
        if (entity.data == null) {
          statement.bindNull(2);
        } else {
          // data is a byte array bound as a BLOB, so its bytes come back unchanged through getBlob
          // in getAllPackets.
          statement.bindBlob(2, entity.data);
        }
        if (entity.topic == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.topic);
        }
      }
    };
    // Schedule insert with fourteen columns. The table's own id is distinct from scheduleId, which
    // the schedule statements and queries filter on.
    this.__insertionAdapterOfSchedule = new EntityInsertionAdapter<Schedule>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `Schedule` (`id`,`scheduleId`,`userScheduleId`,`commandIds`,`interval`,`endTimeStamp`,`ecuId`,`isActive`,`scheduleName`,`scheduleType`,`endDateString`,`deviceSerial`,`vehicleId`,`isRunning`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Schedule entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.scheduleId);
        statement.bindLong(3, entity.userScheduleId);
        // commandIds is flattened to text the same way as RdipDevice.ecuIds, and a null result is
        // stored as NULL.
        final String _tmp = Converters.fromArrayList(entity.commandIds);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindLong(5, entity.interval);
        statement.bindLong(6, entity.endTimeStamp);
        statement.bindLong(7, entity.ecuId);
        // isActive and isRunning are written here as given. The shared statements later flip each
        // of them on its own.
        statement.bindLong(8, entity.isActive);
        if (entity.scheduleName == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.scheduleName);
        }
        if (entity.scheduleType == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.scheduleType);
        }
        if (entity.endDateString == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.endDateString);
        }
        if (entity.deviceSerial == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.deviceSerial);
        }
        statement.bindLong(13, entity.vehicleId);
        statement.bindLong(14, entity.isRunning);
      }
    };
    // TrackingSchedule insert. Lookups and flag changes for this table go through
    // locationScheduleId, not id.
    this.__insertionAdapterOfTrackingSchedule = new EntityInsertionAdapter<TrackingSchedule>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Eleven columns, with id passed through nullif so that 0 is inserted as NULL.
        return "INSERT OR ABORT INTO `TrackingSchedule` (`id`,`locationScheduleId`,`interval`,`endTimeStamp`,`isActive`,`scheduleName`,`endDateString`,`deviceSerial`,`vehicleId`,`userScheduleId`,`isRunning`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TrackingSchedule entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.locationScheduleId);
        statement.bindLong(3, entity.interval);
        statement.bindLong(4, entity.endTimeStamp);
        statement.bindLong(5, entity.isActive);
        if (entity.scheduleName == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.scheduleName);
        }
        if (entity.endDateString == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.endDateString);
        }
        if (entity.deviceSerial == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.deviceSerial);
        }
        // vehicleId, userScheduleId and isRunning are all plain ints bound as longs.
        statement.bindLong(9, entity.vehicleId);
        statement.bindLong(10, entity.userScheduleId);
        statement.bindLong(11, entity.isRunning);
      }
    };
    // Vehicle insert. The row has a table id and a separate integer vehicleId, which the Vehicle
    // statements and queries filter on.
    this.__insertionAdapterOfVehicle = new EntityInsertionAdapter<Vehicle>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT means a clash with any constraint on Vehicle throws, and the enclosing
        // transaction in insertVehicle then rolls back.
        return "INSERT OR ABORT INTO `Vehicle` (`id`,`vehicleId`,`vinNumber`,`vehicleTag`,`shasiNumber`,`motorNumber`,`carBrand`,`carModel`,`year`,`active`,`brandId`,`modelId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Vehicle entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.vehicleId);
        if (entity.vinNumber == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.vinNumber);
        }
        if (entity.vehicleTag == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.vehicleTag);
        }
        if (entity.shasiNumber == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.shasiNumber);
        }
        if (entity.motorNumber == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.motorNumber);
        }
        if (entity.carBrand == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.carBrand);
        }
        if (entity.carModel == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.carModel);
        }
        // year is a string column, so it is bound as text or NULL rather than as a number.
        if (entity.year == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.year);
        }
        // active is the 0/1 flag used by makeAllVehiclesInactive, makeVehicleActive and
        // getActiveVehicle.
        statement.bindLong(10, entity.active);
        statement.bindLong(11, entity.brandId);
        statement.bindLong(12, entity.modelId);
      }
    };
    // RepairStore insert: storeId, coordinates and a speciality string.
    this.__insertionAdapterOfRepairStore = new EntityInsertionAdapter<RepairStore>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // storeId, not id, is the key that updateRepairStore, deleteRepairStore and
        // getRepairStoreCount use.
        return "INSERT OR ABORT INTO `RepairStore` (`id`,`storeId`,`latitude`,`longitude`,`speciality`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RepairStore entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.storeId);
        // Coordinates are bound as doubles, so their fractional part is kept.
        statement.bindDouble(3, entity.latitude);
        statement.bindDouble(4, entity.longitude);
        if (entity.speciality == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.speciality);
        }
      }
    };
    // EcuVehicle insert: vehicle details paired with an ecuId, plus an isModified flag.
    this.__insertionAdapterOfEcuVehicle = new EntityInsertionAdapter<EcuVehicle>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unlike the Vehicle table, vehicleId here is text, so it is bound with bindString or
        // bindNull.
        return "INSERT OR ABORT INTO `EcuVehicle` (`id`,`vehicleId`,`ecuId`,`vinNumber`,`vehicleTag`,`shasiNumber`,`motorNumber`,`carBrand`,`carModel`,`year`,`active`,`brandId`,`modelId`,`isModified`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EcuVehicle entity) {
        statement.bindLong(1, entity.id);
        if (entity.vehicleId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.vehicleId);
        }
        statement.bindLong(3, entity.ecuId);
        if (entity.vinNumber == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.vinNumber);
        }
        if (entity.vehicleTag == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.vehicleTag);
        }
        if (entity.shasiNumber == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.shasiNumber);
        }
        if (entity.motorNumber == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.motorNumber);
        }
        if (entity.carBrand == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.carBrand);
        }
        if (entity.carModel == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.carModel);
        }
        if (entity.year == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.year);
        }
        statement.bindLong(11, entity.active);
        statement.bindLong(12, entity.brandId);
        statement.bindLong(13, entity.modelId);
        // SQLite has no boolean type, so isModified is stored as 1 for true and 0 for false. The
        // reads turn it back with != 0, and modifyEcuVehicle writes 1 directly.
        final int _tmp = entity.isModified ? 1 : 0;
        statement.bindLong(14, _tmp);
      }
    };
    // EcuAssignmentFlow delete adapter, used by deleteSchedule.
    this.__deletionAdapterOfEcuAssignmentFlow = new EntityDeletionOrUpdateAdapter<EcuAssignmentFlow>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes by primary key only. If no row has this id, nothing is removed and no error is
        // raised.
        return "DELETE FROM `EcuAssignmentFlow` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EcuAssignmentFlow entity) {
        // Only the id is bound, so a partly filled entity still deletes the right row as long as
        // its id is correct.
        statement.bindLong(1, entity.id);
      }
    };
    // RdipDevice delete adapter. deleteAllDevices clears the whole table instead.
    this.__deletionAdapterOfRdipDevice = new EntityDeletionOrUpdateAdapter<RdipDevice>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on id only. Another row with the same deviceAddress or deviceSerial is left in
        // place.
        return "DELETE FROM `RdipDevice` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RdipDevice entity) {
        statement.bindLong(1, entity.id);
      }
    };
    // Schedule update adapter, used by updateSchedule.
    this.__updateAdapterOfSchedule = new EntityDeletionOrUpdateAdapter<Schedule>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets every column, including id, on the row whose id matches. Because id is bound twice
        // from the same field, the key itself never changes. OR ABORT throws on a constraint
        // clash.
        return "UPDATE OR ABORT `Schedule` SET `id` = ?,`scheduleId` = ?,`userScheduleId` = ?,`commandIds` = ?,`interval` = ?,`endTimeStamp` = ?,`ecuId` = ?,`isActive` = ?,`scheduleName` = ?,`scheduleType` = ?,`endDateString` = ?,`deviceSerial` = ?,`vehicleId` = ?,`isRunning` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Schedule entity) {
        // Indexes 1 to 14 follow the SET list in order, and index 15 fills the WHERE clause.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.scheduleId);
        statement.bindLong(3, entity.userScheduleId);
        final String _tmp = Converters.fromArrayList(entity.commandIds);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindLong(5, entity.interval);
        statement.bindLong(6, entity.endTimeStamp);
        statement.bindLong(7, entity.ecuId);
        statement.bindLong(8, entity.isActive);
        if (entity.scheduleName == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.scheduleName);
        }
        if (entity.scheduleType == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.scheduleType);
        }
        if (entity.endDateString == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.endDateString);
        }
        if (entity.deviceSerial == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.deviceSerial);
        }
        statement.bindLong(13, entity.vehicleId);
        statement.bindLong(14, entity.isRunning);
        // WHERE id: an entity whose id matches no stored row updates nothing, and no error is
        // raised.
        statement.bindLong(15, entity.id);
      }
    };
    // TrackingSchedule update adapter, used by updateLocationSchedule.
    this.__updateAdapterOfTrackingSchedule = new EntityDeletionOrUpdateAdapter<TrackingSchedule>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matched on id, not on locationScheduleId, so the entity must carry the id it was stored
        // under. The by-id reads return that id.
        return "UPDATE OR ABORT `TrackingSchedule` SET `id` = ?,`locationScheduleId` = ?,`interval` = ?,`endTimeStamp` = ?,`isActive` = ?,`scheduleName` = ?,`endDateString` = ?,`deviceSerial` = ?,`vehicleId` = ?,`userScheduleId` = ?,`isRunning` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TrackingSchedule entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.locationScheduleId);
        statement.bindLong(3, entity.interval);
        statement.bindLong(4, entity.endTimeStamp);
        statement.bindLong(5, entity.isActive);
        if (entity.scheduleName == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.scheduleName);
        }
        if (entity.endDateString == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.endDateString);
        }
        if (entity.deviceSerial == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.deviceSerial);
        }
        statement.bindLong(9, entity.vehicleId);
        statement.bindLong(10, entity.userScheduleId);
        statement.bindLong(11, entity.isRunning);
        // Index 12 is the WHERE id, bound from the same field as index 1.
        statement.bindLong(12, entity.id);
      }
    };
    // Vehicle update adapter, used by updateVehicle.
    this.__updateAdapterOfVehicle = new EntityDeletionOrUpdateAdapter<Vehicle>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matched on id, not vehicleId, so the entity must carry the stored id.
        // getVehiclePrimaryKey can supply that id for a given vehicleId.
        return "UPDATE OR ABORT `Vehicle` SET `id` = ?,`vehicleId` = ?,`vinNumber` = ?,`vehicleTag` = ?,`shasiNumber` = ?,`motorNumber` = ?,`carBrand` = ?,`carModel` = ?,`year` = ?,`active` = ?,`brandId` = ?,`modelId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Vehicle entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.vehicleId);
        if (entity.vinNumber == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.vinNumber);
        }
        if (entity.vehicleTag == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.vehicleTag);
        }
        if (entity.shasiNumber == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.shasiNumber);
        }
        if (entity.motorNumber == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.motorNumber);
        }
        if (entity.carBrand == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.carBrand);
        }
        if (entity.carModel == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.carModel);
        }
        if (entity.year == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.year);
        }
        statement.bindLong(10, entity.active);
        statement.bindLong(11, entity.brandId);
        statement.bindLong(12, entity.modelId);
        // Index 13 is the WHERE id, which follows the twelve SET values.
        statement.bindLong(13, entity.id);
      }
    };
    // RdipDevice full-row update adapter, used by updateRdipdevice.
    this.__updateAdapterOfRdipDevice = new EntityDeletionOrUpdateAdapter<RdipDevice>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Full-row update by id. This differs from update(...), which matches on deviceAddress and
        // changes only three columns.
        return "UPDATE OR ABORT `RdipDevice` SET `id` = ?,`timeStamp` = ?,`deviceAddress` = ?,`ecuIds` = ?,`deviceSerial` = ?,`activeEcuId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RdipDevice entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.timeStamp);
        if (entity.deviceAddress == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.deviceAddress);
        }
        // Converts ecuIds to text exactly as on insert, so the stored format is the same either
        // way.
        final String _tmp = Converters.fromArrayList(entity.ecuIds);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.deviceSerial == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.deviceSerial);
        }
        // activeEcuId is read through the getter again, and index 7 binds the WHERE id.
        statement.bindLong(6, entity.getActiveEcuId());
        statement.bindLong(7, entity.id);
      }
    };
    // EcuVehicle update adapter, used by updateEcuVehicle.
    this.__updateAdapterOfEcuVehicle = new EntityDeletionOrUpdateAdapter<EcuVehicle>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matched by id. getEcuVehiclePrimaryKey maps a text vehicleId to that id.
        return "UPDATE OR ABORT `EcuVehicle` SET `id` = ?,`vehicleId` = ?,`ecuId` = ?,`vinNumber` = ?,`vehicleTag` = ?,`shasiNumber` = ?,`motorNumber` = ?,`carBrand` = ?,`carModel` = ?,`year` = ?,`active` = ?,`brandId` = ?,`modelId` = ?,`isModified` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EcuVehicle entity) {
        statement.bindLong(1, entity.id);
        if (entity.vehicleId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.vehicleId);
        }
        statement.bindLong(3, entity.ecuId);
        if (entity.vinNumber == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.vinNumber);
        }
        if (entity.vehicleTag == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.vehicleTag);
        }
        if (entity.shasiNumber == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.shasiNumber);
        }
        if (entity.motorNumber == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.motorNumber);
        }
        if (entity.carBrand == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.carBrand);
        }
        if (entity.carModel == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.carModel);
        }
        if (entity.year == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.year);
        }
        statement.bindLong(11, entity.active);
        statement.bindLong(12, entity.brandId);
        statement.bindLong(13, entity.modelId);
        // Same 1/0 encoding of isModified as on insert, and index 15 binds the WHERE id.
        final int _tmp = entity.isModified ? 1 : 0;
        statement.bindLong(14, _tmp);
        statement.bindLong(15, entity.id);
      }
    };
    // Bulk statement with no bind arguments, used by makeAllEcusInactive.
    this.__preparedStmtOfMakeAllEcusInactive = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // WHERE isActive = 1 limits the write to rows that actually change. Rows holding any other
        // value are left as they are.
        final String _query = "UPDATE EcuAssignmentFlow SET isActive = 0 WHERE isActive = 1";
        return _query;
      }
    };
    // Statement behind makeEcuActive, with two placeholders.
    this.__preparedStmtOfMakeEcuActive = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on both ecuId and carPlatte. A NULL carPlatte never satisfies "=" in SQL, so
        // binding null updates nothing.
        final String _query = "UPDATE EcuAssignmentFlow SET isActive = 1 WHERE ecuId = ? AND carPlatte =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEcu = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every assignment for this ecuId, whatever its carPlatte.
        final String _query = "DELETE FROM EcuAssignmentFlow WHERE ecuId = ?";
        return _query;
      }
    };
    // Statement behind update(...), keyed on deviceAddress.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The lower-case table name still resolves to RdipDevice, because SQLite table names are
        // case-insensitive. The placeholders are 1 timeStamp, 2 ecuIds, 3 activeEcuId and 4
        // deviceAddress.
        final String _query = "UPDATE rdipdevice SET timeStamp=?, ecuIds = ?, activeEcuId = ? WHERE deviceAddress = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRdipEcus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rewrites the stored ecuIds text of every device with this serial.
        final String _query = "UPDATE RdipDevice SET ecuIds=? WHERE deviceSerial = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRdipActiveEcu = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets only activeEcuId. getActiveEcuId reads it back by the same serial.
        final String _query = "UPDATE RdipDevice SET activeEcuId=? WHERE deviceSerial = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePacketById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes one packet by its table id.
        final String _query = "DELETE FROM Packet WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPackets = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Empties the Packet table in a single statement.
        final String _query = "DELETE FROM Packet";
        return _query;
      }
    };
    this.__preparedStmtOfMakeScheduleInActive = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears isActive for the schedule with this scheduleId and leaves isRunning unchanged.
        final String _query = "UPDATE Schedule SET isActive = 0 WHERE scheduleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMakeScheduleRun = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets isActive to 1 for this scheduleId without clearing other schedules.
        // makeAllSchedulesInactive does that.
        final String _query = "UPDATE Schedule SET isActive = 1 WHERE scheduleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMakeAllSchedulesInactive = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears isActive on every schedule that holds 1.
        final String _query = "UPDATE Schedule SET isActive = 0 WHERE isActive = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteScheduleById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes by scheduleId, the key the other schedule statements use, not by the table id.
        final String _query = "DELETE FROM Schedule WHERE scheduleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMakeScheduleRunning = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Marks the schedule with this scheduleId as running. isActive is not touched.
        final String _query = "UPDATE Schedule SET isRunning = 1 WHERE scheduleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMakeScheduleStop = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears isRunning for this scheduleId.
        final String _query = "UPDATE Schedule SET isRunning = 0 WHERE scheduleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMakeLocationScheduleInActive = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Location-schedule flags are keyed on locationScheduleId throughout. This one clears
        // isActive.
        final String _query = "UPDATE TrackingSchedule SET isActive = 0 WHERE locationScheduleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMakeLocationScheduleActive = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets isActive for one location schedule without clearing the others.
        final String _query = "UPDATE TrackingSchedule SET isActive = 1 WHERE locationScheduleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMakeAllLocationSchedulesInactive = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears isActive on every TrackingSchedule row holding 1.
        final String _query = "UPDATE TrackingSchedule SET isActive = 0 WHERE isActive = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLocationScheduleById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes the TrackingSchedule rows with this locationScheduleId.
        final String _query = "DELETE FROM TrackingSchedule WHERE locationScheduleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMakeTrackingScheduleRunning = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets isRunning on one location schedule. isActive is not touched.
        final String _query = "UPDATE TrackingSchedule SET isRunning = 1 WHERE locationScheduleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMakeTrackingScheduleStop = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears isRunning on one location schedule.
        final String _query = "UPDATE TrackingSchedule SET isRunning = 0 WHERE locationScheduleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteVehicle = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes by vehicleId, not by the table id.
        final String _query = "DELETE FROM Vehicle WHERE vehicleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMakeAllVehiclesInactive = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears the active flag on every vehicle holding 1.
        final String _query = "UPDATE Vehicle SET active = 0 WHERE active = 1";
        return _query;
      }
    };
    this.__preparedStmtOfMakeVehicleActive = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets active to 1 for this vehicleId without clearing other vehicles.
        final String _query = "UPDATE Vehicle SET active = 1 WHERE vehicleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllEcus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Empties EcuAssignmentFlow. The ECU-only delete targets one ecuId instead.
        final String _query = "DELETE FROM EcuAssignmentFlow";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRepairStore = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets speciality, latitude and longitude in that order, with storeId as placeholder 4 in
        // the WHERE clause.
        final String _query = "UPDATE RepairStore SET speciality = ?, latitude = ?, longitude = ? WHERE storeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRepairStore = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Lower-case table name, resolved case-insensitively to RepairStore.
        final String _query = "DELETE FROM repairstore WHERE storeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDevices = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Upper-case table name, resolved case-insensitively to RdipDevice. It removes every
        // device row.
        final String _query = "DELETE FROM RDIPDEVICE";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByEcuVehicleId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Text comparison on vehicleId. A NULL argument matches nothing.
        final String _query = "DELETE FROM EcuVehicle WHERE vehicleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllEcuVehicles = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Empties EcuVehicle.
        final String _query = "DELETE FROM EcuVehicle";
        return _query;
      }
    };
    this.__preparedStmtOfMakeAllEcuVehiclesInactive = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears active on every EcuVehicle holding 1.
        final String _query = "UPDATE EcuVehicle SET active = 0 WHERE active = 1";
        return _query;
      }
    };
    this.__preparedStmtOfMakeEcuVehicleActive = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on both vehicleId (text) and ecuId. Only rows satisfying both get active = 1.
        final String _query = "UPDATE EcuVehicle SET active = 1 WHERE vehicleId = ? AND ecuId=?";
        return _query;
      }
    };
    this.__preparedStmtOfModifyEcuVehicle = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets isModified to 1, the same value the boolean true is stored as.
        // getModifiedEcuVehicle looks for it.
        final String _query = "UPDATE EcuVehicle SET isModified = 1 WHERE vehicleId = ? AND ecuId=?";
        return _query;
      }
    };
  }

  /**
   * Inserts one EcuAssignmentFlow in its own transaction. The new key is not returned, so ecu.id
   * keeps whatever value it had before the call.
   */
  @Override
  public void insertEcu(final EcuAssignmentFlow ecu) {
    // Room check that rejects this blocking call when it is made inside a suspending transaction.
    // Every method below begins with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEcuAssignmentFlow.insert(ecu);
      // Marks the work for commit. It is reached only when the insert did not throw.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the work was marked successful and rolls back otherwise. Being in finally, it
      // runs on both paths, so the transaction never stays open.
      __db.endTransaction();
    }
  }

  /**
   * Inserts a device in its own transaction, with ecuIds turned into text by the adapter's bind
   * step. A constraint clash throws and leaves the table unchanged.
   */
  @Override
  public void insertRdipDevice(final RdipDevice rdipDevice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRdipDevice.insert(rdipDevice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one packet. The payload bytes are stored as a BLOB, and an id of 0 lets SQLite assign
   * the key.
   */
  @Override
  public void insertPacket(final Packet packet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPacket.insert(packet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one Schedule with both its flags as given. Activating it afterwards is a separate
   * call.
   */
  @Override
  public void insertSchedule(final Schedule schedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSchedule.insert(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes to the TrackingSchedule table through its insertion adapter.
   */
  @Override
  public void insertLocationSchedule(final TrackingSchedule locationSchedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackingSchedule.insert(locationSchedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one Vehicle. Its active flag is stored as given, and other vehicles' flags are not
   * touched.
   */
  @Override
  public void insertVehicle(final Vehicle vehicle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVehicle.insert(vehicle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one RepairStore. Nothing here checks for an existing storeId; getRepairStoreCount can
   * do that first.
   */
  @Override
  public void insertRepairStore(final RepairStore repairStore) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRepairStore.insert(repairStore);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one EcuVehicle, with isModified written as 1 or 0.
   */
  @Override
  public void insertEcuVehicle(final EcuVehicle ecuVehicle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEcuVehicle.insert(ecuVehicle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the EcuAssignmentFlow row whose id equals the argument's id. The delete adapter's
   * handle returns the number of rows removed, which is dropped here.
   */
  @Override
  public void deleteSchedule(final EcuAssignmentFlow schedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEcuAssignmentFlow.handle(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes one device row by id inside a transaction. A missing id is not an error.
   */
  @Override
  public void deleteRdipDevice(final RdipDevice rdipDevice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRdipDevice.handle(rdipDevice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every column of the Schedule row with the same id. To change a single flag, the
   * shared statements such as makeScheduleRunning leave the other columns alone.
   */
  @Override
  public void updateSchedule(final Schedule schedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSchedule.handle(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Full-row update of a TrackingSchedule, matched on id.
   */
  @Override
  public void updateLocationSchedule(final TrackingSchedule locationSchedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTrackingSchedule.handle(locationSchedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Full-row update of a Vehicle, matched on id. Stale fields on the passed object replace newer
   * stored ones.
   */
  @Override
  public void updateVehicle(final Vehicle vehicle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVehicle.handle(vehicle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Full-row update of a device, matched on id. The ecuIds list is converted to text again.
   */
  @Override
  public void updateRdipdevice(final RdipDevice rdipDevice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRdipDevice.handle(rdipDevice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Full-row update of an EcuVehicle, matched on id. The isModified value is written from the
   * passed object.
   */
  @Override
  public void updateEcuVehicle(final EcuVehicle ecuVehicle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEcuVehicle.handle(ecuVehicle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the active flag on every assignment. Calling this before makeEcuActive leaves only the
   * matched rows active, because makeEcuActive clears nothing itself. The two calls are separate
   * transactions, so a read in between can see no active row.
   */
  @Override
  public void makeAllEcusInactive() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after it
    // ends, so it is returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeAllEcusInactive.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the affected-row count, which this method ignores.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMakeAllEcusInactive.release(_stmt);
    }
  }

  /**
   * Sets isActive on the assignments matching both arguments. With rows (ecuId 5, plate "A") and
   * (ecuId 5, plate "B"), calling makeEcuActive(5, "A") flags only the first.
   */
  @Override
  public void makeEcuActive(final long ecuId, final String carPlatte) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeEcuActive.acquire();
    // Bind indexes follow the placeholders: 1 is ecuId and 2 is carPlatte.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, ecuId);
    _argIndex = 2;
    // A null carPlatte binds NULL, which matches no row, so the call changes nothing.
    if (carPlatte == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, carPlatte);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMakeEcuActive.release(_stmt);
    }
  }

  /**
   * Deletes every assignment of this ECU across all plates. The int argument is widened to long
   * for binding.
   */
  @Override
  public void deleteEcu(final int ecuId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEcu.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, ecuId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEcu.release(_stmt);
    }
  }

  /**
   * Updates the device rows whose deviceAddress equals the argument, replacing timeStamp, ecuIds
   * and activeEcuId. A missing device is not created. getRowCount can tell the two cases apart
   * beforehand.
   */
  @Override
  public void update(final int timeStamp, final String deviceAddress,
      final ArrayList<Integer> ecuIds, final int activeEcuId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timeStamp);
    _argIndex = 2;
    // The list is converted to text the same way the adapters do, so reads decode it with
    // Converters.fromString.
    final String _tmp = Converters.fromArrayList(ecuIds);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, activeEcuId);
    // deviceAddress is the method's second parameter but the statement's fourth placeholder,
    // because it belongs to the WHERE clause after the three SET values.
    _argIndex = 4;
    if (deviceAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceAddress);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  /**
   * Replaces the ecuIds text for every device with this serial. A null serial matches nothing.
   */
  @Override
  public void updateRdipEcus(final ArrayList<Integer> ecuIds, final String deviceSerial) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRdipEcus.acquire();
    int _argIndex = 1;
    // Index 1 holds the converted list and index 2 holds the serial, following the SQL text.
    final String _tmp = Converters.fromArrayList(ecuIds);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (deviceSerial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceSerial);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRdipEcus.release(_stmt);
    }
  }

  /**
   * Sets activeEcuId for the device with this serial and leaves its ecuIds list unchanged.
   */
  @Override
  public void updateRdipActiveEcu(final int activeEcuId, final String deviceSerial) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRdipActiveEcu.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, activeEcuId);
    _argIndex = 2;
    if (deviceSerial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceSerial);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRdipActiveEcu.release(_stmt);
    }
  }

  /**
   * Deletes a single packet by its table id. Ids come from getAllPacketIds or getAllPackets.
   */
  @Override
  public void deletePacketById(final int packetId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePacketById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, packetId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePacketById.release(_stmt);
    }
  }

  /**
   * Removes every packet. A packet inserted after getAllPackets and before this call is deleted
   * without having been read. deletePacketById removes only chosen ids.
   */
  @Override
  public void deleteAllPackets() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPackets.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPackets.release(_stmt);
    }
  }

  /**
   * Clears isActive for the schedule with this scheduleId, in its own transaction.
   */
  @Override
  public void makeScheduleInActive(final long scheduleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeScheduleInActive.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, scheduleId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMakeScheduleInActive.release(_stmt);
    }
  }

  /**
   * Sets isActive = 1 for the schedule with this scheduleId. It does not touch isRunning.
   */
  @Override
  public void makeScheduleRun(final long scheduleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeScheduleRun.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, scheduleId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMakeScheduleRun.release(_stmt);
    }
  }

  /**
   * Acquires __preparedStmtOfMakeScheduleRun, so it performs exactly the same isActive = 1 update
   * as makeScheduleRun.
   */
  @Override
  public void makeScheduleActive(final long scheduleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeScheduleRun.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, scheduleId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMakeScheduleRun.release(_stmt);
    }
  }

  /**
   * Clears isActive on all schedules in one statement.
   */
  @Override
  public void makeAllSchedulesInactive() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeAllSchedulesInactive.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMakeAllSchedulesInactive.release(_stmt);
    }
  }

  /**
   * Deletes by scheduleId, the key the other schedule methods use, not by the table id.
   */
  @Override
  public void deleteScheduleById(final long scheduleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteScheduleById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, scheduleId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteScheduleById.release(_stmt);
    }
  }

  /**
   * Sets isRunning = 1 for this scheduleId without clearing it on other schedules.
   */
  @Override
  public void makeScheduleRunning(final long scheduleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeScheduleRunning.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, scheduleId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMakeScheduleRunning.release(_stmt);
    }
  }

  /**
   * Sets isRunning = 0 for this scheduleId.
   */
  @Override
  public void makeScheduleStop(final long scheduleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeScheduleStop.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, scheduleId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMakeScheduleStop.release(_stmt);
    }
  }

  /**
   * The parameter is bound against locationScheduleId, not the table id. This clears isActive on
   * the matching rows.
   */
  @Override
  public void makeLocationScheduleInActive(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeLocationScheduleInActive.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMakeLocationScheduleInActive.release(_stmt);
    }
  }

  /**
   * Sets isActive = 1 on the location schedule with this locationScheduleId. Others keep their
   * flags.
   */
  @Override
  public void makeLocationScheduleActive(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeLocationScheduleActive.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMakeLocationScheduleActive.release(_stmt);
    }
  }

  /**
   * Clears isActive on all location schedules.
   */
  @Override
  public void makeAllLocationSchedulesInactive() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeAllLocationSchedulesInactive.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMakeAllLocationSchedulesInactive.release(_stmt);
    }
  }

  /**
   * Deletes the TrackingSchedule rows with this locationScheduleId.
   */
  @Override
  public void deleteLocationScheduleById(final long locationScheduleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocationScheduleById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, locationScheduleId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocationScheduleById.release(_stmt);
    }
  }

  /**
   * Sets isRunning on the location schedule whose locationScheduleId equals the argument.
   */
  @Override
  public void makeTrackingScheduleRunning(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeTrackingScheduleRunning.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMakeTrackingScheduleRunning.release(_stmt);
    }
  }

  /**
   * Clears isRunning on the location schedule whose locationScheduleId equals the argument.
   */
  @Override
  public void makeTrackingScheduleStop(final long trackingScheduleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeTrackingScheduleStop.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, trackingScheduleId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMakeTrackingScheduleStop.release(_stmt);
    }
  }

  /**
   * Deletes the Vehicle rows with this vehicleId. EcuVehicle rows for the same vehicle are not
   * touched by this method.
   */
  @Override
  public void deleteVehicle(final int vehicleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVehicle.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, vehicleId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteVehicle.release(_stmt);
    }
  }

  /**
   * Clears active on every vehicle. Paired with makeVehicleActive, it leaves one vehicle flagged.
   */
  @Override
  public void makeAllVehiclesInactive() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeAllVehiclesInactive.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMakeAllVehiclesInactive.release(_stmt);
    }
  }

  /**
   * Sets active on the vehicles with this vehicleId without clearing other vehicles first.
   */
  @Override
  public void makeVehicleActive(final int vehicleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeVehicleActive.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, vehicleId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMakeVehicleActive.release(_stmt);
    }
  }

  /**
   * Deletes every EcuAssignmentFlow row.
   */
  @Override
  public void deleteAllEcus() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEcus.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllEcus.release(_stmt);
    }
  }

  /**
   * Updates the store whose storeId matches. The parameter order (storeId first) differs from the
   * bind order, where storeId is index 4. No row is created when storeId is absent.
   */
  @Override
  public void updateRepairStore(final int storeId, final String speciality,
      final double storeLat, final double storeLong) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRepairStore.acquire();
    int _argIndex = 1;
    if (speciality == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, speciality);
    }
    _argIndex = 2;
    // Latitude and longitude are bound as doubles at indexes 2 and 3, matching the SET order in
    // the SQL.
    _stmt.bindDouble(_argIndex, storeLat);
    _argIndex = 3;
    _stmt.bindDouble(_argIndex, storeLong);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, storeId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRepairStore.release(_stmt);
    }
  }

  /**
   * Deletes the RepairStore rows with this storeId.
   */
  @Override
  public void deleteRepairStore(final int storeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRepairStore.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, storeId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRepairStore.release(_stmt);
    }
  }

  /**
   * Removes every device row. RdipDevice data read earlier is not refreshed by this call.
   */
  @Override
  public void deleteAllDevices() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDevices.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDevices.release(_stmt);
    }
  }

  /**
   * Deletes the EcuVehicle rows whose text vehicleId equals the argument. A null argument binds
   * NULL and deletes nothing.
   */
  @Override
  public void deleteByEcuVehicleId(final String vehicleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByEcuVehicleId.acquire();
    int _argIndex = 1;
    if (vehicleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, vehicleId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByEcuVehicleId.release(_stmt);
    }
  }

  /**
   * Empties EcuVehicle in one statement.
   */
  @Override
  public void deleteAllEcuVehicles() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEcuVehicles.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllEcuVehicles.release(_stmt);
    }
  }

  /**
   * Clears active on all EcuVehicle rows holding 1.
   */
  @Override
  public void makeAllEcuVehiclesInactive() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeAllEcuVehiclesInactive.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMakeAllEcuVehiclesInactive.release(_stmt);
    }
  }

  /**
   * Sets active on the EcuVehicle rows matching both vehicleId and ecuId. Index 1 is the text
   * vehicleId and index 2 is ecuId.
   */
  @Override
  public void makeEcuVehicleActive(final String vehicleId, final int ecuId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeEcuVehicleActive.acquire();
    int _argIndex = 1;
    if (vehicleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, vehicleId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ecuId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMakeEcuVehicleActive.release(_stmt);
    }
  }

  /**
   * Flags the matching EcuVehicle rows as modified. getModifiedEcuVehicle then returns one of
   * them.
   */
  @Override
  public void modifyEcuVehicle(final String vehicleId, final int ecuId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfModifyEcuVehicle.acquire();
    int _argIndex = 1;
    if (vehicleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, vehicleId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ecuId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfModifyEcuVehicle.release(_stmt);
    }
  }

  /**
   * Returns the first assignment flagged isActive = 1, or null when none is. With several active
   * rows, which one comes first is not fixed, because the query has no ORDER BY.
   */
  @Override
  public EcuAssignmentFlow getActiveEcu() {
    final String _sql = "SELECT * FROM ecuassignmentflow WHERE isActive = 1 LIMIT 1";
    // Pooled query with zero bind arguments. It is released in finally so the pool can hand it out
    // again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the statement and returns a cursor, which is closed in finally on every
    // path.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws when a column is missing, so a schema without one of these fields fails here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfManufactureId = CursorUtil.getColumnIndexOrThrow(_cursor, "manufactureId");
      final int _cursorIndexOfManufactureString = CursorUtil.getColumnIndexOrThrow(_cursor, "manufactureString");
      final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
      final int _cursorIndexOfCarString = CursorUtil.getColumnIndexOrThrow(_cursor, "carString");
      final int _cursorIndexOfCarTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "carTypeId");
      final int _cursorIndexOfCarTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "carTypeString");
      final int _cursorIndexOfEcuTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ecuTypeId");
      final int _cursorIndexOfEcuTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "ecuTypeString");
      final int _cursorIndexOfEcuId = CursorUtil.getColumnIndexOrThrow(_cursor, "ecuId");
      final int _cursorIndexOfEcuName = CursorUtil.getColumnIndexOrThrow(_cursor, "ecuName");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfCarPlatte = CursorUtil.getColumnIndexOrThrow(_cursor, "carPlatte");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final EcuAssignmentFlow _result;
      // moveToFirst is false on an empty result, giving null. LIMIT 1 means at most one row is
      // there.
      if (_cursor.moveToFirst()) {
        _result = new EcuAssignmentFlow();
        // id and vehicleId are read with getInt, and the other numeric ids with getLong.
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.manufactureId = _cursor.getLong(_cursorIndexOfManufactureId);
        // NULL text columns are mapped to null explicitly rather than read with getString.
        if (_cursor.isNull(_cursorIndexOfManufactureString)) {
          _result.manufactureString = null;
        } else {
          _result.manufactureString = _cursor.getString(_cursorIndexOfManufactureString);
        }
        _result.carId = _cursor.getLong(_cursorIndexOfCarId);
        if (_cursor.isNull(_cursorIndexOfCarString)) {
          _result.carString = null;
        } else {
          _result.carString = _cursor.getString(_cursorIndexOfCarString);
        }
        _result.carTypeId = _cursor.getLong(_cursorIndexOfCarTypeId);
        if (_cursor.isNull(_cursorIndexOfCarTypeString)) {
          _result.carTypeString = null;
        } else {
          _result.carTypeString = _cursor.getString(_cursorIndexOfCarTypeString);
        }
        _result.ecuTypeId = _cursor.getLong(_cursorIndexOfEcuTypeId);
        if (_cursor.isNull(_cursorIndexOfEcuTypeString)) {
          _result.ecuTypeString = null;
        } else {
          _result.ecuTypeString = _cursor.getString(_cursorIndexOfEcuTypeString);
        }
        _result.ecuId = _cursor.getLong(_cursorIndexOfEcuId);
        if (_cursor.isNull(_cursorIndexOfEcuName)) {
          _result.ecuName = null;
        } else {
          _result.ecuName = _cursor.getString(_cursorIndexOfEcuName);
        }
        _result.isActive = _cursor.getInt(_cursorIndexOfIsActive);
        if (_cursor.isNull(_cursorIndexOfCarPlatte)) {
          _result.carPlatte = null;
        } else {
          _result.carPlatte = _cursor.getString(_cursorIndexOfCarPlatte);
        }
        _result.vehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * DISTINCT collapses repeated ecuIds: rows with ecuId 5, 5 and 7 give the two values 5 and 7, in
   * no fixed order.
   */
  @Override
  public List<Long> getUniqueEcuIds() {
    final String _sql = "SELECT DISTINCT ecuId FROM EcuAssignmentFlow";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // Column 0 is the only selected column, and a NULL ecuId becomes a null element.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * COUNT(ecuId) counts the matching rows whose ecuId is not NULL. 0 means no assignment for this
   * ECU and plate, and a null carPlatte always gives 0.
   */
  @Override
  public int getExistingEcuRecordCount(final long ecuId, final String carPlatte) {
    final String _sql = "SELECT COUNT(ecuId) FROM EcuAssignmentFlow WHERE ecuId = ? AND carPlatte = ?";
    // The second argument declares two bind arguments, which must equal the placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ecuId);
    _argIndex = 2;
    if (carPlatte == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, carPlatte);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always yields one row, so the else branch only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every assignment. The list is empty, not null, when the table is empty.
   */
  @Override
  public List<EcuAssignmentFlow> getAllEcus() {
    final String _sql = "SELECT * FROM ecuassignmentflow";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfManufactureId = CursorUtil.getColumnIndexOrThrow(_cursor, "manufactureId");
      final int _cursorIndexOfManufactureString = CursorUtil.getColumnIndexOrThrow(_cursor, "manufactureString");
      final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
      final int _cursorIndexOfCarString = CursorUtil.getColumnIndexOrThrow(_cursor, "carString");
      final int _cursorIndexOfCarTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "carTypeId");
      final int _cursorIndexOfCarTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "carTypeString");
      final int _cursorIndexOfEcuTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "ecuTypeId");
      final int _cursorIndexOfEcuTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "ecuTypeString");
      final int _cursorIndexOfEcuId = CursorUtil.getColumnIndexOrThrow(_cursor, "ecuId");
      final int _cursorIndexOfEcuName = CursorUtil.getColumnIndexOrThrow(_cursor, "ecuName");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfCarPlatte = CursorUtil.getColumnIndexOrThrow(_cursor, "carPlatte");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final List<EcuAssignmentFlow> _result = new ArrayList<EcuAssignmentFlow>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext on an empty result skips the loop.
      while (_cursor.moveToNext()) {
        final EcuAssignmentFlow _item;
        _item = new EcuAssignmentFlow();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.manufactureId = _cursor.getLong(_cursorIndexOfManufactureId);
        if (_cursor.isNull(_cursorIndexOfManufactureString)) {
          _item.manufactureString = null;
        } else {
          _item.manufactureString = _cursor.getString(_cursorIndexOfManufactureString);
        }
        _item.carId = _cursor.getLong(_cursorIndexOfCarId);
        if (_cursor.isNull(_cursorIndexOfCarString)) {
          _item.carString = null;
        } else {
          _item.carString = _cursor.getString(_cursorIndexOfCarString);
        }
        _item.carTypeId = _cursor.getLong(_cursorIndexOfCarTypeId);
        if (_cursor.isNull(_cursorIndexOfCarTypeString)) {
          _item.carTypeString = null;
        } else {
          _item.carTypeString = _cursor.getString(_cursorIndexOfCarTypeString);
        }
        _item.ecuTypeId = _cursor.getLong(_cursorIndexOfEcuTypeId);
        if (_cursor.isNull(_cursorIndexOfEcuTypeString)) {
          _item.ecuTypeString = null;
        } else {
          _item.ecuTypeString = _cursor.getString(_cursorIndexOfEcuTypeString);
        }
        _item.ecuId = _cursor.getLong(_cursorIndexOfEcuId);
        if (_cursor.isNull(_cursorIndexOfEcuName)) {
          _item.ecuName = null;
        } else {
          _item.ecuName = _cursor.getString(_cursorIndexOfEcuName);
        }
        _item.isActive = _cursor.getInt(_cursorIndexOfIsActive);
        if (_cursor.isNull(_cursorIndexOfCarPlatte)) {
          _item.carPlatte = null;
        } else {
          _item.carPlatte = _cursor.getString(_cursorIndexOfCarPlatte);
        }
        _item.vehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts all assignment rows, active or not.
   */
  @Override
  public int getEcusRecordCount() {
    final String _sql = "SELECT COUNT(*) FROM ecuassignmentflow";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts flagged assignments. A value above 1 means getActiveEcu returns just one of several.
   */
  @Override
  public int getActiveEcusRecordCount() {
    final String _sql = "SELECT COUNT(*) FROM ecuassignmentflow WHERE isActive = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Ordered by timeStamp descending, so the device with the largest timeStamp comes first. Equal
   * timeStamps have no fixed order.
   */
  @Override
  public List<RdipDevice> getRdipDevices() {
    final String _sql = "SELECT * FROM rdipdevice ORDER BY timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDeviceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAddress");
      final int _cursorIndexOfEcuIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ecuIds");
      final int _cursorIndexOfDeviceSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerial");
      final int _cursorIndexOfActiveEcuId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeEcuId");
      final List<RdipDevice> _result = new ArrayList<RdipDevice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RdipDevice _item;
        _item = new RdipDevice();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // timeStamp is read as an int, matching the int timeStamp that update(...) stores.
        _item.timeStamp = _cursor.getInt(_cursorIndexOfTimeStamp);
        if (_cursor.isNull(_cursorIndexOfDeviceAddress)) {
          _item.deviceAddress = null;
        } else {
          _item.deviceAddress = _cursor.getString(_cursorIndexOfDeviceAddress);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEcuIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEcuIds);
        }
        // Converters.fromString rebuilds the list from the stored text, reversing fromArrayList on
        // write. A NULL column passes null in.
        _item.ecuIds = Converters.fromString(_tmp);
        if (_cursor.isNull(_cursorIndexOfDeviceSerial)) {
          _item.deviceSerial = null;
        } else {
          _item.deviceSerial = _cursor.getString(_cursorIndexOfDeviceSerial);
        }
        // activeEcuId goes through its setter, mirroring the getter used when binding.
        _item.setActiveEcuId(_cursor.getInt(_cursorIndexOfActiveEcuId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first device with this serial, or null when none matches or the serial is null.
   */
  @Override
  public RdipDevice getRdip(final String deviceSerial) {
    final String _sql = "SELECT * FROM RdipDevice WHERE deviceSerial = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceSerial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerial);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDeviceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAddress");
      final int _cursorIndexOfEcuIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ecuIds");
      final int _cursorIndexOfDeviceSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerial");
      final int _cursorIndexOfActiveEcuId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeEcuId");
      final RdipDevice _result;
      if (_cursor.moveToFirst()) {
        _result = new RdipDevice();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.timeStamp = _cursor.getInt(_cursorIndexOfTimeStamp);
        if (_cursor.isNull(_cursorIndexOfDeviceAddress)) {
          _result.deviceAddress = null;
        } else {
          _result.deviceAddress = _cursor.getString(_cursorIndexOfDeviceAddress);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEcuIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEcuIds);
        }
        _result.ecuIds = Converters.fromString(_tmp);
        if (_cursor.isNull(_cursorIndexOfDeviceSerial)) {
          _result.deviceSerial = null;
        } else {
          _result.deviceSerial = _cursor.getString(_cursorIndexOfDeviceSerial);
        }
        _result.setActiveEcuId(_cursor.getInt(_cursorIndexOfActiveEcuId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows whose deviceAddress equals the argument. A null argument always gives 0, and 0
   * means update(...) would match nothing.
   */
  @Override
  public int getRowCount(final String deviceAddress) {
    final String _sql = "SELECT COUNT(deviceAddress) FROM RDIPDEVICE WHERE deviceAddress = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceAddress);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns activeEcuId of the first device with this serial, or 0 when there is none. So 0 cannot
   * tell a missing device from a stored 0.
   */
  @Override
  public int getActiveEcuId(final String deviceSerial) {
    final String _sql = "SELECT activeEcuId FROM RdipDevice WHERE deviceSerial = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceSerial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerial);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every packet in no fixed order. Each one carries its id, so the caller can delete it
   * afterwards with deletePacketById.
   */
  @Override
  public List<Packet> getAllPackets() {
    final String _sql = "SELECT * FROM Packet";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final List<Packet> _result = new ArrayList<Packet>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Packet _item;
        _item = new Packet();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.data = null;
        } else {
          // The blob comes back as the same bytes that insertPacket bound.
          _item.data = _cursor.getBlob(_cursorIndexOfData);
        }
        if (_cursor.isNull(_cursorIndexOfTopic)) {
          _item.topic = null;
        } else {
          _item.topic = _cursor.getString(_cursorIndexOfTopic);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only the ids, in no fixed order. This list can be fed to deletePacketById one id at a
   * time.
   */
  @Override
  public List<Integer> getAllPacketIds() {
    final String _sql = "SELECT id FROM Packet";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts stored packets. COUNT always returns one row.
   */
  @Override
  public int getPacketsRecordCount() {
    final String _sql = "SELECT COUNT(*) FROM Packet";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every schedule. The list is empty when the table is.
   */
  @Override
  public List<Schedule> getAllSchedules() {
    final String _sql = "SELECT * FROM schedule";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
      final int _cursorIndexOfUserScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "userScheduleId");
      final int _cursorIndexOfCommandIds = CursorUtil.getColumnIndexOrThrow(_cursor, "commandIds");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeStamp");
      final int _cursorIndexOfEcuId = CursorUtil.getColumnIndexOrThrow(_cursor, "ecuId");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfScheduleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleName");
      final int _cursorIndexOfScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleType");
      final int _cursorIndexOfEndDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateString");
      final int _cursorIndexOfDeviceSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerial");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfIsRunning = CursorUtil.getColumnIndexOrThrow(_cursor, "isRunning");
      final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Schedule _item;
        _item = new Schedule();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // scheduleId, endTimeStamp and ecuId are read with getLong, and interval, the flags and
        // the other ids with getInt.
        _item.scheduleId = _cursor.getLong(_cursorIndexOfScheduleId);
        _item.userScheduleId = _cursor.getInt(_cursorIndexOfUserScheduleId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCommandIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCommandIds);
        }
        // commandIds is rebuilt from text just as ecuIds is for devices.
        _item.commandIds = Converters.fromString(_tmp);
        _item.interval = _cursor.getInt(_cursorIndexOfInterval);
        _item.endTimeStamp = _cursor.getLong(_cursorIndexOfEndTimeStamp);
        _item.ecuId = _cursor.getLong(_cursorIndexOfEcuId);
        _item.isActive = _cursor.getInt(_cursorIndexOfIsActive);
        if (_cursor.isNull(_cursorIndexOfScheduleName)) {
          _item.scheduleName = null;
        } else {
          _item.scheduleName = _cursor.getString(_cursorIndexOfScheduleName);
        }
        if (_cursor.isNull(_cursorIndexOfScheduleType)) {
          _item.scheduleType = null;
        } else {
          _item.scheduleType = _cursor.getString(_cursorIndexOfScheduleType);
        }
        if (_cursor.isNull(_cursorIndexOfEndDateString)) {
          _item.endDateString = null;
        } else {
          _item.endDateString = _cursor.getString(_cursorIndexOfEndDateString);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceSerial)) {
          _item.deviceSerial = null;
        } else {
          _item.deviceSerial = _cursor.getString(_cursorIndexOfDeviceSerial);
        }
        _item.vehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
        _item.isRunning = _cursor.getInt(_cursorIndexOfIsRunning);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * First schedule with isActive = 1, or null. The query carries no ORDER BY, so with several
   * active rows the pick is not fixed.
   */
  @Override
  public Schedule getActiveSchedule() {
    final String _sql = "SELECT * FROM schedule WHERE isActive = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
      final int _cursorIndexOfUserScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "userScheduleId");
      final int _cursorIndexOfCommandIds = CursorUtil.getColumnIndexOrThrow(_cursor, "commandIds");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeStamp");
      final int _cursorIndexOfEcuId = CursorUtil.getColumnIndexOrThrow(_cursor, "ecuId");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfScheduleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleName");
      final int _cursorIndexOfScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleType");
      final int _cursorIndexOfEndDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateString");
      final int _cursorIndexOfDeviceSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerial");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfIsRunning = CursorUtil.getColumnIndexOrThrow(_cursor, "isRunning");
      final Schedule _result;
      if (_cursor.moveToFirst()) {
        _result = new Schedule();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.scheduleId = _cursor.getLong(_cursorIndexOfScheduleId);
        _result.userScheduleId = _cursor.getInt(_cursorIndexOfUserScheduleId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCommandIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCommandIds);
        }
        _result.commandIds = Converters.fromString(_tmp);
        _result.interval = _cursor.getInt(_cursorIndexOfInterval);
        _result.endTimeStamp = _cursor.getLong(_cursorIndexOfEndTimeStamp);
        _result.ecuId = _cursor.getLong(_cursorIndexOfEcuId);
        _result.isActive = _cursor.getInt(_cursorIndexOfIsActive);
        if (_cursor.isNull(_cursorIndexOfScheduleName)) {
          _result.scheduleName = null;
        } else {
          _result.scheduleName = _cursor.getString(_cursorIndexOfScheduleName);
        }
        if (_cursor.isNull(_cursorIndexOfScheduleType)) {
          _result.scheduleType = null;
        } else {
          _result.scheduleType = _cursor.getString(_cursorIndexOfScheduleType);
        }
        if (_cursor.isNull(_cursorIndexOfEndDateString)) {
          _result.endDateString = null;
        } else {
          _result.endDateString = _cursor.getString(_cursorIndexOfEndDateString);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceSerial)) {
          _result.deviceSerial = null;
        } else {
          _result.deviceSerial = _cursor.getString(_cursorIndexOfDeviceSerial);
        }
        _result.vehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
        _result.isRunning = _cursor.getInt(_cursorIndexOfIsRunning);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts all schedules.
   */
  @Override
  public int getSchedulesRecordCount() {
    final String _sql = "SELECT COUNT(*) FROM Schedule";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts schedules flagged isActive = 1.
   */
  @Override
  public int getActiveScheduleRecordCount() {
    final String _sql = "SELECT COUNT(*) FROM Schedule WHERE isActive = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No LIMIT here, so if several rows share a scheduleId only the first one returned is mapped.
   * The result is null when none match.
   */
  @Override
  public Schedule getScheduleById(final long scheduleId) {
    final String _sql = "SELECT * FROM Schedule WHERE scheduleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, scheduleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
      final int _cursorIndexOfUserScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "userScheduleId");
      final int _cursorIndexOfCommandIds = CursorUtil.getColumnIndexOrThrow(_cursor, "commandIds");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeStamp");
      final int _cursorIndexOfEcuId = CursorUtil.getColumnIndexOrThrow(_cursor, "ecuId");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfScheduleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleName");
      final int _cursorIndexOfScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleType");
      final int _cursorIndexOfEndDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateString");
      final int _cursorIndexOfDeviceSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerial");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfIsRunning = CursorUtil.getColumnIndexOrThrow(_cursor, "isRunning");
      final Schedule _result;
      if (_cursor.moveToFirst()) {
        _result = new Schedule();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.scheduleId = _cursor.getLong(_cursorIndexOfScheduleId);
        _result.userScheduleId = _cursor.getInt(_cursorIndexOfUserScheduleId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCommandIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCommandIds);
        }
        _result.commandIds = Converters.fromString(_tmp);
        _result.interval = _cursor.getInt(_cursorIndexOfInterval);
        _result.endTimeStamp = _cursor.getLong(_cursorIndexOfEndTimeStamp);
        _result.ecuId = _cursor.getLong(_cursorIndexOfEcuId);
        _result.isActive = _cursor.getInt(_cursorIndexOfIsActive);
        if (_cursor.isNull(_cursorIndexOfScheduleName)) {
          _result.scheduleName = null;
        } else {
          _result.scheduleName = _cursor.getString(_cursorIndexOfScheduleName);
        }
        if (_cursor.isNull(_cursorIndexOfScheduleType)) {
          _result.scheduleType = null;
        } else {
          _result.scheduleType = _cursor.getString(_cursorIndexOfScheduleType);
        }
        if (_cursor.isNull(_cursorIndexOfEndDateString)) {
          _result.endDateString = null;
        } else {
          _result.endDateString = _cursor.getString(_cursorIndexOfEndDateString);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceSerial)) {
          _result.deviceSerial = null;
        } else {
          _result.deviceSerial = _cursor.getString(_cursorIndexOfDeviceSerial);
        }
        _result.vehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
        _result.isRunning = _cursor.getInt(_cursorIndexOfIsRunning);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns isActive of the first matching schedule, or 0 when none exists. An inactive schedule
   * and a missing one both give 0.
   */
  @Override
  public int getIsActiveOfSchedule(final long scheduleId) {
    final String _sql = "SELECT isActive FROM Schedule WHERE scheduleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, scheduleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters on isRunning alone, so the result may be a schedule whose isActive is 0. It is null
   * when nothing is running.
   */
  @Override
  public Schedule getRunningSchedule() {
    final String _sql = "SELECT * FROM schedule WHERE isRunning = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
      final int _cursorIndexOfUserScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "userScheduleId");
      final int _cursorIndexOfCommandIds = CursorUtil.getColumnIndexOrThrow(_cursor, "commandIds");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeStamp");
      final int _cursorIndexOfEcuId = CursorUtil.getColumnIndexOrThrow(_cursor, "ecuId");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfScheduleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleName");
      final int _cursorIndexOfScheduleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleType");
      final int _cursorIndexOfEndDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateString");
      final int _cursorIndexOfDeviceSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerial");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfIsRunning = CursorUtil.getColumnIndexOrThrow(_cursor, "isRunning");
      final Schedule _result;
      if (_cursor.moveToFirst()) {
        _result = new Schedule();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.scheduleId = _cursor.getLong(_cursorIndexOfScheduleId);
        _result.userScheduleId = _cursor.getInt(_cursorIndexOfUserScheduleId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCommandIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCommandIds);
        }
        _result.commandIds = Converters.fromString(_tmp);
        _result.interval = _cursor.getInt(_cursorIndexOfInterval);
        _result.endTimeStamp = _cursor.getLong(_cursorIndexOfEndTimeStamp);
        _result.ecuId = _cursor.getLong(_cursorIndexOfEcuId);
        _result.isActive = _cursor.getInt(_cursorIndexOfIsActive);
        if (_cursor.isNull(_cursorIndexOfScheduleName)) {
          _result.scheduleName = null;
        } else {
          _result.scheduleName = _cursor.getString(_cursorIndexOfScheduleName);
        }
        if (_cursor.isNull(_cursorIndexOfScheduleType)) {
          _result.scheduleType = null;
        } else {
          _result.scheduleType = _cursor.getString(_cursorIndexOfScheduleType);
        }
        if (_cursor.isNull(_cursorIndexOfEndDateString)) {
          _result.endDateString = null;
        } else {
          _result.endDateString = _cursor.getString(_cursorIndexOfEndDateString);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceSerial)) {
          _result.deviceSerial = null;
        } else {
          _result.deviceSerial = _cursor.getString(_cursorIndexOfDeviceSerial);
        }
        _result.vehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
        _result.isRunning = _cursor.getInt(_cursorIndexOfIsRunning);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads isRunning for this scheduleId without checking isActive, and returns 0 when the schedule
   * is missing.
   */
  @Override
  public int getActiveScheduleRunningState(final long scheduleId) {
    final String _sql = "SELECT isRunning FROM Schedule WHERE scheduleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, scheduleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every location schedule. The list is empty, not null, when the table is.
   */
  @Override
  public List<TrackingSchedule> getAllLocationSchedules() {
    final String _sql = "SELECT * FROM TrackingSchedule";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocationScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationScheduleId");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeStamp");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfScheduleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleName");
      final int _cursorIndexOfEndDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateString");
      final int _cursorIndexOfDeviceSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerial");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfUserScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "userScheduleId");
      final int _cursorIndexOfIsRunning = CursorUtil.getColumnIndexOrThrow(_cursor, "isRunning");
      final List<TrackingSchedule> _result = new ArrayList<TrackingSchedule>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TrackingSchedule _item;
        _item = new TrackingSchedule();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // locationScheduleId and endTimeStamp are read with getLong, and the remaining numbers
        // with getInt.
        _item.locationScheduleId = _cursor.getLong(_cursorIndexOfLocationScheduleId);
        _item.interval = _cursor.getInt(_cursorIndexOfInterval);
        _item.endTimeStamp = _cursor.getLong(_cursorIndexOfEndTimeStamp);
        _item.isActive = _cursor.getInt(_cursorIndexOfIsActive);
        if (_cursor.isNull(_cursorIndexOfScheduleName)) {
          _item.scheduleName = null;
        } else {
          _item.scheduleName = _cursor.getString(_cursorIndexOfScheduleName);
        }
        if (_cursor.isNull(_cursorIndexOfEndDateString)) {
          _item.endDateString = null;
        } else {
          _item.endDateString = _cursor.getString(_cursorIndexOfEndDateString);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceSerial)) {
          _item.deviceSerial = null;
        } else {
          _item.deviceSerial = _cursor.getString(_cursorIndexOfDeviceSerial);
        }
        _item.vehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
        _item.userScheduleId = _cursor.getInt(_cursorIndexOfUserScheduleId);
        _item.isRunning = _cursor.getInt(_cursorIndexOfIsRunning);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * First TrackingSchedule flagged isActive = 1, or null when there is none.
   */
  @Override
  public TrackingSchedule getActiveLocationSchedule() {
    final String _sql = "SELECT * FROM TrackingSchedule WHERE isActive = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocationScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationScheduleId");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeStamp");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfScheduleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleName");
      final int _cursorIndexOfEndDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateString");
      final int _cursorIndexOfDeviceSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerial");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfUserScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "userScheduleId");
      final int _cursorIndexOfIsRunning = CursorUtil.getColumnIndexOrThrow(_cursor, "isRunning");
      final TrackingSchedule _result;
      if (_cursor.moveToFirst()) {
        _result = new TrackingSchedule();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.locationScheduleId = _cursor.getLong(_cursorIndexOfLocationScheduleId);
        _result.interval = _cursor.getInt(_cursorIndexOfInterval);
        _result.endTimeStamp = _cursor.getLong(_cursorIndexOfEndTimeStamp);
        _result.isActive = _cursor.getInt(_cursorIndexOfIsActive);
        if (_cursor.isNull(_cursorIndexOfScheduleName)) {
          _result.scheduleName = null;
        } else {
          _result.scheduleName = _cursor.getString(_cursorIndexOfScheduleName);
        }
        if (_cursor.isNull(_cursorIndexOfEndDateString)) {
          _result.endDateString = null;
        } else {
          _result.endDateString = _cursor.getString(_cursorIndexOfEndDateString);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceSerial)) {
          _result.deviceSerial = null;
        } else {
          _result.deviceSerial = _cursor.getString(_cursorIndexOfDeviceSerial);
        }
        _result.vehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
        _result.userScheduleId = _cursor.getInt(_cursorIndexOfUserScheduleId);
        _result.isRunning = _cursor.getInt(_cursorIndexOfIsRunning);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts all location schedules.
   */
  @Override
  public int getLocationSchedulesRecordCount() {
    final String _sql = "SELECT COUNT(*) FROM TrackingSchedule";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts location schedules flagged isActive = 1.
   */
  @Override
  public int getActiveLocationSchedulesRecordCount() {
    final String _sql = "SELECT COUNT(*) FROM TrackingSchedule WHERE isActive = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up by locationScheduleId. Only the first matching row is mapped, and the result is null
   * when none match.
   */
  @Override
  public TrackingSchedule getLocationScheduleById(final long locationScheduleId) {
    final String _sql = "SELECT * FROM TrackingSchedule WHERE locationScheduleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, locationScheduleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocationScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationScheduleId");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeStamp");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfScheduleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleName");
      final int _cursorIndexOfEndDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateString");
      final int _cursorIndexOfDeviceSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerial");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfUserScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "userScheduleId");
      final int _cursorIndexOfIsRunning = CursorUtil.getColumnIndexOrThrow(_cursor, "isRunning");
      final TrackingSchedule _result;
      if (_cursor.moveToFirst()) {
        _result = new TrackingSchedule();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.locationScheduleId = _cursor.getLong(_cursorIndexOfLocationScheduleId);
        _result.interval = _cursor.getInt(_cursorIndexOfInterval);
        _result.endTimeStamp = _cursor.getLong(_cursorIndexOfEndTimeStamp);
        _result.isActive = _cursor.getInt(_cursorIndexOfIsActive);
        if (_cursor.isNull(_cursorIndexOfScheduleName)) {
          _result.scheduleName = null;
        } else {
          _result.scheduleName = _cursor.getString(_cursorIndexOfScheduleName);
        }
        if (_cursor.isNull(_cursorIndexOfEndDateString)) {
          _result.endDateString = null;
        } else {
          _result.endDateString = _cursor.getString(_cursorIndexOfEndDateString);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceSerial)) {
          _result.deviceSerial = null;
        } else {
          _result.deviceSerial = _cursor.getString(_cursorIndexOfDeviceSerial);
        }
        _result.vehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
        _result.userScheduleId = _cursor.getInt(_cursorIndexOfUserScheduleId);
        _result.isRunning = _cursor.getInt(_cursorIndexOfIsRunning);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns isActive for this locationScheduleId, or 0 when the row is missing.
   */
  @Override
  public int getIsActiveOfLocationSchedule(final long locationScheduleId) {
    final String _sql = "SELECT isActive FROM TrackingSchedule WHERE locationScheduleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, locationScheduleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * First TrackingSchedule with isRunning = 1, whatever its isActive, or null.
   */
  @Override
  public TrackingSchedule getRunningTrackingSchedule() {
    final String _sql = "SELECT * FROM TrackingSchedule WHERE isRunning = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocationScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationScheduleId");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfEndTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeStamp");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfScheduleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleName");
      final int _cursorIndexOfEndDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateString");
      final int _cursorIndexOfDeviceSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerial");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfUserScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "userScheduleId");
      final int _cursorIndexOfIsRunning = CursorUtil.getColumnIndexOrThrow(_cursor, "isRunning");
      final TrackingSchedule _result;
      if (_cursor.moveToFirst()) {
        _result = new TrackingSchedule();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.locationScheduleId = _cursor.getLong(_cursorIndexOfLocationScheduleId);
        _result.interval = _cursor.getInt(_cursorIndexOfInterval);
        _result.endTimeStamp = _cursor.getLong(_cursorIndexOfEndTimeStamp);
        _result.isActive = _cursor.getInt(_cursorIndexOfIsActive);
        if (_cursor.isNull(_cursorIndexOfScheduleName)) {
          _result.scheduleName = null;
        } else {
          _result.scheduleName = _cursor.getString(_cursorIndexOfScheduleName);
        }
        if (_cursor.isNull(_cursorIndexOfEndDateString)) {
          _result.endDateString = null;
        } else {
          _result.endDateString = _cursor.getString(_cursorIndexOfEndDateString);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceSerial)) {
          _result.deviceSerial = null;
        } else {
          _result.deviceSerial = _cursor.getString(_cursorIndexOfDeviceSerial);
        }
        _result.vehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
        _result.userScheduleId = _cursor.getInt(_cursorIndexOfUserScheduleId);
        _result.isRunning = _cursor.getInt(_cursorIndexOfIsRunning);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The parameter is bound against locationScheduleId. It returns that row's isRunning, or 0 when
   * the row is missing.
   */
  @Override
  public int getActiveTrackingScheduleRunningState(final long trackingScheduleId) {
    final String _sql = "SELECT isRunning FROM TrackingSchedule WHERE locationScheduleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackingScheduleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every vehicle. The list is empty, not null, when the table is.
   */
  @Override
  public List<Vehicle> getAllVehicles() {
    final String _sql = "SELECT * FROM Vehicle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfVinNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vinNumber");
      final int _cursorIndexOfVehicleTag = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTag");
      final int _cursorIndexOfShasiNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "shasiNumber");
      final int _cursorIndexOfMotorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "motorNumber");
      final int _cursorIndexOfCarBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "carBrand");
      final int _cursorIndexOfCarModel = CursorUtil.getColumnIndexOrThrow(_cursor, "carModel");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
      final List<Vehicle> _result = new ArrayList<Vehicle>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Vehicle _item;
        _item = new Vehicle();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // Vehicle.vehicleId is read as an int, while EcuVehicle.vehicleId is read as a string.
        _item.vehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
        if (_cursor.isNull(_cursorIndexOfVinNumber)) {
          _item.vinNumber = null;
        } else {
          _item.vinNumber = _cursor.getString(_cursorIndexOfVinNumber);
        }
        if (_cursor.isNull(_cursorIndexOfVehicleTag)) {
          _item.vehicleTag = null;
        } else {
          _item.vehicleTag = _cursor.getString(_cursorIndexOfVehicleTag);
        }
        if (_cursor.isNull(_cursorIndexOfShasiNumber)) {
          _item.shasiNumber = null;
        } else {
          _item.shasiNumber = _cursor.getString(_cursorIndexOfShasiNumber);
        }
        if (_cursor.isNull(_cursorIndexOfMotorNumber)) {
          _item.motorNumber = null;
        } else {
          _item.motorNumber = _cursor.getString(_cursorIndexOfMotorNumber);
        }
        if (_cursor.isNull(_cursorIndexOfCarBrand)) {
          _item.carBrand = null;
        } else {
          _item.carBrand = _cursor.getString(_cursorIndexOfCarBrand);
        }
        if (_cursor.isNull(_cursorIndexOfCarModel)) {
          _item.carModel = null;
        } else {
          _item.carModel = _cursor.getString(_cursorIndexOfCarModel);
        }
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _item.year = null;
        } else {
          _item.year = _cursor.getString(_cursorIndexOfYear);
        }
        _item.active = _cursor.getInt(_cursorIndexOfActive);
        _item.brandId = _cursor.getInt(_cursorIndexOfBrandId);
        _item.modelId = _cursor.getInt(_cursorIndexOfModelId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * First vehicle flagged active = 1, or null. Several flagged rows give no fixed pick.
   */
  @Override
  public Vehicle getActiveVehicle() {
    final String _sql = "SELECT * FROM Vehicle WHERE active = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfVinNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vinNumber");
      final int _cursorIndexOfVehicleTag = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTag");
      final int _cursorIndexOfShasiNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "shasiNumber");
      final int _cursorIndexOfMotorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "motorNumber");
      final int _cursorIndexOfCarBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "carBrand");
      final int _cursorIndexOfCarModel = CursorUtil.getColumnIndexOrThrow(_cursor, "carModel");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
      final Vehicle _result;
      if (_cursor.moveToFirst()) {
        _result = new Vehicle();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.vehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
        if (_cursor.isNull(_cursorIndexOfVinNumber)) {
          _result.vinNumber = null;
        } else {
          _result.vinNumber = _cursor.getString(_cursorIndexOfVinNumber);
        }
        if (_cursor.isNull(_cursorIndexOfVehicleTag)) {
          _result.vehicleTag = null;
        } else {
          _result.vehicleTag = _cursor.getString(_cursorIndexOfVehicleTag);
        }
        if (_cursor.isNull(_cursorIndexOfShasiNumber)) {
          _result.shasiNumber = null;
        } else {
          _result.shasiNumber = _cursor.getString(_cursorIndexOfShasiNumber);
        }
        if (_cursor.isNull(_cursorIndexOfMotorNumber)) {
          _result.motorNumber = null;
        } else {
          _result.motorNumber = _cursor.getString(_cursorIndexOfMotorNumber);
        }
        if (_cursor.isNull(_cursorIndexOfCarBrand)) {
          _result.carBrand = null;
        } else {
          _result.carBrand = _cursor.getString(_cursorIndexOfCarBrand);
        }
        if (_cursor.isNull(_cursorIndexOfCarModel)) {
          _result.carModel = null;
        } else {
          _result.carModel = _cursor.getString(_cursorIndexOfCarModel);
        }
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _result.year = null;
        } else {
          _result.year = _cursor.getString(_cursorIndexOfYear);
        }
        _result.active = _cursor.getInt(_cursorIndexOfActive);
        _result.brandId = _cursor.getInt(_cursorIndexOfBrandId);
        _result.modelId = _cursor.getInt(_cursorIndexOfModelId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps an external vehicleId to the row's id, which updateVehicle needs because it matches on
   * id. For example, a row with id 3 and vehicleId 120 gives 3 for argument 120. It returns 0 when
   * no row matches.
   */
  @Override
  public int getVehiclePrimaryKey(final int vehicleId) {
    final String _sql = "SELECT id FROM Vehicle WHERE vehicleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vehicleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts vehicles flagged active = 1. Above 1 means getActiveVehicle picks one of several.
   */
  @Override
  public int getActiveVehicleCount() {
    final String _sql = "SELECT COUNT(*) FROM Vehicle WHERE active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts all vehicles.
   */
  @Override
  public int getVehiclesCount() {
    final String _sql = "SELECT COUNT(*) FROM Vehicle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first vehicle with this vehicleId, or null when none exists.
   */
  @Override
  public Vehicle getVehicle(final int vehicleId) {
    final String _sql = "SELECT * FROM Vehicle WHERE vehicleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vehicleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfVinNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vinNumber");
      final int _cursorIndexOfVehicleTag = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTag");
      final int _cursorIndexOfShasiNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "shasiNumber");
      final int _cursorIndexOfMotorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "motorNumber");
      final int _cursorIndexOfCarBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "carBrand");
      final int _cursorIndexOfCarModel = CursorUtil.getColumnIndexOrThrow(_cursor, "carModel");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
      final Vehicle _result;
      if (_cursor.moveToFirst()) {
        _result = new Vehicle();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.vehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
        if (_cursor.isNull(_cursorIndexOfVinNumber)) {
          _result.vinNumber = null;
        } else {
          _result.vinNumber = _cursor.getString(_cursorIndexOfVinNumber);
        }
        if (_cursor.isNull(_cursorIndexOfVehicleTag)) {
          _result.vehicleTag = null;
        } else {
          _result.vehicleTag = _cursor.getString(_cursorIndexOfVehicleTag);
        }
        if (_cursor.isNull(_cursorIndexOfShasiNumber)) {
          _result.shasiNumber = null;
        } else {
          _result.shasiNumber = _cursor.getString(_cursorIndexOfShasiNumber);
        }
        if (_cursor.isNull(_cursorIndexOfMotorNumber)) {
          _result.motorNumber = null;
        } else {
          _result.motorNumber = _cursor.getString(_cursorIndexOfMotorNumber);
        }
        if (_cursor.isNull(_cursorIndexOfCarBrand)) {
          _result.carBrand = null;
        } else {
          _result.carBrand = _cursor.getString(_cursorIndexOfCarBrand);
        }
        if (_cursor.isNull(_cursorIndexOfCarModel)) {
          _result.carModel = null;
        } else {
          _result.carModel = _cursor.getString(_cursorIndexOfCarModel);
        }
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _result.year = null;
        } else {
          _result.year = _cursor.getString(_cursorIndexOfYear);
        }
        _result.active = _cursor.getInt(_cursorIndexOfActive);
        _result.brandId = _cursor.getInt(_cursorIndexOfBrandId);
        _result.modelId = _cursor.getInt(_cursorIndexOfModelId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every repair store. Each one is built through the four-argument constructor, and its
   * id is set afterwards because the constructor does not take it.
   */
  @Override
  public List<RepairStore> getAllRepairStores() {
    final String _sql = "SELECT * FROM RepairStore";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "speciality");
      final List<RepairStore> _result = new ArrayList<RepairStore>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RepairStore _item;
        final int _tmpStoreId;
        _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpSpeciality;
        if (_cursor.isNull(_cursorIndexOfSpeciality)) {
          _tmpSpeciality = null;
        } else {
          _tmpSpeciality = _cursor.getString(_cursorIndexOfSpeciality);
        }
        // The argument order is storeId, latitude, longitude, speciality. Swapping the two doubles
        // would compile and silently exchange the coordinates.
        _item = new RepairStore(_tmpStoreId,_tmpLatitude,_tmpLongitude,_tmpSpeciality);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts stores with this storeId. 0 means updateRepairStore would change nothing.
   */
  @Override
  public int getRepairStoreCount(final int storeId) {
    final String _sql = "SELECT COUNT(*) FROM RepairStore WHERE storeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The int is joined into a LIKE pattern as text, so a speciality matches when it contains those
   * digits anywhere. For fieldId 3, the values "3", "13" and "1,30" all match.
   */
  @Override
  public List<RepairStore> getFilteredRepairStore(final int fieldId) {
    final String _sql = "SELECT * FROM RepairStore WHERE speciality LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fieldId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "speciality");
      final List<RepairStore> _result = new ArrayList<RepairStore>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RepairStore _item;
        final int _tmpStoreId;
        _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpSpeciality;
        if (_cursor.isNull(_cursorIndexOfSpeciality)) {
          _tmpSpeciality = null;
        } else {
          _tmpSpeciality = _cursor.getString(_cursorIndexOfSpeciality);
        }
        // Built the same way as in getAllRepairStores: constructor first, then id.
        _item = new RepairStore(_tmpStoreId,_tmpLatitude,_tmpLongitude,_tmpSpeciality);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first device with this deviceAddress, or null when none matches or the address is
   * null.
   */
  @Override
  public RdipDevice getRecordByDeviceAddress(final String deviceAddress) {
    final String _sql = "SELECT * FROM rdipdevice WHERE deviceAddress = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceAddress);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDeviceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAddress");
      final int _cursorIndexOfEcuIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ecuIds");
      final int _cursorIndexOfDeviceSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerial");
      final int _cursorIndexOfActiveEcuId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeEcuId");
      final RdipDevice _result;
      if (_cursor.moveToFirst()) {
        _result = new RdipDevice();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.timeStamp = _cursor.getInt(_cursorIndexOfTimeStamp);
        if (_cursor.isNull(_cursorIndexOfDeviceAddress)) {
          _result.deviceAddress = null;
        } else {
          _result.deviceAddress = _cursor.getString(_cursorIndexOfDeviceAddress);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEcuIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEcuIds);
        }
        _result.ecuIds = Converters.fromString(_tmp);
        if (_cursor.isNull(_cursorIndexOfDeviceSerial)) {
          _result.deviceSerial = null;
        } else {
          _result.deviceSerial = _cursor.getString(_cursorIndexOfDeviceSerial);
        }
        _result.setActiveEcuId(_cursor.getInt(_cursorIndexOfActiveEcuId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every EcuVehicle. The list is empty, not null, when the table is.
   */
  @Override
  public List<EcuVehicle> getAllEcuVehicles() {
    final String _sql = "SELECT * FROM EcuVehicle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfEcuId = CursorUtil.getColumnIndexOrThrow(_cursor, "ecuId");
      final int _cursorIndexOfVinNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vinNumber");
      final int _cursorIndexOfVehicleTag = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTag");
      final int _cursorIndexOfShasiNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "shasiNumber");
      final int _cursorIndexOfMotorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "motorNumber");
      final int _cursorIndexOfCarBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "carBrand");
      final int _cursorIndexOfCarModel = CursorUtil.getColumnIndexOrThrow(_cursor, "carModel");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
      final int _cursorIndexOfIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "isModified");
      final List<EcuVehicle> _result = new ArrayList<EcuVehicle>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EcuVehicle _item;
        _item = new EcuVehicle();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfVehicleId)) {
          _item.vehicleId = null;
        } else {
          _item.vehicleId = _cursor.getString(_cursorIndexOfVehicleId);
        }
        // ecuId is read as an int, and vehicleId above as a nullable string.
        _item.ecuId = _cursor.getInt(_cursorIndexOfEcuId);
        if (_cursor.isNull(_cursorIndexOfVinNumber)) {
          _item.vinNumber = null;
        } else {
          _item.vinNumber = _cursor.getString(_cursorIndexOfVinNumber);
        }
        if (_cursor.isNull(_cursorIndexOfVehicleTag)) {
          _item.vehicleTag = null;
        } else {
          _item.vehicleTag = _cursor.getString(_cursorIndexOfVehicleTag);
        }
        if (_cursor.isNull(_cursorIndexOfShasiNumber)) {
          _item.shasiNumber = null;
        } else {
          _item.shasiNumber = _cursor.getString(_cursorIndexOfShasiNumber);
        }
        if (_cursor.isNull(_cursorIndexOfMotorNumber)) {
          _item.motorNumber = null;
        } else {
          _item.motorNumber = _cursor.getString(_cursorIndexOfMotorNumber);
        }
        if (_cursor.isNull(_cursorIndexOfCarBrand)) {
          _item.carBrand = null;
        } else {
          _item.carBrand = _cursor.getString(_cursorIndexOfCarBrand);
        }
        if (_cursor.isNull(_cursorIndexOfCarModel)) {
          _item.carModel = null;
        } else {
          _item.carModel = _cursor.getString(_cursorIndexOfCarModel);
        }
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _item.year = null;
        } else {
          _item.year = _cursor.getString(_cursorIndexOfYear);
        }
        _item.active = _cursor.getInt(_cursorIndexOfActive);
        _item.brandId = _cursor.getInt(_cursorIndexOfBrandId);
        _item.modelId = _cursor.getInt(_cursorIndexOfModelId);
        final boolean _tmpIsModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsModified);
        // Any non-zero stored value reads back as true, and only 0 gives false.
        _tmpIsModified = _tmp != 0;
        _item.isModified = _tmpIsModified;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the id of the first EcuVehicle with this text vehicleId, or 0 when none matches.
   * updateEcuVehicle needs that id.
   */
  @Override
  public int getEcuVehiclePrimaryKey(final String vehicleId) {
    final String _sql = "SELECT id FROM EcuVehicle WHERE vehicleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vehicleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts EcuVehicle rows for this vehicleId. A null argument gives 0.
   */
  @Override
  public int countByVehicleId(final String vehicleId) {
    final String _sql = "SELECT COUNT(*) FROM EcuVehicle WHERE vehicleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vehicleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts EcuVehicle rows linked to this ecuId, whichever vehicle they belong to.
   */
  @Override
  public int countByEcuId(final int ecuId) {
    final String _sql = "SELECT COUNT(*) FROM EcuVehicle WHERE ecuId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ecuId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Not distinct: a vehicleId stored in three rows appears three times, and a NULL value appears
   * as null.
   */
  @Override
  public List<String> getAllEcuVehicleIds() {
    final String _sql = "SELECT vehicleId FROM EcuVehicle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one row with isModified = 1, or null. With no LIMIT or ORDER BY, if modifyEcuVehicle
   * flagged several rows, only the first one returned is mapped.
   */
  @Override
  public EcuVehicle getModifiedEcuVehicle() {
    final String _sql = "SELECT * FROM EcuVehicle WHERE isModified = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfEcuId = CursorUtil.getColumnIndexOrThrow(_cursor, "ecuId");
      final int _cursorIndexOfVinNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vinNumber");
      final int _cursorIndexOfVehicleTag = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTag");
      final int _cursorIndexOfShasiNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "shasiNumber");
      final int _cursorIndexOfMotorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "motorNumber");
      final int _cursorIndexOfCarBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "carBrand");
      final int _cursorIndexOfCarModel = CursorUtil.getColumnIndexOrThrow(_cursor, "carModel");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
      final int _cursorIndexOfIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "isModified");
      final EcuVehicle _result;
      if (_cursor.moveToFirst()) {
        _result = new EcuVehicle();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfVehicleId)) {
          _result.vehicleId = null;
        } else {
          _result.vehicleId = _cursor.getString(_cursorIndexOfVehicleId);
        }
        _result.ecuId = _cursor.getInt(_cursorIndexOfEcuId);
        if (_cursor.isNull(_cursorIndexOfVinNumber)) {
          _result.vinNumber = null;
        } else {
          _result.vinNumber = _cursor.getString(_cursorIndexOfVinNumber);
        }
        if (_cursor.isNull(_cursorIndexOfVehicleTag)) {
          _result.vehicleTag = null;
        } else {
          _result.vehicleTag = _cursor.getString(_cursorIndexOfVehicleTag);
        }
        if (_cursor.isNull(_cursorIndexOfShasiNumber)) {
          _result.shasiNumber = null;
        } else {
          _result.shasiNumber = _cursor.getString(_cursorIndexOfShasiNumber);
        }
        if (_cursor.isNull(_cursorIndexOfMotorNumber)) {
          _result.motorNumber = null;
        } else {
          _result.motorNumber = _cursor.getString(_cursorIndexOfMotorNumber);
        }
        if (_cursor.isNull(_cursorIndexOfCarBrand)) {
          _result.carBrand = null;
        } else {
          _result.carBrand = _cursor.getString(_cursorIndexOfCarBrand);
        }
        if (_cursor.isNull(_cursorIndexOfCarModel)) {
          _result.carModel = null;
        } else {
          _result.carModel = _cursor.getString(_cursorIndexOfCarModel);
        }
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _result.year = null;
        } else {
          _result.year = _cursor.getString(_cursorIndexOfYear);
        }
        _result.active = _cursor.getInt(_cursorIndexOfActive);
        _result.brandId = _cursor.getInt(_cursorIndexOfBrandId);
        _result.modelId = _cursor.getInt(_cursorIndexOfModelId);
        final boolean _tmpIsModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsModified);
        _tmpIsModified = _tmp != 0;
        _result.isModified = _tmpIsModified;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no type converters for Room to supply to this DAO. The Converters methods above are
   * called directly as static methods.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
