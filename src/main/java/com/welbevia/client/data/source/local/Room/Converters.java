package com.welbevia.client.data.source.local.Room;

import android.util.Base64;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galtatec.hardware.rayan.AutoDetection.EcuDataModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Room type converters. Byte arrays are stored as Base64 text, and lists of Integer, Long or
 * EcuDataModel are stored as JSON.
 */
public class Converters
{

  @TypeConverter
  public static byte[] fromByteArrayString(String value)
  {
    // Null maps to null in both directions, so nullable byte-array columns keep their null.
    return value == null ? null : Base64.decode(value, Base64.DEFAULT);
  }

  @TypeConverter
  public static String toByteArrayString(byte[] byteArray)
  {
    return byteArray == null ? null : Base64.encodeToString(byteArray, Base64.DEFAULT);
  }



  @TypeConverter // Room will use this method to convert from String to an ArrayList
  public static ArrayList<Integer> fromString(String value)
  {
    // The TypeToken keeps the element type through erasure. Without it Gson would read the numbers
    // back as Double.
    Type listType = new TypeToken<ArrayList<Integer>>() {}.getType();
    return new Gson().fromJson(value, listType);
  }

  @TypeConverter // Room will use this method to convert from ArrayList to a String
  public static String fromArrayList(ArrayList<Integer> list)
  {
    Gson gson = new Gson();
    return gson.toJson(list);
  }

  /**
   * Lets List<Integer> values, such as the ecuIds argument of DbDao.update, be written in the same
   * JSON form.
   */
  @TypeConverter // Room will use this method to convert from List to a String
  public static String fromList(List<Integer> list)
  {
    Gson gson = new Gson();
    return gson.toJson(list);
  }


  @TypeConverter // Room will use this method to convert from String to an ArrayList
  public static ArrayList<Long> fromString2(String value)
  {
    Type listType = new TypeToken<ArrayList<Long>>() {}.getType();
    return new Gson().fromJson(value, listType);
  }

  @TypeConverter // Room will use this method to convert from ArrayList to a String
  public static String fromArrayList2(ArrayList<Long> list)
  {
    Gson gson = new Gson();
    return gson.toJson(list);
  }


  @TypeConverter // Room will use this method to convert from String to an ArrayList
  public static ArrayList<EcuDataModel> fromString3(String value)
  {
    // Gson fills EcuDataModel by field name, so renaming its fields breaks reading rows stored
    // earlier.
    Type listType = new TypeToken<ArrayList<EcuDataModel>>() {}.getType();
    return new Gson().fromJson(value, listType);
  }

  @TypeConverter // Room will use this method to convert from ArrayList to a String
  public static String fromArrayList3(ArrayList<EcuDataModel> list)
  {
    Gson gson = new Gson();
    return gson.toJson(list);
  }

}
