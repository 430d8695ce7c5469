/*
 * Declares the seven entity tables at schema version 1 and hands out one lazily built database per
 * process through getInstance. Each later call returns the same object, whatever context it is
 * given.
 */
package com.welbevia.client.data.source.local.Room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

/**
 * The app's Room database, in the file "AppDatabase.db". getInstance hands out one shared instance
 * per process.
 */
@Database(entities = {RdipDevice.class, MqttPacket.class, Schedule.class, TrackingSchedule.class, Vehicle.class,
        EcuVehicleEntity.class, RemoteConfigEntity.class}, version = 1, exportSchema = false)
@TypeConverters({Converters.class})
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase instance;

    public abstract DbDao dao();

    // synchronized, so two threads calling at once cannot build two databases.
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            // Holds the application context rather than the caller's, so the static instance keeps
            // no activity alive. The destructive fallback drops and recreates tables, losing their
            // rows, when the schema version changes with no migration.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "AppDatabase.db")
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }
}
