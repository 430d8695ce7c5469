/*
 * Room type converters that turn byte arrays into Base64 text and integer or long lists into JSON
 * text, and back, so entities can keep these values in string columns.
 */
package com.welbevia.client.rayanActivation.db.Room;

import android.util.Base64;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Converters {
    @TypeConverter
    public static byte[] fromByteArrayString(String value) {
        // Null passes through as null, and Base64.DEFAULT decoding accepts the line breaks the
        // encoder inserts.
        return value == null ? null : Base64.decode(value, Base64.DEFAULT);
    }

    @TypeConverter
    public static String toByteArrayString(byte[] value) {
        return value == null ? null : Base64.encodeToString(value, Base64.DEFAULT);
    }

    @TypeConverter
    public static ArrayList<Integer> fromString(String value) {
        Type listType = new TypeToken<ArrayList<Integer>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromArrayList(ArrayList<Integer> list) {
        // Gson writes a null list as the text null, which fromString reads back as null.
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    /**
     * These names carry a 2 because methods with the same parameter types but different generic
     * type arguments would clash after erasure.
     */
    @TypeConverter
    public static ArrayList<Long> fromString2(String value) {
        Type listType = new TypeToken<ArrayList<Long>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromArrayList2(ArrayList<Long> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }
}
