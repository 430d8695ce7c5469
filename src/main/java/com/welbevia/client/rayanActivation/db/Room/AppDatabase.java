/*
 * Declares the eight entities as one Room database at schema version 1 and hands out a lazily
 * built, process-wide instance through getInstance.
 */
package com.welbevia.client.rayanActivation.db.Room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

/**
 * The older screens' Room database, in the file "AppDatabase.db" that they name. getInstance hands
 * out one shared instance per process.
 */
@Database(entities = {EcuAssignmentFlow.class, RdipDevice.class, Packet.class, Schedule.class, TrackingSchedule.class,
        Vehicle.class, RepairStore.class, EcuVehicle.class}, version = 1, exportSchema = false)
@TypeConverters({Converters.class})
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase instance;

    public abstract DbDao dao();

    // Synchronized so concurrent first calls build one instance; the application context keeps the
    // static field from holding an activity.
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            // With fallbackToDestructiveMigration, a version change that has no migration drops
            // and recreates every table, losing stored rows.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "AppDatabase.db")
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }
}
