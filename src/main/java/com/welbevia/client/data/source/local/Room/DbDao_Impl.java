/*
 * Implements DbDao as a blocking data-access layer over one RoomDatabase, covering the RdipDevice,
 * MqttPacket, Schedule, TrackingSchedule, Vehicle, EcuVehicleEntity and RemoteConfigEntity tables.
 * The constructor builds every insertion, update, deletion and fixed-statement object once, and
 * each is tied to the same database. The write methods borrow these objects, bind arguments by
 * placeholder position, and run them inside a transaction that rolls back if the statement throws.
 * The read methods take a pooled RoomSQLiteQuery, run it through DBUtil.query, and map cursor
 * columns by name into new entity objects, closing the cursor and releasing the query in a finally
 * block. List-valued fields pass through static Converters methods on the way in and out, so each
 * list is stored as a single text column.
 */
package com.welbevia.client.data.source.local.Room;

import android.database.Cursor;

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

/**
 * Every public method maps one DbDao call onto exactly one SQL statement. No method both reads and
 * writes, and none keeps rows between calls, so each read reflects the database at the moment it
 * runs.
 */
public final class DbDao_Impl implements DbDao {
  /**
   * The single database that every adapter and statement below is bound to. Each write opens and
   * closes its transaction here, so a caller that already holds a transaction on this database
   * nests these writes inside its own, and they commit only when that outer transaction does.
   */
  private final RoomDatabase __db;

  /**
   * Insertion helpers, one per entity. Each one holds a cached INSERT whose SQL text comes from
   * its createQuery and whose parameter values come from its bind, and it is reused for every
   * insert of that entity type.
   */
  private final EntityInsertionAdapter<RdipDevice> __insertionAdapterOfRdipDevice;

  private final EntityInsertionAdapter<MqttPacket> __insertionAdapterOfMqttPacket;

  private final EntityInsertionAdapter<Schedule> __insertionAdapterOfSchedule;

  private final EntityInsertionAdapter<TrackingSchedule> __insertionAdapterOfTrackingSchedule;

  private final EntityInsertionAdapter<Vehicle> __insertionAdapterOfVehicle;

  private final EntityInsertionAdapter<EcuVehicleEntity> __insertionAdapterOfEcuVehicleEntity;

  /**
   * Unlike the other insertion helpers, this one writes with INSERT OR REPLACE and binds id
   * without nullif, so its conflict and zero-id behaviour differ from theirs.
   */
  private final EntityInsertionAdapter<RemoteConfigEntity> __insertionAdapterOfRemoteConfigEntity;

  /**
   * Removes an RdipDevice row by matching only the id column; the other fields of the object
   * passed in play no part in the delete.
   */
  private final EntityDeletionOrUpdateAdapter<RdipDevice> __deletionAdapterOfRdipDevice;

  /**
   * Update helpers. Each one rewrites every column of the row whose id equals the entity's id. A
   * partly filled object therefore overwrites the stored values with whatever defaults its unset
   * fields hold.
   */
  private final EntityDeletionOrUpdateAdapter<Schedule> __updateAdapterOfSchedule;

  private final EntityDeletionOrUpdateAdapter<TrackingSchedule> __updateAdapterOfTrackingSchedule;

  private final EntityDeletionOrUpdateAdapter<Vehicle> __updateAdapterOfVehicle;

  /**
   * Matches an RdipDevice row by id. By contrast, __preparedStmtOfUpdate matches rows by
   * deviceAddress, and the two updateRdip statements match rows by deviceSerial.
   */
  private final EntityDeletionOrUpdateAdapter<RdipDevice> __updateAdapterOfRdipDevice;

  private final EntityDeletionOrUpdateAdapter<EcuVehicleEntity> __updateAdapterOfEcuVehicleEntity;

  /**
   * Fixed SQL statements. Each is compiled on first acquire and then reused. A method acquires
   * one, binds any arguments, executes it and releases it, so the next call can take the same
   * compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRdipEcus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRdipActiveEcu;

  private final SharedSQLiteStatement __preparedStmtOfDeletePacketById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPackets;

  /**
   * Schedule and TrackingSchedule each carry two separate numeric flags, isActive and isRunning.
   * The statements from here down change one flag at a time and never both.
   */
  private final SharedSQLiteStatement __preparedStmtOfMakeScheduleInActive;

  private final SharedSQLiteStatement __preparedStmtOfMakeScheduleRun;

  private final SharedSQLiteStatement __preparedStmtOfMakeAllSchedulesInactive;

  private final SharedSQLiteStatement __preparedStmtOfDeleteScheduleById;

  private final SharedSQLiteStatement __preparedStmtOfMakeScheduleRunning;

  private final SharedSQLiteStatement __preparedStmtOfMakeScheduleStop;

  private final SharedSQLiteStatement __preparedStmtOfMakeLocationScheduleInActive;

  private final SharedSQLiteStatement __preparedStmtOfMakeLocationScheduleActive;

  private final SharedSQLiteStatement __preparedStmtOfMakeAllLocationSchedulesInactive;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLocationScheduleById;

  private final SharedSQLiteStatement __preparedStmtOfMakeTrackingScheduleRunning;

  private final SharedSQLiteStatement __preparedStmtOfMakeTrackingScheduleStop;

  /**
   * Vehicle deletes and activations match on the vehicleId column, not on the id column that the
   * Vehicle update helper uses.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteVehicle;

  private final SharedSQLiteStatement __preparedStmtOfMakeAllVehiclesInactive;

  private final SharedSQLiteStatement __preparedStmtOfMakeVehicleActive;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDevices;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByEcuVehicleId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEcuVehicles;

  /**
   * Builds all adapters and statements up front against the given database. Nothing here touches
   * the database itself; the SQL is compiled only when a method first uses the corresponding
   * statement.
   */
  public DbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRdipDevice = new EntityInsertionAdapter<RdipDevice>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into SQL NULL, so an entity whose id is still 0 has its key
        // chosen by the table. An id of 7 is stored as 7. Under OR ABORT, a constraint conflict
        // such as a reused key makes the insert throw.
        return "INSERT OR ABORT INTO `RdipDevice` (`id`,`timeStamp`,`deviceAddress`,`ecuIds`,`deviceSerial`,`activeEcuId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RdipDevice value) {
        // The raw id is bound here even when it is 0, because the nullif in the SQL performs the
        // zero-to-NULL swap.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.timeStamp);
        if (value.deviceAddress == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.deviceAddress);
        }
        // ecuIds is flattened into one string by Converters.fromList. When that call yields null,
        // the column is written as SQL NULL rather than as an empty string.
        final String _tmp = Converters.fromList(value.ecuIds);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.deviceSerial == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.deviceSerial);
        }
        // activeEcuId is read through the entity's getter rather than from a field, and it is
        // always bound as a number, so this column never receives NULL from an insert.
        stmt.bindLong(6, value.getActiveEcuId());
      }
    };
    this.__insertionAdapterOfMqttPacket = new EntityInsertionAdapter<MqttPacket>(__db) {
      @Override
      public String createQuery() {
        // Same zero-id rule as the other OR ABORT inserts: packet id 0 becomes NULL, so stored
        // packets get table-assigned ids that deletePacketById can later target.
        return "INSERT OR ABORT INTO `MqttPacket` (`id`,`data`,`topic`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MqttPacket value) {
        stmt.bindLong(1, value.id);
        if (value.data == null) {
          stmt.bindNull(2);
        } else {
          // The payload is stored as raw bytes with bindBlob, and getAllPackets reads it back with
          // getBlob, so the byte content is not reinterpreted as text on either side.
          stmt.bindBlob(2, value.data);
        }
        if (value.topic == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.topic);
        }
      }
    };
    this.__insertionAdapterOfSchedule = new EntityInsertionAdapter<Schedule>(__db) {
      @Override
      public String createQuery() {
        // Fourteen columns and fourteen placeholders. The bind indexes below must follow this
        // column order exactly; for example, index 8 is isActive and index 14 is isRunning.
        return "INSERT OR ABORT INTO `Schedule` (`id`,`scheduleId`,`userScheduleId`,`commandIds`,`interval`,`endTimeStamp`,`ecuId`,`isActive`,`scheduleName`,`scheduleType`,`endDateString`,`deviceSerial`,`vehicleId`,`isRunning`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Schedule value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.scheduleId);
        stmt.bindLong(3, value.userScheduleId);
        // commandIds goes through Converters.fromArrayList. The read methods decode it with
        // Converters.fromString, so these two calls form the pair that defines the stored format
        // of this column.
        final String _tmp = Converters.fromArrayList(value.commandIds);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.interval);
        stmt.bindLong(6, value.endTimeStamp);
        stmt.bindLong(7, value.ecuId);
        // Both flags are bound as plain integers. The fixed statements and queries in this class
        // only write or test the values 0 and 1.
        stmt.bindLong(8, value.isActive);
        if (value.scheduleName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.scheduleName);
        }
        if (value.scheduleType == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.scheduleType);
        }
        if (value.endDateString == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.endDateString);
        }
        if (value.deviceSerial == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.deviceSerial);
        }
        stmt.bindLong(13, value.vehicleId);
        stmt.bindLong(14, value.isRunning);
      }
    };
    this.__insertionAdapterOfTrackingSchedule = new EntityInsertionAdapter<TrackingSchedule>(__db) {
      @Override
      public String createQuery() {
        // TrackingSchedule has eleven columns, and its order differs from Schedule's:
        // userScheduleId sits tenth here instead of third. Binding code cannot be shared between
        // the two adapters without renumbering it.
        return "INSERT OR ABORT INTO `TrackingSchedule` (`id`,`locationScheduleId`,`interval`,`endTimeStamp`,`isActive`,`scheduleName`,`endDateString`,`deviceSerial`,`vehicleId`,`userScheduleId`,`isRunning`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackingSchedule value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.locationScheduleId);
        stmt.bindLong(3, value.interval);
        stmt.bindLong(4, value.endTimeStamp);
        stmt.bindLong(5, value.isActive);
        if (value.scheduleName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.scheduleName);
        }
        if (value.endDateString == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.endDateString);
        }
        if (value.deviceSerial == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.deviceSerial);
        }
        stmt.bindLong(9, value.vehicleId);
        // userScheduleId is bound at index 10, which matches its tenth position in the column list
        // above rather than its position in the Schedule table.
        stmt.bindLong(10, value.userScheduleId);
        stmt.bindLong(11, value.isRunning);
      }
    };
    this.__insertionAdapterOfVehicle = new EntityInsertionAdapter<Vehicle>(__db) {
      @Override
      public String createQuery() {
        // Twelve Vehicle columns. vehicleId is numeric here, while the EcuVehicleEntity table
        // stores its vehicleId as text.
        return "INSERT OR ABORT INTO `Vehicle` (`id`,`vehicleId`,`vinNumber`,`vehicleTag`,`shasiNumber`,`motorNumber`,`carBrand`,`carModel`,`year`,`active`,`brandId`,`modelId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vehicle value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.vehicleId);
        if (value.vinNumber == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.vinNumber);
        }
        if (value.vehicleTag == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.vehicleTag);
        }
        if (value.shasiNumber == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.shasiNumber);
        }
        if (value.motorNumber == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.motorNumber);
        }
        if (value.carBrand == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.carBrand);
        }
        if (value.carModel == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.carModel);
        }
        if (value.year == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.year);
        }
        // active is the flag that getActiveVehicle, getActiveVehicleCount and the two fixed
        // activation statements read or change. Inserting a row with active set to 1 does not
        // clear the flag on any other row.
        stmt.bindLong(10, value.active);
        stmt.bindLong(11, value.brandId);
        stmt.bindLong(12, value.modelId);
      }
    };
    this.__insertionAdapterOfEcuVehicleEntity = new EntityInsertionAdapter<EcuVehicleEntity>(__db) {
      @Override
      public String createQuery() {
        // vehicleId is bound with bindString in this table, so lookups against EcuVehicleEntity
        // take a String vehicle id rather than an int.
        return "INSERT OR ABORT INTO `EcuVehicleEntity` (`id`,`vehicleId`,`ecus`,`vinNumber`,`vehicleTag`,`shasiNumber`,`motorNumber`,`carBrand`,`carModel`,`year`,`brandId`,`modelId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EcuVehicleEntity value) {
        stmt.bindLong(1, value.id);
        if (value.vehicleId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.vehicleId);
        }
        // ecus is serialized with Converters.fromArrayList3 and read back with fromString3. It
        // uses its own converter pair, separate from the one used for commandIds and ecuIds.
        final String _tmp = Converters.fromArrayList3(value.ecus);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.vinNumber == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.vinNumber);
        }
        if (value.vehicleTag == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.vehicleTag);
        }
        if (value.shasiNumber == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.shasiNumber);
        }
        if (value.motorNumber == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.motorNumber);
        }
        if (value.carBrand == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.carBrand);
        }
        if (value.carModel == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.carModel);
        }
        if (value.year == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.year);
        }
        stmt.bindLong(11, value.brandId);
        stmt.bindLong(12, value.modelId);
      }
    };
    this.__insertionAdapterOfRemoteConfigEntity = new EntityInsertionAdapter<RemoteConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with this one, for instance one with the same id,
        // is deleted and this row is written in its place. Calling insertRemoteConfig twice with
        // id 5 therefore leaves exactly one row with id 5, holding the second set of values.
        return "INSERT OR REPLACE INTO `RemoteConfigEntity` (`id`,`name`,`description`,`value`,`type`,`groups`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemoteConfigEntity value) {
        // With no nullif in this statement, an id of 0 is stored literally as 0, and a second
        // insert with id 0 replaces the first one.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.description);
        }
        if (value.value == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.value);
        }
        if (value.type == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.type);
        }
        if (value.groups == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.groups);
        }
      }
    };
    this.__deletionAdapterOfRdipDevice = new EntityDeletionOrUpdateAdapter<RdipDevice>(__db) {
      @Override
      public String createQuery() {
        // Deletes at most the rows whose id matches the bound value. Passing a device whose id
        // matches no row changes nothing and raises no error.
        return "DELETE FROM `RdipDevice` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RdipDevice value) {
        // Only the id is bound, so a device object with nothing but its id set is enough to delete
        // the row.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfSchedule = new EntityDeletionOrUpdateAdapter<Schedule>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders: the fourteen SET values, followed by the WHERE id. SET `id` = ?
        // writes back the same id that the WHERE clause matches, so the key does not change.
        return "UPDATE OR ABORT `Schedule` SET `id` = ?,`scheduleId` = ?,`userScheduleId` = ?,`commandIds` = ?,`interval` = ?,`endTimeStamp` = ?,`ecuId` = ?,`isActive` = ?,`scheduleName` = ?,`scheduleType` = ?,`endDateString` = ?,`deviceSerial` = ?,`vehicleId` = ?,`isRunning` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Schedule value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.scheduleId);
        stmt.bindLong(3, value.userScheduleId);
        final String _tmp = Converters.fromArrayList(value.commandIds);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.interval);
        stmt.bindLong(6, value.endTimeStamp);
        stmt.bindLong(7, value.ecuId);
        stmt.bindLong(8, value.isActive);
        if (value.scheduleName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.scheduleName);
        }
        if (value.scheduleType == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.scheduleType);
        }
        if (value.endDateString == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.endDateString);
        }
        if (value.deviceSerial == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.deviceSerial);
        }
        stmt.bindLong(13, value.vehicleId);
        stmt.bindLong(14, value.isRunning);
        // Index 15 re-binds the id for the WHERE clause. If no row has this id, zero rows change
        // and the method returns normally.
        stmt.bindLong(15, value.id);
      }
    };
    this.__updateAdapterOfTrackingSchedule = new EntityDeletionOrUpdateAdapter<TrackingSchedule>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders: eleven SET values, then the WHERE id at index 12.
        return "UPDATE OR ABORT `TrackingSchedule` SET `id` = ?,`locationScheduleId` = ?,`interval` = ?,`endTimeStamp` = ?,`isActive` = ?,`scheduleName` = ?,`endDateString` = ?,`deviceSerial` = ?,`vehicleId` = ?,`userScheduleId` = ?,`isRunning` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackingSchedule value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.locationScheduleId);
        stmt.bindLong(3, value.interval);
        stmt.bindLong(4, value.endTimeStamp);
        stmt.bindLong(5, value.isActive);
        if (value.scheduleName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.scheduleName);
        }
        if (value.endDateString == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.endDateString);
        }
        if (value.deviceSerial == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.deviceSerial);
        }
        stmt.bindLong(9, value.vehicleId);
        stmt.bindLong(10, value.userScheduleId);
        stmt.bindLong(11, value.isRunning);
        // The WHERE id is bound last, at index 12, after userScheduleId and isRunning.
        stmt.bindLong(12, value.id);
      }
    };
    this.__updateAdapterOfVehicle = new EntityDeletionOrUpdateAdapter<Vehicle>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders: twelve SET values, then the WHERE id. Because this statement
        // matches on id, callers holding only a vehicleId can first look the id up with
        // getVehiclePrimaryKey.
        return "UPDATE OR ABORT `Vehicle` SET `id` = ?,`vehicleId` = ?,`vinNumber` = ?,`vehicleTag` = ?,`shasiNumber` = ?,`motorNumber` = ?,`carBrand` = ?,`carModel` = ?,`year` = ?,`active` = ?,`brandId` = ?,`modelId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vehicle value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.vehicleId);
        if (value.vinNumber == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.vinNumber);
        }
        if (value.vehicleTag == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.vehicleTag);
        }
        if (value.shasiNumber == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.shasiNumber);
        }
        if (value.motorNumber == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.motorNumber);
        }
        if (value.carBrand == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.carBrand);
        }
        if (value.carModel == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.carModel);
        }
        if (value.year == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.year);
        }
        stmt.bindLong(10, value.active);
        stmt.bindLong(11, value.brandId);
        stmt.bindLong(12, value.modelId);
        // Index 13 binds the id that selects which row the twelve values overwrite.
        stmt.bindLong(13, value.id);
      }
    };
    this.__updateAdapterOfRdipDevice = new EntityDeletionOrUpdateAdapter<RdipDevice>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders: the six stored columns, then the WHERE id. The ecuIds list is
        // encoded with fromList here, just as in the insert, so the stored text keeps a single
        // format.
        return "UPDATE OR ABORT `RdipDevice` SET `id` = ?,`timeStamp` = ?,`deviceAddress` = ?,`ecuIds` = ?,`deviceSerial` = ?,`activeEcuId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RdipDevice value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.timeStamp);
        if (value.deviceAddress == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.deviceAddress);
        }
        final String _tmp = Converters.fromList(value.ecuIds);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.deviceSerial == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.deviceSerial);
        }
        stmt.bindLong(6, value.getActiveEcuId());
        // The final bind selects the row by id. deviceAddress and deviceSerial are overwritten
        // like any other column rather than used to find the row.
        stmt.bindLong(7, value.id);
      }
    };
    this.__updateAdapterOfEcuVehicleEntity = new EntityDeletionOrUpdateAdapter<EcuVehicleEntity>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders: twelve SET values, then the WHERE id. vehicleId is text in this
        // table and is overwritten like any other column.
        return "UPDATE OR ABORT `EcuVehicleEntity` SET `id` = ?,`vehicleId` = ?,`ecus` = ?,`vinNumber` = ?,`vehicleTag` = ?,`shasiNumber` = ?,`motorNumber` = ?,`carBrand` = ?,`carModel` = ?,`year` = ?,`brandId` = ?,`modelId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EcuVehicleEntity value) {
        stmt.bindLong(1, value.id);
        if (value.vehicleId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.vehicleId);
        }
        final String _tmp = Converters.fromArrayList3(value.ecus);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.vinNumber == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.vinNumber);
        }
        if (value.vehicleTag == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.vehicleTag);
        }
        if (value.shasiNumber == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.shasiNumber);
        }
        if (value.motorNumber == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.motorNumber);
        }
        if (value.carBrand == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.carBrand);
        }
        if (value.carModel == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.carModel);
        }
        if (value.year == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.year);
        }
        stmt.bindLong(11, value.brandId);
        stmt.bindLong(12, value.modelId);
        // The id is bound last, at index 13, for the WHERE clause.
        stmt.bindLong(13, value.id);
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders in order: timeStamp, ecuIds, activeEcuId, deviceAddress. Every row that
        // shares the address is rewritten, not just one of them.
        final String _query = "UPDATE rdipdevice SET timeStamp=?, ecuIds = ?, activeEcuId = ? WHERE deviceAddress = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRdipEcus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on deviceSerial, so every RdipDevice row with that serial receives the new
        // ecuIds text.
        final String _query = "UPDATE RdipDevice SET ecuIds=? WHERE deviceSerial = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRdipActiveEcu = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only activeEcuId on the rows with the given deviceSerial; getActiveEcuId reads
        // the same column back by serial.
        final String _query = "UPDATE RdipDevice SET activeEcuId=? WHERE deviceSerial = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePacketById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the MqttPacket row whose id matches. An id from getAllPacketIds identifies
        // exactly such a row.
        final String _query = "DELETE FROM MqttPacket WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPackets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause and no placeholders, so it empties the MqttPacket table in one
        // statement.
        final String _query = "DELETE FROM MqttPacket";
        return _query;
      }
    };
    this.__preparedStmtOfMakeScheduleInActive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears isActive by scheduleId. The isRunning flag of the same row is left unchanged.
        final String _query = "UPDATE Schedule SET isActive = 0 WHERE scheduleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMakeScheduleRun = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the isActive flag, the same flag that makeScheduleInActive clears; isRunning is
        // left untouched.
        final String _query = "UPDATE Schedule SET isActive = 1 WHERE scheduleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMakeAllSchedulesInactive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE isActive = 1 filter means rows already at 0 are not rewritten, and a row
        // holding any other value, such as 2, is left as it is.
        final String _query = "UPDATE Schedule SET isActive = 0 WHERE isActive = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteScheduleById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on scheduleId rather than on the id column, so every row that shares the given
        // scheduleId is removed.
        final String _query = "DELETE FROM Schedule WHERE scheduleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMakeScheduleRunning = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets isRunning to 1 for the given scheduleId. getRunningSchedule picks up rows in this
        // state.
        final String _query = "UPDATE Schedule SET isRunning = 1 WHERE scheduleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMakeScheduleStop = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears isRunning for the given scheduleId; isActive is not changed.
        final String _query = "UPDATE Schedule SET isRunning = 0 WHERE scheduleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMakeLocationScheduleInActive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // TrackingSchedule statements key on locationScheduleId, the counterpart of scheduleId in
        // the Schedule table.
        final String _query = "UPDATE TrackingSchedule SET isActive = 0 WHERE locationScheduleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMakeLocationScheduleActive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets isActive to 1 on every TrackingSchedule row with the given locationScheduleId;
        // other rows keep their flag.
        final String _query = "UPDATE TrackingSchedule SET isActive = 1 WHERE locationScheduleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMakeAllLocationSchedulesInactive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears only rows currently at 1, mirroring the Schedule version, so values other than 0
        // and 1 survive.
        final String _query = "UPDATE TrackingSchedule SET isActive = 0 WHERE isActive = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLocationScheduleById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every TrackingSchedule row sharing the locationScheduleId, not a single row
        // chosen by id.
        final String _query = "DELETE FROM TrackingSchedule WHERE locationScheduleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMakeTrackingScheduleRunning = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets isRunning to 1 for the matching locationScheduleId. getRunningTrackingSchedule
        // returns one row in this state.
        final String _query = "UPDATE TrackingSchedule SET isRunning = 1 WHERE locationScheduleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMakeTrackingScheduleStop = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears isRunning for the matching locationScheduleId, leaving isActive as it was.
        final String _query = "UPDATE TrackingSchedule SET isRunning = 0 WHERE locationScheduleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteVehicle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by vehicleId. A vehicle known only by its id column must first be mapped to its
        // vehicleId, because this statement does not match on id.
        final String _query = "DELETE FROM Vehicle WHERE vehicleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMakeAllVehiclesInactive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the active flag only where it is 1. Running this before makeVehicleActive leaves
        // exactly the chosen vehicleId's rows active.
        final String _query = "UPDATE Vehicle SET active = 0 WHERE active = 1";
        return _query;
      }
    };
    this.__preparedStmtOfMakeVehicleActive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets active on the rows with the given vehicleId without clearing any other vehicle, so
        // on its own it can leave several vehicles active.
        final String _query = "UPDATE Vehicle SET active = 1 WHERE vehicleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDevices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite treats table names case-insensitively, so RDIPDEVICE, rdipdevice and RdipDevice
        // in this class all name the same table. This statement removes every row in it.
        final String _query = "DELETE FROM RDIPDEVICE";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByEcuVehicleId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // vehicleId here is the text column of EcuVehicleEntity. A null argument binds NULL, and a
        // NULL comparison matches no rows.
        final String _query = "DELETE FROM EcuVehicleEntity WHERE vehicleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllEcuVehicles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties EcuVehicleEntity completely.
        final String _query = "DELETE FROM EcuVehicleEntity";
        return _query;
      }
    };
  }

  @Override
  public void insertRdipDevice(final RdipDevice rdipDevice) {
    // Throws if this blocking call is made from a coroutine context that carries a suspending Room
    // transaction not open on this thread. That check stops the call from running outside that
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If the caller already holds one, this transaction
    // nests inside it and commits only with the outer one.
    __db.beginTransaction();
    try {
      // If the insert throws, for example on a constraint conflict under OR ABORT,
      // setTransactionSuccessful is skipped.
      __insertionAdapterOfRdipDevice.insert(rdipDevice);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in every case. Without the success mark it rolls the insert back
      // before the exception reaches the caller.
      __db.endTransaction();
    }
  }

  @Override
  public void insertPacket(final MqttPacket mqttPacket) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each call writes one packet. getPacketsRecordCount then reports the new total, and
      // deleteAllPackets or deletePacketById later remove the packets.
      __insertionAdapterOfMqttPacket.insert(mqttPacket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSchedule(final Schedule schedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Nothing here checks for an existing row with the same scheduleId. After a duplicate
      // insert, deleteScheduleById removes both rows, while getScheduleById returns whichever
      // matching row the cursor yields first.
      __insertionAdapterOfSchedule.insert(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertLocationSchedule(final TrackingSchedule locationSchedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The same OR ABORT rule applies: a location schedule whose id is 0 gets a table-chosen key,
      // and a clashing non-zero id makes this call throw.
      __insertionAdapterOfTrackingSchedule.insert(locationSchedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertVehicle(final Vehicle vehicle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The stored active flag is exactly what the object carries. Other vehicles keep their
      // flags, so a caller wanting a single active vehicle runs makeAllVehiclesInactive first.
      __insertionAdapterOfVehicle.insert(vehicle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEcuVehicle(final EcuVehicleEntity ecuVehicle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Nothing here prevents two rows from sharing one vehicleId. countByVehicleId reports how
      // many rows already exist for a given id.
      __insertionAdapterOfEcuVehicleEntity.insert(ecuVehicle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRemoteConfig(final RemoteConfigEntity remoteConfig) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under OR REPLACE this call never fails on a conflicting id; the earlier row is dropped and
      // this one takes its place.
      __insertionAdapterOfRemoteConfigEntity.insert(remoteConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRdipDevice(final RdipDevice rdipDevice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, but this method discards it, so callers cannot
      // tell a deleted row from an id that matched nothing.
      __deletionAdapterOfRdipDevice.handle(rdipDevice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSchedule(final Schedule schedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The updated-row count is discarded. An update for an id that is absent from the table
      // completes silently with no change.
      __updateAdapterOfSchedule.handle(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLocationSchedule(final TrackingSchedule locationSchedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on id only. A TrackingSchedule fetched by locationScheduleId carries its id, so it
      // can be changed and passed back here.
      __updateAdapterOfTrackingSchedule.handle(locationSchedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateVehicle(final Vehicle vehicle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is selected by id, and all twelve columns are overwritten, including active.
      __updateAdapterOfVehicle.handle(vehicle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRdipdevice(final RdipDevice rdipDevice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches by id; use update, updateRdipEcus or updateRdipActiveEcu to match by address or
      // serial instead.
      __updateAdapterOfRdipDevice.handle(rdipDevice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEcuVehicle(final EcuVehicleEntity ecuVehicle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is selected by id; vehicleId and ecus are overwritten along with the remaining
      // columns.
      __updateAdapterOfEcuVehicleEntity.handle(ecuVehicle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites timeStamp, ecuIds and activeEcuId on every RdipDevice row with the given
   * deviceAddress. The Java parameter order differs from the placeholder order, so each value is
   * bound by its SQL position rather than by its argument position.
   */
  @Override
  public void update(final int timeStamp, final String deviceAddress, final List<Integer> ecuIds,
      final int activeEcuId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. Its earlier bindings stay in place until they are
    // overwritten, which is why every placeholder is bound again below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // For example, update(500, "AA", list, 2) binds 500 at index 1, the converted list at index 2,
    // 2 at index 3 and "AA" at index 4.
    _stmt.bindLong(_argIndex, timeStamp);
    _argIndex = 2;
    final String _tmp = Converters.fromList(ecuIds);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, activeEcuId);
    _argIndex = 4;
    // A null address binds NULL. Since deviceAddress = NULL is never true in SQL, that call
    // updates no rows.
    if (deviceAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceAddress);
    }
    // Binding happens before the transaction opens, so only the execution itself is inside the
    // transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction. If it were not released, later calls to
      // this statement could not reuse the cached compiled copy.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  /**
   * Replaces the ecuIds text on the rows with the given deviceSerial. The list is encoded here
   * with Converters.fromArrayList, and a null encoding is written as SQL NULL.
   */
  @Override
  public void updateRdipEcus(final ArrayList<Integer> ecuIds, final String deviceSerial) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRdipEcus.acquire();
    int _argIndex = 1;
    final String _tmp = Converters.fromArrayList(ecuIds);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null serial binds NULL, which matches no row, so the call changes nothing.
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
   * Writes activeEcuId by serial. Reading it back through getActiveEcuId with the same serial
   * returns the new value, or 0 when no row has that serial.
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

  @Override
  public void deletePacketById(final int packetId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePacketById.acquire();
    int _argIndex = 1;
    // The int packetId is widened to a long for binding. Any id taken from getAllPacketIds fits
    // without change.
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

  @Override
  public void deleteAllPackets() {
    // The delete runs in a transaction like the keyed deletes do, so a failure partway through
    // leaves every packet in place.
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

  @Override
  public void makeScheduleInActive(final long scheduleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeScheduleInActive.acquire();
    int _argIndex = 1;
    // The scheduleId argument is a long and is bound as given; only rows with that exact
    // scheduleId are changed.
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

  @Override
  public void makeScheduleRun(final long scheduleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeScheduleRun.acquire();
    int _argIndex = 1;
    // Sets isActive to 1. Running makeAllSchedulesInactive before this call is what leaves one
    // active schedule for getActiveSchedule to find.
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
   * Shares its statement with makeScheduleRun. If both methods run on different threads at once,
   * the second acquire receives its own statement while the first is still held.
   */
  @Override
  public void makeScheduleActive(final long scheduleId) {
    __db.assertNotSuspendingTransaction();
    // Same query as makeScheduleRun, so its statement is reused.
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

  @Override
  public void makeAllSchedulesInactive() {
    __db.assertNotSuspendingTransaction();
    // Has no arguments to bind. Its effect is the same no matter how many schedules exist,
    // including none.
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

  @Override
  public void deleteScheduleById(final long scheduleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteScheduleById.acquire();
    int _argIndex = 1;
    // Every Schedule row with this scheduleId is deleted, and rows in TrackingSchedule are not
    // affected.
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

  @Override
  public void makeScheduleRunning(final long scheduleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeScheduleRunning.acquire();
    int _argIndex = 1;
    // Sets the running flag only. Whether another schedule is already running is not checked, so
    // two rows can end up with isRunning set to 1.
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

  @Override
  public void makeScheduleStop(final long scheduleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeScheduleStop.acquire();
    int _argIndex = 1;
    // Clears isRunning for the scheduleId. getActiveScheduleRunningState then returns 0 for it.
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

  @Override
  public void makeLocationScheduleInActive(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeLocationScheduleInActive.acquire();
    int _argIndex = 1;
    // The parameter named id is matched against locationScheduleId, not against the table's id
    // column.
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

  @Override
  public void makeLocationScheduleActive(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeLocationScheduleActive.acquire();
    int _argIndex = 1;
    // Sets isActive on the matching location schedules. Other location schedules keep their
    // current flag unless makeAllLocationSchedulesInactive ran first.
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

  @Override
  public void makeAllLocationSchedulesInactive() {
    __db.assertNotSuspendingTransaction();
    // Clears every location schedule that is active at 1. getActiveLocationSchedulesRecordCount
    // reports 0 afterwards unless a row holds some other non-zero value.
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

  @Override
  public void deleteLocationScheduleById(final long locationScheduleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocationScheduleById.acquire();
    int _argIndex = 1;
    // Deletes by locationScheduleId, removing every row that shares it.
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

  @Override
  public void makeTrackingScheduleRunning(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeTrackingScheduleRunning.acquire();
    int _argIndex = 1;
    // The parameter named id is bound as a locationScheduleId; rows are not matched on the id
    // column.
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

  @Override
  public void makeTrackingScheduleStop(final long trackingScheduleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeTrackingScheduleStop.acquire();
    int _argIndex = 1;
    // Clears isRunning on the matching rows. getActiveTrackingScheduleRunningState then returns 0
    // for this id.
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

  @Override
  public void deleteVehicle(final int vehicleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVehicle.acquire();
    int _argIndex = 1;
    // The vehicleId is bound as a number and compared against the Vehicle table's vehicleId
    // column; EcuVehicleEntity rows remain untouched.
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

  @Override
  public void makeAllVehiclesInactive() {
    __db.assertNotSuspendingTransaction();
    // Pairs with makeVehicleActive. Calling this first and then activating one vehicleId leaves
    // getActiveVehicleCount at the number of rows with that vehicleId.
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

  @Override
  public void makeVehicleActive(final int vehicleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeVehicleActive.acquire();
    int _argIndex = 1;
    // Matches the rows by vehicleId and sets their active flag; no other vehicle rows are read or
    // changed by this call.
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

  @Override
  public void deleteAllDevices() {
    __db.assertNotSuspendingTransaction();
    // Removes every RdipDevice row in a single statement, after which getRdipDevices returns an
    // empty list.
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

  @Override
  public void deleteByEcuVehicleId(final String vehicleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByEcuVehicleId.acquire();
    int _argIndex = 1;
    // A null vehicleId binds NULL, which matches nothing in SQL, so the call deletes no rows.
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

  @Override
  public void deleteAllEcuVehicles() {
    __db.assertNotSuspendingTransaction();
    // Empties EcuVehicleEntity. getAllEcuVehicleIds then returns an empty list.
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

  @Override
  public List<RdipDevice> getRdipDevices() {
    // Newest first by timeStamp: stored values 100, 300 and 200 come back in the order 300, 200,
    // 100.
    final String _sql = "SELECT * FROM rdipdevice ORDER BY timeStamp DESC";
    // Takes a query object from Room's shared pool sized for zero arguments. It must be released
    // exactly once, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument returns the live cursor without first copying it into memory, and null
    // passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name, before the loop. A missing column throws here
      // rather than producing wrong values later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfDeviceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAddress");
      final int _cursorIndexOfEcuIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ecuIds");
      final int _cursorIndexOfDeviceSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSerial");
      final int _cursorIndexOfActiveEcuId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeEcuId");
      // The list is presized to the row count. An empty table yields an empty list, never null.
      final List<RdipDevice> _result = new ArrayList<RdipDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RdipDevice _item;
        _item = new RdipDevice();
        // Numeric columns are read with getInt, so the entity's id and timeStamp come back as
        // ints.
        _item.id = _cursor.getInt(_cursorIndexOfId);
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
        // ecuIds is rebuilt from the stored text by Converters.fromString, which also receives a
        // null when the column is NULL.
        _item.ecuIds = Converters.fromString(_tmp);
        if (_cursor.isNull(_cursorIndexOfDeviceSerial)) {
          _item.deviceSerial = null;
        } else {
          _item.deviceSerial = _cursor.getString(_cursorIndexOfDeviceSerial);
        }
        // activeEcuId is set through the entity's setter, mirroring the getter used when binding
        // it.
        _item.setActiveEcuId(_cursor.getInt(_cursorIndexOfActiveEcuId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both happen even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RdipDevice getRdip(final String deviceSerial) {
    // If several rows share the serial, only the first row the cursor returns is mapped; any
    // others are ignored.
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
      // moveToFirst is false when no row matches, and in that case the method returns null rather
      // than an empty device.
      if(_cursor.moveToFirst()) {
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

  @Override
  public int getRowCount(final String deviceAddress) {
    // COUNT(deviceAddress) counts the matching rows whose address is non-null. Two devices stored
    // with address "AA" give 2, and a null argument gives 0 because NULL matches nothing.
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
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // COUNT always yields one row, so this branch only covers a cursor that unexpectedly has
        // no rows.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getActiveEcuId(final String deviceSerial) {
    // Reads just the one column. When several rows share the serial, the first returned row
    // decides the result.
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
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // A missing device returns 0, which is the same value a device with activeEcuId 0 returns;
        // callers cannot tell the two cases apart from this value.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MqttPacket> getAllPackets() {
    // Returns the packets in whatever order the table yields them, since the query has no ORDER
    // BY.
    final String _sql = "SELECT * FROM MqttPacket";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      // Presized to the cursor's row count; with no packets the result is an empty list.
      final List<MqttPacket> _result = new ArrayList<MqttPacket>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MqttPacket _item;
        _item = new MqttPacket();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.data = null;
        } else {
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

  @Override
  public List<Integer> getAllPacketIds() {
    // Fetches only the id column, which is lighter than getAllPackets when the caller needs
    // nothing but ids to pass to deletePacketById.
    final String _sql = "SELECT id FROM MqttPacket";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // Column 0 is the only column. A NULL id would become a null Integer in the list rather
        // than 0.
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

  @Override
  public int getPacketsRecordCount() {
    // COUNT(*) counts every packet row, including packets whose data or topic is NULL.
    final String _sql = "SELECT COUNT(*) FROM MqttPacket";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public List<Schedule> getAllSchedules() {
    // Returns every schedule with both of its flags, regardless of whether isActive or isRunning
    // is set.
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
      while(_cursor.moveToNext()) {
        final Schedule _item;
        _item = new Schedule();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // scheduleId, endTimeStamp and ecuId are read as longs, while id, userScheduleId,
        // interval, isActive, vehicleId and isRunning are read as ints, matching the entity's
        // field types.
        _item.scheduleId = _cursor.getLong(_cursorIndexOfScheduleId);
        _item.userScheduleId = _cursor.getInt(_cursorIndexOfUserScheduleId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCommandIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCommandIds);
        }
        // commandIds is decoded by Converters.fromString, which is handed null when the column
        // holds NULL.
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

  @Override
  public Schedule getActiveSchedule() {
    // LIMIT 1 with no ORDER BY. If several schedules have isActive set to 1, the query does not
    // fix which one is returned.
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
      if(_cursor.moveToFirst()) {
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

  @Override
  public int getSchedulesRecordCount() {
    // Counts every schedule row, whatever the values of its flags.
    final String _sql = "SELECT COUNT(*) FROM Schedule";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public int getActiveScheduleRecordCount() {
    // Counts only rows whose isActive is exactly 1. A result of 2 or more means several schedules
    // were activated without clearing the others first.
    final String _sql = "SELECT COUNT(*) FROM Schedule WHERE isActive = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public Schedule getScheduleById(final long scheduleId) {
    // Matches on scheduleId. If duplicates exist, the first row the cursor yields is returned and
    // the rest are ignored.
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
      if(_cursor.moveToFirst()) {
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
        // Returns null when no schedule has this scheduleId, so callers must check for null before
        // using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getIsActiveOfSchedule(final long scheduleId) {
    // Returns the isActive value for the scheduleId, or 0 when the schedule is missing; a missing
    // schedule reads the same as an inactive one.
    final String _sql = "SELECT isActive FROM Schedule WHERE scheduleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, scheduleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public Schedule getRunningSchedule() {
    // Returns one row with isRunning set to 1. With no ORDER BY, the query does not pick which row
    // when several schedules are running.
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
      if(_cursor.moveToFirst()) {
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

  @Override
  public int getActiveScheduleRunningState(final long scheduleId) {
    // Returns the isRunning value, or 0 for an unknown scheduleId, so a missing schedule reads as
    // not running.
    final String _sql = "SELECT isRunning FROM Schedule WHERE scheduleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, scheduleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public List<TrackingSchedule> getAllLocationSchedules() {
    // Returns every location schedule with both flags. The mapping below follows
    // TrackingSchedule's own column set, which has no commandIds, ecuId or scheduleType.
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
      while(_cursor.moveToNext()) {
        final TrackingSchedule _item;
        _item = new TrackingSchedule();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // locationScheduleId and endTimeStamp are read as longs; the other numeric fields are read
        // as ints.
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

  @Override
  public TrackingSchedule getActiveLocationSchedule() {
    // LIMIT 1 without ORDER BY, like getActiveSchedule. The result is deterministic only when at
    // most one location schedule is active.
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
      if(_cursor.moveToFirst()) {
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

  @Override
  public int getLocationSchedulesRecordCount() {
    // Counts all location schedules, whatever the state of their flags.
    final String _sql = "SELECT COUNT(*) FROM TrackingSchedule";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public int getActiveLocationSchedulesRecordCount() {
    // Counts rows with isActive exactly 1. After makeAllLocationSchedulesInactive, that count is
    // 0.
    final String _sql = "SELECT COUNT(*) FROM TrackingSchedule WHERE isActive = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public TrackingSchedule getLocationScheduleById(final long locationScheduleId) {
    // Matches on locationScheduleId and returns the first matching row, or null when none matches.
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
      if(_cursor.moveToFirst()) {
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

  @Override
  public int getIsActiveOfLocationSchedule(final long locationScheduleId) {
    // Returns the isActive value, or 0 when the id is unknown, which is the same answer an
    // inactive schedule gives.
    final String _sql = "SELECT isActive FROM TrackingSchedule WHERE locationScheduleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, locationScheduleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public TrackingSchedule getRunningTrackingSchedule() {
    // Returns one running location schedule, or null when none has isRunning set to 1.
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
      if(_cursor.moveToFirst()) {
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

  @Override
  public int getActiveTrackingScheduleRunningState(final long trackingScheduleId) {
    // Reads isRunning by locationScheduleId; an unknown id yields 0, just as a stopped schedule
    // does.
    final String _sql = "SELECT isRunning FROM TrackingSchedule WHERE locationScheduleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackingScheduleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public List<Vehicle> getAllVehicles() {
    // Returns every vehicle, active or not, in table order.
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
      while(_cursor.moveToNext()) {
        final Vehicle _item;
        _item = new Vehicle();
        _item.id = _cursor.getInt(_cursorIndexOfId);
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

  @Override
  public Vehicle getActiveVehicle() {
    // LIMIT 1 without ORDER BY. If several vehicles are active, the query does not fix which one
    // comes back.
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
      if(_cursor.moveToFirst()) {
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

  @Override
  public int getVehiclePrimaryKey(final int vehicleId) {
    // Maps a vehicleId to the row's id column, which is the key that updateVehicle matches on.
    final String _sql = "SELECT id FROM Vehicle WHERE vehicleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vehicleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // 0 means no vehicle has this vehicleId, unless a row was actually stored with id 0;
        // passing 0 on to updateVehicle normally updates nothing.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getActiveVehicleCount() {
    // Counts rows with active exactly 1. Running makeAllVehiclesInactive and then
    // makeVehicleActive on a single unique vehicleId makes this 1.
    final String _sql = "SELECT COUNT(*) FROM Vehicle WHERE active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public int getVehiclesCount() {
    // Counts all vehicle rows, whatever their active flag.
    final String _sql = "SELECT COUNT(*) FROM Vehicle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public Vehicle getVehicle(final int vehicleId) {
    // Matches on vehicleId and returns the first such vehicle, or null when there is none.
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
      if(_cursor.moveToFirst()) {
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

  @Override
  public RdipDevice getRecordByDeviceAddress(final String deviceAddress) {
    // Returns the first device with this address, or null. A null address matches nothing and also
    // returns null.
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
      if(_cursor.moveToFirst()) {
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

  @Override
  public List<EcuVehicleEntity> getAllEcuVehicles() {
    // Returns every EcuVehicleEntity row, each with its ecus list rebuilt from the stored text.
    final String _sql = "SELECT * FROM EcuVehicleEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfEcus = CursorUtil.getColumnIndexOrThrow(_cursor, "ecus");
      final int _cursorIndexOfVinNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vinNumber");
      final int _cursorIndexOfVehicleTag = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTag");
      final int _cursorIndexOfShasiNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "shasiNumber");
      final int _cursorIndexOfMotorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "motorNumber");
      final int _cursorIndexOfCarBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "carBrand");
      final int _cursorIndexOfCarModel = CursorUtil.getColumnIndexOrThrow(_cursor, "carModel");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
      final List<EcuVehicleEntity> _result = new ArrayList<EcuVehicleEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EcuVehicleEntity _item;
        _item = new EcuVehicleEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfVehicleId)) {
          _item.vehicleId = null;
        } else {
          _item.vehicleId = _cursor.getString(_cursorIndexOfVehicleId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEcus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEcus);
        }
        // The ecus text is decoded by Converters.fromString3, the counterpart of the
        // fromArrayList3 call used when writing this column.
        _item.ecus = Converters.fromString3(_tmp);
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

  @Override
  public int getEcuVehiclePrimaryKey(final String vehicleId) {
    // Maps a text vehicleId to the row's id column for use with updateEcuVehicle; the result is 0
    // when no row matches.
    final String _sql = "SELECT id FROM EcuVehicleEntity WHERE vehicleId = ?";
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
      if(_cursor.moveToFirst()) {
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

  @Override
  public int countByVehicleId(final String vehicleId) {
    // Counts rows for one vehicleId. A result above 1 means duplicate entries, since nothing at
    // insert time prevents them.
    final String _sql = "SELECT COUNT(*) FROM EcuVehicleEntity WHERE vehicleId = ?";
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
      if(_cursor.moveToFirst()) {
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

  @Override
  public List<String> getAllEcuVehicleIds() {
    // Reads only the vehicleId column. A NULL value shows up as a null element rather than being
    // skipped.
    final String _sql = "SELECT vehicleId FROM EcuVehicleEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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

  @Override
  public List<RemoteConfigEntity> getRemoteConfigs() {
    // Returns every remote config row. Because inserts replace on conflict, each id appears at
    // most once.
    final String _sql = "SELECT * FROM RemoteConfigEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
      final List<RemoteConfigEntity> _result = new ArrayList<RemoteConfigEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RemoteConfigEntity _item;
        _item = new RemoteConfigEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _item.value = null;
        } else {
          _item.value = _cursor.getString(_cursorIndexOfValue);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfGroups)) {
          _item.groups = null;
        } else {
          _item.groups = _cursor.getString(_cursorIndexOfGroups);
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
   * Reports that this DAO needs no converter instances supplied from outside; the Converters
   * methods it uses are called statically.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
