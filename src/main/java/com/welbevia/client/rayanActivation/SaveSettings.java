/*
 * One shared instance writes a list by serializing it with Gson and reads it back by parsing the
 * stored string with a TypeToken for ArrayList<String>. Saving again under the same key replaces
 * the old list.
 */
package com.welbevia.client.rayanActivation;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Lists of strings kept across runs, each as JSON under its key in the "settings" preferences.
 */
public class SaveSettings {

    private static SaveSettings instance;
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private SaveSettings(Context context) {
        // Uses the application context, so the static instance does not hold on to an activity.
        preferences = context.getApplicationContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two threads can't each create an instance; the context passed on later calls
     * is ignored.
     */
    public static synchronized SaveSettings getInstance(Context context) {
        if (instance == null) {
            instance = new SaveSettings(context);
        }
        return instance;
    }

    public void saveData(String key, ArrayList<String> list) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after this sees the new list.
        preferences.edit().putString(key, gson.toJson(list)).apply();
    }

    /**
     * Null when nothing was saved under the key.
     */
    public ArrayList<String> getArrayListData(String key) {
        String json = preferences.getString(key, null);
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
    }
}
