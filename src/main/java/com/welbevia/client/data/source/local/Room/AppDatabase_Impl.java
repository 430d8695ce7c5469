package com.welbevia.client.data.source.local.Room;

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
import java.util.Arrays;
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
        db.execSQL("CREATE TABLE IF NOT EXISTS `RdipDevice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceAddress` TEXT, `deviceSerial` TEXT, `timeStamp` INTEGER NOT NULL, `ecuIds` TEXT, `activeEcuId` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RdipDevice_deviceAddress` ON `RdipDevice` (`deviceAddress`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RdipDevice_deviceSerial` ON `RdipDevice` (`deviceSerial`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MqttPacket` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` BLOB, `topic` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Schedule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userScheduleId` INTEGER NOT NULL, `isRunning` INTEGER NOT NULL, `deviceSerial` TEXT, `vehicleId` INTEGER NOT NULL, `endDateString` TEXT, `scheduleName` TEXT, `scheduleType` TEXT, `scheduleId` INTEGER NOT NULL, `commandIds` TEXT, `interval` INTEGER NOT NULL, `endTimeStamp` INTEGER NOT NULL, `ecuId` INTEGER NOT NULL, `isActive` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TrackingSchedule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userScheduleId` INTEGER NOT NULL, `deviceSerial` TEXT, `vehicleId` INTEGER NOT NULL, `endDateString` TEXT, `scheduleName` TEXT, `locationScheduleId` INTEGER NOT NULL, `interval` INTEGER NOT NULL, `endTimeStamp` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isRunning` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Vehicle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vehicleId` INTEGER NOT NULL, `vinNumber` TEXT, `vehicleTag` TEXT, `shasiNumber` TEXT, `motorNumber` TEXT, `carBrand` TEXT, `carModel` TEXT, `year` TEXT, `active` INTEGER NOT NULL, `brandId` INTEGER NOT NULL, `modelId` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `EcuVehicleEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vehicleId` TEXT, `ecus` TEXT, `vinNumber` TEXT, `vehicleTag` TEXT, `shasiNumber` TEXT, `motorNumber` TEXT, `carBrand` TEXT, `carModel` TEXT, `year` TEXT, `brandId` INTEGER NOT NULL, `modelId` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RemoteConfigEntity` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `value` TEXT, `type` TEXT, `groups` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1ad2378e97d9c84fbfe000d3371cf324')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `RdipDevice`");
        db.execSQL("DROP TABLE IF EXISTS `MqttPacket`");
        db.execSQL("DROP TABLE IF EXISTS `Schedule`");
        db.execSQL("DROP TABLE IF EXISTS `TrackingSchedule`");
        db.execSQL("DROP TABLE IF EXISTS `Vehicle`");
        db.execSQL("DROP TABLE IF EXISTS `EcuVehicleEntity`");
        db.execSQL("DROP TABLE IF EXISTS `RemoteConfigEntity`");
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
        final HashMap<String, TableInfo.Column> _columnsRdipDevice = new HashMap<String, TableInfo.Column>(6);
        _columnsRdipDevice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRdipDevice.put("deviceAddress", new TableInfo.Column("deviceAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRdipDevice.put("deviceSerial", new TableInfo.Column("deviceSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRdipDevice.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRdipDevice.put("ecuIds", new TableInfo.Column("ecuIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRdipDevice.put("activeEcuId", new TableInfo.Column("activeEcuId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRdipDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRdipDevice = new HashSet<TableInfo.Index>(2);
        _indicesRdipDevice.add(new TableInfo.Index("index_RdipDevice_deviceAddress", true, Arrays.asList("deviceAddress"), Arrays.asList("ASC")));
        _indicesRdipDevice.add(new TableInfo.Index("index_RdipDevice_deviceSerial", true, Arrays.asList("deviceSerial"), Arrays.asList("ASC")));
        final TableInfo _infoRdipDevice = new TableInfo("RdipDevice", _columnsRdipDevice, _foreignKeysRdipDevice, _indicesRdipDevice);
        final TableInfo _existingRdipDevice = TableInfo.read(db, "RdipDevice");
        if (!_infoRdipDevice.equals(_existingRdipDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "RdipDevice(com.welbevia.client.data.source.local.Room.RdipDevice).\n"
                  + " Expected:\n" + _infoRdipDevice + "\n"
                  + " Found:\n" + _existingRdipDevice);
        }
        final HashMap<String, TableInfo.Column> _columnsMqttPacket = new HashMap<String, TableInfo.Column>(3);
        _columnsMqttPacket.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMqttPacket.put("data", new TableInfo.Column("data", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMqttPacket.put("topic", new TableInfo.Column("topic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMqttPacket = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMqttPacket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMqttPacket = new TableInfo("MqttPacket", _columnsMqttPacket, _foreignKeysMqttPacket, _indicesMqttPacket);
        final TableInfo _existingMqttPacket = TableInfo.read(db, "MqttPacket");
        if (!_infoMqttPacket.equals(_existingMqttPacket)) {
          return new RoomOpenHelper.ValidationResult(false, "MqttPacket(com.welbevia.client.data.source.local.Room.MqttPacket).\n"
                  + " Expected:\n" + _infoMqttPacket + "\n"
                  + " Found:\n" + _existingMqttPacket);
        }
        final HashMap<String, TableInfo.Column> _columnsSchedule = new HashMap<String, TableInfo.Column>(14);
        _columnsSchedule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("userScheduleId", new TableInfo.Column("userScheduleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("isRunning", new TableInfo.Column("isRunning", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("deviceSerial", new TableInfo.Column("deviceSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("endDateString", new TableInfo.Column("endDateString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("scheduleName", new TableInfo.Column("scheduleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("scheduleType", new TableInfo.Column("scheduleType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("scheduleId", new TableInfo.Column("scheduleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("commandIds", new TableInfo.Column("commandIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("interval", new TableInfo.Column("interval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("endTimeStamp", new TableInfo.Column("endTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("ecuId", new TableInfo.Column("ecuId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedule.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchedule = new TableInfo("Schedule", _columnsSchedule, _foreignKeysSchedule, _indicesSchedule);
        final TableInfo _existingSchedule = TableInfo.read(db, "Schedule");
        if (!_infoSchedule.equals(_existingSchedule)) {
          return new RoomOpenHelper.ValidationResult(false, "Schedule(com.welbevia.client.data.source.local.Room.Schedule).\n"
                  + " Expected:\n" + _infoSchedule + "\n"
                  + " Found:\n" + _existingSchedule);
        }
        final HashMap<String, TableInfo.Column> _columnsTrackingSchedule = new HashMap<String, TableInfo.Column>(11);
        _columnsTrackingSchedule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingSchedule.put("userScheduleId", new TableInfo.Column("userScheduleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingSchedule.put("deviceSerial", new TableInfo.Column("deviceSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingSchedule.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingSchedule.put("endDateString", new TableInfo.Column("endDateString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingSchedule.put("scheduleName", new TableInfo.Column("scheduleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingSchedule.put("locationScheduleId", new TableInfo.Column("locationScheduleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingSchedule.put("interval", new TableInfo.Column("interval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingSchedule.put("endTimeStamp", new TableInfo.Column("endTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingSchedule.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingSchedule.put("isRunning", new TableInfo.Column("isRunning", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackingSchedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackingSchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackingSchedule = new TableInfo("TrackingSchedule", _columnsTrackingSchedule, _foreignKeysTrackingSchedule, _indicesTrackingSchedule);
        final TableInfo _existingTrackingSchedule = TableInfo.read(db, "TrackingSchedule");
        if (!_infoTrackingSchedule.equals(_existingTrackingSchedule)) {
          return new RoomOpenHelper.ValidationResult(false, "TrackingSchedule(com.welbevia.client.data.source.local.Room.TrackingSchedule).\n"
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
          return new RoomOpenHelper.ValidationResult(false, "Vehicle(com.welbevia.client.data.source.local.Room.Vehicle).\n"
                  + " Expected:\n" + _infoVehicle + "\n"
                  + " Found:\n" + _existingVehicle);
        }
        final HashMap<String, TableInfo.Column> _columnsEcuVehicleEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsEcuVehicleEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuVehicleEntity.put("vehicleId", new TableInfo.Column("vehicleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuVehicleEntity.put("ecus", new TableInfo.Column("ecus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuVehicleEntity.put("vinNumber", new TableInfo.Column("vinNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuVehicleEntity.put("vehicleTag", new TableInfo.Column("vehicleTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuVehicleEntity.put("shasiNumber", new TableInfo.Column("shasiNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuVehicleEntity.put("motorNumber", new TableInfo.Column("motorNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuVehicleEntity.put("carBrand", new TableInfo.Column("carBrand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuVehicleEntity.put("carModel", new TableInfo.Column("carModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuVehicleEntity.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuVehicleEntity.put("brandId", new TableInfo.Column("brandId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEcuVehicleEntity.put("modelId", new TableInfo.Column("modelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEcuVehicleEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEcuVehicleEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEcuVehicleEntity = new TableInfo("EcuVehicleEntity", _columnsEcuVehicleEntity, _foreignKeysEcuVehicleEntity, _indicesEcuVehicleEntity);
        final TableInfo _existingEcuVehicleEntity = TableInfo.read(db, "EcuVehicleEntity");
        if (!_infoEcuVehicleEntity.equals(_existingEcuVehicleEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "EcuVehicleEntity(com.welbevia.client.data.source.local.Room.EcuVehicleEntity).\n"
                  + " Expected:\n" + _infoEcuVehicleEntity + "\n"
                  + " Found:\n" + _existingEcuVehicleEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsRemoteConfigEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsRemoteConfigEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteConfigEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteConfigEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteConfigEntity.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteConfigEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteConfigEntity.put("groups", new TableInfo.Column("groups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemoteConfigEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemoteConfigEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemoteConfigEntity = new TableInfo("RemoteConfigEntity", _columnsRemoteConfigEntity, _foreignKeysRemoteConfigEntity, _indicesRemoteConfigEntity);
        final TableInfo _existingRemoteConfigEntity = TableInfo.read(db, "RemoteConfigEntity");
        if (!_infoRemoteConfigEntity.equals(_existingRemoteConfigEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RemoteConfigEntity(com.welbevia.client.data.source.local.Room.RemoteConfigEntity).\n"
                  + " Expected:\n" + _infoRemoteConfigEntity + "\n"
                  + " Found:\n" + _existingRemoteConfigEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1ad2378e97d9c84fbfe000d3371cf324", "8e61a1470424707e4dc5495af4b4de91");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RdipDevice","MqttPacket","Schedule","TrackingSchedule","Vehicle","EcuVehicleEntity","RemoteConfigEntity");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RdipDevice`");
      _db.execSQL("DELETE FROM `MqttPacket`");
      _db.execSQL("DELETE FROM `Schedule`");
      _db.execSQL("DELETE FROM `TrackingSchedule`");
      _db.execSQL("DELETE FROM `Vehicle`");
      _db.execSQL("DELETE FROM `EcuVehicleEntity`");
      _db.execSQL("DELETE FROM `RemoteConfigEntity`");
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
