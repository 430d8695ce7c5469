/*
 * Fixes the database name ECU.db and version 1 for ExternalSQLiteOpenHelper. The second
 * constructor also passes the folder to load from, such as the RDM path or an address given to
 * EcuDatabaseAccess.open, and logs it.
 */
package com.galtatec.hardware.db;

import android.content.Context;
import android.util.Log;

import com.galtatec.hardware.db.externalsqliteimporter.ExternalSQLiteOpenHelper;

public class EcuDatabaseOpenHelper extends ExternalSQLiteOpenHelper {

    private static final String DATABASE_NAME = "ECU.db";
    private static final int DATABASE_VERSION = 1;


    public EcuDatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public EcuDatabaseOpenHelper(Context context, String sourceDirectory) {
        super(context, DATABASE_NAME, sourceDirectory, null, DATABASE_VERSION);
        Log.d("RdipModule", "EcuDatabaseOpenHelper sourceDirectory : " + sourceDirectory);
    }

}
