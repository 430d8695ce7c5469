/*
 * An SQLite helper for settings.db, which holds one remote_config table of config records. Each
 * record keeps its server id in id_post, next to a local auto-increment ID column. getInstance
 * gives out one helper that is created lazily on the application context. insertpost passes writes
 * to asynctask_remote_config, while the exists and list methods read synchronously on the caller's
 * thread. The readers map columns by position, so they rely on the column order in onCreate.
 */
package com.welbevia.client.remote_config;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.welbevia.client.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class database_remote extends SQLiteOpenHelper {
    public static final String name = "settings.db";
    /**
     * Raising this number makes onUpgrade drop and recreate the table, which discards stored
     * configs until the next write.
     */
    public static final int version=3;
    //Table names
    public static final String tbl_home ="remote_config";
    //Common column names
    public static final String key_id="id_post";
    public static final String key_name="name";
    public static final String key_description="description";
    public static final String key_value="value";
    public static final String key_type="type";
    public static final String key_group="rc_group";

    private SQLiteDatabase db;
    private Context context;
    private static database_remote instance;

    /**
     * The first call creates the shared helper, and later calls return the same object. The public
     * constructor can still build separate helpers.
     */
    public static database_remote getInstance(){
        if (instance == null) {
            instance = new database_remote(MyApplication.getAppContext());
        }
        return instance;
    }

    public database_remote(Context context){
        super(context, name,null,version);
        this.context=context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.e("jdckjsdncksd",db.toString());
        //remote config table
        String home_table="create table "+ tbl_home+" (ID INTEGER PRIMARY KEY AUTOINCREMENT,"
                +key_id+ " INTEGER"+ ","
                +key_name+" STRING" + ","
                +key_description+" STRING" + ","
                +key_value+" STRING" + ","
                +key_type+" STRING" + ","
                +key_group+" STRING"+")";

        db.execSQL(home_table);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + tbl_home);
        onCreate(db);
    }

    /**
     * Returns at once. Completion is reported only through listener.onInsertCompleted.
     */
    public void insertpost(List<datamodelRemote> data, asynctask_remote_config.OnDbAction listener) {
        asynctask_remote_config insert_ad=new asynctask_remote_config(context,data,this,listener);
        insert_ad.execute();

    }

    /**
     * Returns true when the table has at least one row. It fetches every row only to count them.
     */
    public Boolean exists_post_tbl()
    {
        String query="SELECT * FROM "+tbl_home;
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor=db.rawQuery(query,null);
        int count=cursor.getCount();
        cursor.close();
        if(count>0)
            return true;
        else
            return false;
    }

    public Boolean existspostid(Long id)
    {
        // The id is placed in quotes, but id_post has INTEGER affinity, so SQLite compares '42' as
        // the number 42 and matches the row stored by the upsert.
        String query="SELECT * FROM "+tbl_home+" WHERE "+key_id+"= '"+id+"'";
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor=db.rawQuery(query,null);
        int count=cursor.getCount();
        cursor.close();
        if(count>0)
            return true;
        else
            return false;
    }

    public List<datamodelRemote> listposts()
    {
        List<datamodelRemote> list=new ArrayList<datamodelRemote>();
        String query="SELECT * FROM "+tbl_home;
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor=db.rawQuery(query,null);
        int count=cursor.getCount();
        if(count>0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                datamodelRemote obj = new datamodelRemote();
                // Index 1 is id_post, because index 0 is the local auto-increment ID.
                obj.setId(cursor.getLong(1));
                obj.setName(cursor.getString(2));
                obj.setDescription(cursor.getString(3));
                obj.setValue(cursor.getString(4));
                obj.setType(cursor.getString(5));
                obj.setGroup(cursor.getString(6));
                list.add(obj);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return list;
    }


    /**
     * Returns an empty datamodelRemote, not null, when no row has this name. If several rows share
     * the name, the loop overwrites obj each time, so the last row read wins. name is passed as a
     * bound argument and must not be null.
     */
    public datamodelRemote listposts_single(String name)
    {
        Log.e("namee", name);

        datamodelRemote obj = new datamodelRemote();
        String query="SELECT * FROM "+tbl_home + " WHERE "+key_name+"= ?";
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor=db.rawQuery(query,new String[]{name});
        int count=cursor.getCount();
        if(count>0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                obj.setId(cursor.getLong(1));
                obj.setName(cursor.getString(2));
                obj.setDescription(cursor.getString(3));
                obj.setValue(cursor.getString(4));
                obj.setType(cursor.getString(5));
                obj.setGroup(cursor.getString(6));

                cursor.moveToNext();
            }
        }
        cursor.close();
        return obj;
    }






}
