/*
 * Before MyApplication's own onCreate runs, this class sets each static field listed in SINGLETONS
 * to null by reflection. It also marks the serial service as not connected, so each test's
 * application begins without the objects an earlier test left.
 */
package com.welbevia.client.testing;

import com.galtatec.hardware.service.SerialService;
import com.welbevia.client.MyApplication;

import java.lang.reflect.Field;

/**
 * MyApplication as a new process starts it. Robolectric keeps one class loader for many tests, so the singletons
 * that the app holds in static fields would still point at an earlier test's files; they are cleared first.
 * robolectric.properties names this class as the application of every test.
 */
public class FreshProcessApplication extends MyApplication {

    /**
     * Each entry pairs a class name with a static field name. A renamed class or field makes
     * startup throw IllegalStateException, which fails every test.
     */
    private static final String[][] SINGLETONS = {
            {"com.welbevia.client.rayanActivation.Prefs", "prefs"},
            {"com.welbevia.client.rayanActivation.SaveSettings", "instance"},
            {"com.welbevia.client.rayanActivation.db.DatabaseAccess", "instance"},
            {"com.galtatec.hardware.db.EcuDatabaseAccess", "instance"},
            {"com.welbevia.client.data.source.local.Room.AppDatabase", "instance"},
    };

    @Override
    public void onCreate() {
        try {
            for (String[] singleton : SINGLETONS) {
                Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // nor is an RDIP connected yet
        SerialService.connected = false;
        // The reset must come before super.onCreate, which may create these singletons again.
        super.onCreate();
    }
}
