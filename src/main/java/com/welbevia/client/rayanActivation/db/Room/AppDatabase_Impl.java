package com.welbevia.client.rayanActivation.db.Room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile DbDao _dbDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `EcuAssignmentFlow` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `manufactureId` INTEGER NOT NULL, `manufactureString` TEXT, `carId` INTEGER NOT NULL, `carString` TEXT, `carTypeId` INTEGER NOT NULL, `carTypeString` TEXT, `ecuTypeId` INTEGER NOT NULL, `ecuTypeString` TEXT, `ecuId` INTEGER NOT NULL, `ecuName` TEXT, `carPlatte` TEXT, `isActive` INTEGER NOT NULL, `vehicleId` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RdipDevice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceSerial` TEXT, `timeStamp` INTEGER NOT NULL, `deviceAddress` TEXT, `ecuIds` TEXT, `activeEcuId` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Packet` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` BLOB, `topic` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Schedule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userScheduleId` INTEGER NOT NULL, `deviceSerial` TEXT, `vehicleId` INTEGER NOT NULL, `scheduleId` INTEGER NOT NULL, `scheduleName` TEXT, `scheduleType` TEXT, `ecuId` INTEGER NOT NULL, `commandIds` TEXT, `interval` INTEGER NOT NULL, `endDateString` TEXT, `endTimeStamp` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isRunning` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TrackingSchedule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userScheduleId` INTEGER NOT NULL, `deviceSerial` TEXT, `vehicleId` INTEGER NOT NULL, `locationScheduleId` INTEGER NOT NULL, `scheduleName` TEXT, `interval` INTEGER NOT NULL, `endDateString` TEXT, `endTimeStamp` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isRunning` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Vehicle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vehicleId` INTEGER NOT NULL, `vinNumber` TEXT, `vehicleTag` TEXT, `shasiNumber` TEXT, `motorNumber` TEXT, `carBrand` TEXT, `carModel` TEXT, `year` TEXT, `active` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `modelId` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RepairStore` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storeId` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `speciality` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `EcuVehicle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vehicleId` TEXT, `ecuId` INTEGER NOT NULL, `vinNumber` TEXT, `vehicleTag` TEXT, `shasiNumber` TEXT, `motorNumber` TEXT, `carBrand` TEXT, `carModel` TEXT, `year` TEXT, `active` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `modelId` INTEGER NOT NULL, `isModified` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1a94f32b57537f418b5ba11ca1fc947b')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `EcuAssignmentFlow`");
        db.execSQL("DROP TABLE IF EXISTS `RdipDevice`");
        db.execSQL("DROP TABLE IF EXISTS `Packet`");
        db.execSQL("DROP TABLE IF EXISTS `Schedule`");
        db.execSQL("DROP TABLE IF EXISTS `TrackingSchedule`");
        db.execSQL("DROP TABLE IF EXISTS `Vehicle`");
        db.execSQL("DROP TABLE IF EXISTS `RepairStore`");
        db.execSQL("DROP TABLE IF EXISTS `EcuVehicle`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsEcuAssignmentFlow = new HashMap<String, TableInfo.Column>(14);
        _columnsEcuAssignmentFlow.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuAssignmentFlow.put("manufactureId", new TableInfo.Column("manufactureId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuAssignmentFlow.put("manufactureString", new TableInfo.Column("manufactureString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuAssignmentFlow.put("carId", new TableInfo.Column("carId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuAssignmentFlow.put("carString", new TableInfo.Column("carString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuAssignmentFlow.put("carTypeId", new TableInfo.Column("carTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuAssignmentFlow.put("carTypeString", new TableInfo.Column("carTypeString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuAssignmentFlow.put("ecuTypeId", new TableInfo.Column("ecuTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuAssignmentFlow.put("ecuTypeString", new TableInfo.Column("ecuTypeString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuAssignmentFlow.put("ecuId", new TableInfo.Column("ecuId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuAssignmentFlow.put("ecuName", new TableInfo.Column("ecuName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuAssignmentFlow.put("carPlatte", new TableInfo.Column("carPlatte", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuAssignmentFlow.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuAssignmentFlow.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEcuAssignmentFlow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEcuAssignmentFlow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEcuAssignmentFlow = new TableInfo("EcuAssignmentFlow", _columnsEcuAssignmentFlow, _foreignKeysEcuAssignmentFlow, _indicesEcuAssignmentFlow);
        final TableInfo _existingEcuAssignmentFlow = TableInfo.read(db, "EcuAssignmentFlow");
        if (!_infoEcuAssignmentFlow.equals(_existingEcuAssignmentFlow)) {
          return new RoomOpenHelper.ValidationResult(false, "EcuAssignmentFlow(com.welbevia.client.rayanActivation.db.Room.EcuAssignmentFlow).\n"
                  + " Expected:\n" + _infoEcuAssignmentFlow + "\n"
                  + " Found:\n" + _existingEcuAssignmentFlow);
        }
        final HashMap<String, TableInfo.Column> _columnsRdipDevice = new HashMap<String, TableInfo.Column>(6);
        _columnsRdipDevice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRdipDevice.put("deviceSerial", new TableInfo.Column("deviceSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRdipDevice.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRdipDevice.put("deviceAddress", new TableInfo.Column("deviceAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRdipDevice.put("ecuIds", new TableInfo.Column("ecuIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRdipDevice.put("activeEcuId", new TableInfo.Column("activeEcuId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRdipDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRdipDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRdipDevice = new TableInfo("RdipDevice", _columnsRdipDevice, _foreignKeysRdipDevice, _indicesRdipDevice);
        final TableInfo _existingRdipDevice = TableInfo.read(db, "RdipDevice");
        if (!_infoRdipDevice.equals(_existingRdipDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "RdipDevice(com.welbevia.client.rayanActivation.db.Room.RdipDevice).\n"
                  + " Expected:\n" + _infoRdipDevice + "\n"
                  + " Found:\n" + _existingRdipDevice);
        }
        final HashMap<String, TableInfo.Column> _columnsPacket = new HashMap<String, TableInfo.Column>(3);
        _columnsPacket.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPacket.put("data", new TableInfo.Column("data", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPacket.put("topic", new TableInfo.Column("topic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPacket = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPacket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPacket = new TableInfo("Packet", _columnsPacket, _foreignKeysPacket, _indicesPacket);
        final TableInfo _existingPacket = TableInfo.read(db, "Packet");
        if (!_infoPacket.equals(_existingPacket)) {
          return new RoomOpenHelper.ValidationResult(false, "Packet(com.welbevia.client.rayanActivation.db.Room.Packet).\n"
                  + " Expected:\n" + _infoPacket + "\n"
                  + " Found:\n" + _existingPacket);
        }
        final HashMap<String, TableInfo.Column> _columnsSchedule = new HashMap<String, TableInfo.Column>(14);
        _columnsSchedule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("userScheduleId", new TableInfo.Column("userScheduleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("deviceSerial", new TableInfo.Column("deviceSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("scheduleId", new TableInfo.Column("scheduleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("scheduleName", new TableInfo.Column("scheduleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("scheduleType", new TableInfo.Column("scheduleType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("ecuId", new TableInfo.Column("ecuId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("commandIds", new TableInfo.Column("commandIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("interval", new TableInfo.Column("interval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("endDateString", new TableInfo.Column("endDateString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("endTimeStamp", new TableInfo.Column("endTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("isRunning", new TableInfo.Column("isRunning", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchedule = new TableInfo("Schedule", _columnsSchedule, _foreignKeysSchedule, _indicesSchedule);
        final TableInfo _existingSchedule = TableInfo.read(db, "Schedule");
        if (!_infoSchedule.equals(_existingSchedule)) {
          return new RoomOpenHelper.ValidationResult(false, "Schedule(com.welbevia.client.rayanActivation.db.Room.Schedule).\n"
                  + " Expected:\n" + _infoSchedule + "\n"
                  + " Found:\n" + _existingSchedule);
        }
        final HashMap<String, TableInfo.Column> _columnsTrackingSchedule = new HashMap<String, TableInfo.Column>(11);
        _columnsTrackingSchedule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingSchedule.put("userScheduleId", new TableInfo.Column("userScheduleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingSchedule.put("deviceSerial", new TableInfo.Column("deviceSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingSchedule.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingSchedule.put("locationScheduleId", new TableInfo.Column("locationScheduleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingSchedule.put("scheduleName", new TableInfo.Column("scheduleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingSchedule.put("interval", new TableInfo.Column("interval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingSchedule.put("endDateString", new TableInfo.Column("endDateString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingSchedule.put("endTimeStamp", new TableInfo.Column("endTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingSchedule.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingSchedule.put("isRunning", new TableInfo.Column("isRunning", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackingSchedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackingSchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackingSchedule = new TableInfo("TrackingSchedule", _columnsTrackingSchedule, _foreignKeysTrackingSchedule, _indicesTrackingSchedule);
        final TableInfo _existingTrackingSchedule = TableInfo.read(db, "TrackingSchedule");
        if (!_infoTrackingSchedule.equals(_existingTrackingSchedule)) {
          return new RoomOpenHelper.ValidationResult(false, "TrackingSchedule(com.welbevia.client.rayanActivation.db.Room.TrackingSchedule).\n"
                  + " Expected:\n" + _infoTrackingSchedule + "\n"
                  + " Found:\n" + _existingTrackingSchedule);
        }
        final HashMap<String, TableInfo.Column> _columnsVehicle = new HashMap<String, TableInfo.Column>(12);
        _columnsVehicle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("vinNumber", new TableInfo.Column("vinNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("vehicleTag", new TableInfo.Column("vehicleTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("shasiNumber", new TableInfo.Column("shasiNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("motorNumber", new TableInfo.Column("motorNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("carBrand", new TableInfo.Column("carBrand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("carModel", new TableInfo.Column("carModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("brandId", new TableInfo.Column("brandId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("modelId", new TableInfo.Column("modelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicle = new TableInfo("Vehicle", _columnsVehicle, _foreignKeysVehicle, _indicesVehicle);
        final TableInfo _existingVehicle = TableInfo.read(db, "Vehicle");
        if (!_infoVehicle.equals(_existingVehicle)) {
          return new RoomOpenHelper.ValidationResult(false, "Vehicle(com.welbevia.client.rayanActivation.db.Room.Vehicle).\n"
                  + " Expected:\n" + _infoVehicle + "\n"
                  + " Found:\n" + _existingVehicle);
        }
        final HashMap<String, TableInfo.Column> _columnsRepairStore = new HashMap<String, TableInfo.Column>(5);
        _columnsRepairStore.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairStore.put("storeId", new TableInfo.Column("storeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairStore.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairStore.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairStore.put("speciality", new TableInfo.Column("speciality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRepairStore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRepairStore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRepairStore = new TableInfo("RepairStore", _columnsRepairStore, _foreignKeysRepairStore, _indicesRepairStore);
        final TableInfo _existingRepairStore = TableInfo.read(db, "RepairStore");
        if (!_infoRepairStore.equals(_existingRepairStore)) {
          return new RoomOpenHelper.ValidationResult(false, "RepairStore(com.welbevia.client.rayanActivation.db.Room.RepairStore).\n"
                  + " Expected:\n" + _infoRepairStore + "\n"
                  + " Found:\n" + _existingRepairStore);
        }
        final HashMap<String, TableInfo.Column> _columnsEcuVehicle = new HashMap<String, TableInfo.Column>(14);
        _columnsEcuVehicle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuVehicle.put("vehicleId", new TableInfo.Column("vehicleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuVehicle.put("ecuId", new TableInfo.Column("ecuId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuVehicle.put("vinNumber", new TableInfo.Column("vinNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuVehicle.put("vehicleTag", new TableInfo.Column("vehicleTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuVehicle.put("shasiNumber", new TableInfo.Column("shasiNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuVehicle.put("motorNumber", new TableInfo.Column("motorNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuVehicle.put("carBrand", new TableInfo.Column("carBrand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuVehicle.put("carModel", new TableInfo.Column("carModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuVehicle.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuVehicle.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuVehicle.put("brandId", new TableInfo.Column("brandId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuVehicle.put("modelId", new TableInfo.Column("modelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuVehicle.put("isModified", new TableInfo.Column("isModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEcuVehicle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEcuVehicle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEcuVehicle = new TableInfo("EcuVehicle", _columnsEcuVehicle, _foreignKeysEcuVehicle, _indicesEcuVehicle);
        final TableInfo _existingEcuVehicle = TableInfo.read(db, "EcuVehicle");
        if (!_infoEcuVehicle.equals(_existingEcuVehicle)) {
          return new RoomOpenHelper.ValidationResult(false, "EcuVehicle(com.welbevia.client.rayanActivation.db.Room.EcuVehicle).\n"
                  + " Expected:\n" + _infoEcuVehicle + "\n"
                  + " Found:\n" + _existingEcuVehicle);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1a94f32b57537f418b5ba11ca1fc947b", "87dc6193c8dc7ae5b01b826bd893e466");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EcuAssignmentFlow","RdipDevice","Packet","Schedule","TrackingSchedule","Vehicle","RepairStore","EcuVehicle");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `EcuAssignmentFlow`");
      _db.execSQL("DELETE FROM `RdipDevice`");
      _db.execSQL("DELETE FROM `Packet`");
      _db.execSQL("DELETE FROM `Schedule`");
      _db.execSQL("DELETE FROM `TrackingSchedule`");
      _db.execSQL("DELETE FROM `Vehicle`");
      _db.execSQL("DELETE FROM `RepairStore`");
      _db.execSQL("DELETE FROM `EcuVehicle`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DbDao.class, DbDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DbDao dao() {
    if (_dbDao != null) {
      return _dbDao;
    } else {
      synchronized(this) {
        if(_dbDao == null) {
          _dbDao = new DbDao_Impl(this);
        }
        return _dbDao;
      }
    }
  }
}
