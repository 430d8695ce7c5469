/*
 * Database helper for RayanMenuDB.db at schema version 2; the two-argument constructor also passes
 * DBAddress to the base class as the file's location.
 */
package com.welbevia.client.rayanActivation.db;

import android.content.Context;

import com.galtatec.hardware.db.externalsqliteimporter.ExternalSQLiteOpenHelper;

public class DatabaseOpenHelper extends ExternalSQLiteOpenHelper {
    private static final String DATABASE_NAME = "RayanMenuDB.db";
    private static final int DATABASE_VERSION = 2;
    public DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null , DATABASE_VERSION);
    }
    public DatabaseOpenHelper(Context context, String DBAddress) {
        super(context, DATABASE_NAME,DBAddress, null , DATABASE_VERSION);
    }
}
