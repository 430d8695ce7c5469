/*
 * Gives the older screens a common AppCompat base and a static registry of live activities, filled
 * by lifecycle callbacks that the application registers. finishAllDiagActivities walks that
 * registry and picks screens by package name, so its result depends on the tracker having been
 * registered before those screens were created.
 */
package com.welbevia.client;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base activity of the older screens. It also knows the app's open activities (MyApplication
 * registers {@link #activityTracker}), so that a diagnosis screen that loses the RDIP link can close
 * every diagnosis screen at once.
 */
public class MyActivity extends AppCompatActivity {

    static final ActivityTracker activityTracker = new ActivityTracker();

    /**
     * Finishes every open diagnosis screen (package ui.diag) except the caller, which finishes
     * itself after starting the Bluetooth screen.
     */
    public static void finishAllDiagActivities(Activity activity) {
        // Iterates a copy of the list, so it can change during the loop without a
        // ConcurrentModificationException.
        for (Activity open : new ArrayList<>(activityTracker.activities)) {
            // The caller is skipped by identity, and the prefix match includes any subpackage of
            // ui.diag.
            if (open != activity && open.getClass().getName().startsWith("com.welbevia.client.ui.diag.")) {
                open.finish();
            }
        }
    }

    /**
     * Holds each activity from its creation until its destruction; every other lifecycle callback
     * does nothing.
     */
    static class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        private final List<Activity> activities = new ArrayList<>();

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Only destruction removes an entry, so a stopped or paused activity stays listed and
            // can still be finished.
            activities.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
