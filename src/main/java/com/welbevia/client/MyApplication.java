/*
 * Runs once per process before any activity: it keeps the application context in a static field,
 * initializes Prefs and Mapbox, and registers the activity tracker. Every later use of
 * getAppContext, Prefs or finishAllDiagActivities relies on this onCreate having finished.
 */
package com.welbevia.client;

import android.app.Application;
import android.content.Context;

import com.mapbox.mapboxsdk.Mapbox;
import com.welbevia.client.rayanActivation.Prefs;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The application: the root of the Hilt components (Hilt_MyApplication builds SingletonC), the
 * application context for code that has none of its own, and Prefs, which every screen reads.
 */
@HiltAndroidApp(Application.class)
public class MyApplication extends Hilt_MyApplication {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this line runs, getAppContext returns null.
        context = getApplicationContext();
        Prefs.init(this);
        Mapbox.getInstance(context, "YOUR_MAPBOX_ACCESS_TOKEN");
        // Registered here, before any activity exists, so the tracker sees every activity of the
        // process.
        registerActivityLifecycleCallbacks(MyActivity.activityTracker);
    }

    public static Context getAppContext() {
        return context;
    }
}
