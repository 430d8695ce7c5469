/*
 * Resolves the database file path once, when the helper is built, and hands out one read-only
 * SQLiteDatabase that is opened lazily by the first getReadableDatabase call and kept for later
 * calls.
 */
package com.galtatec.hardware.db.externalsqliteimporter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * Opens an SQLite file that comes ready-made (downloaded or unzipped), read-only, as it is: the
 * file named name in sourceDirectory, or in the app's databases folder when no directory is
 * given. The version is the one the subclass was written for; the file's schema is not changed.
 */
public class ExternalSQLiteOpenHelper {

    private final File databaseFile;
    private final SQLiteDatabase.CursorFactory factory;
    private SQLiteDatabase database;

    public ExternalSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        this(context, name, null, factory, version);
    }

    public ExternalSQLiteOpenHelper(Context context, String name, String sourceDirectory, SQLiteDatabase.CursorFactory factory, int version) {
        // With no sourceDirectory the name is looked up in the app's databases folder; otherwise
        // it is taken relative to the given directory.
        this.databaseFile = sourceDirectory == null ? context.getDatabasePath(name) : new File(sourceDirectory, name);
        this.factory = factory;
    }

    /**
     * The open handle, reopened if it was closed; null while the file is not there yet (the screens
     * that open the menu database in onCreate do so before its first download), so that a later
     * call opens it once it is.
     */
    public synchronized SQLiteDatabase getReadableDatabase() {
        // The method is synchronized, so two threads calling at once cannot open two handles on
        // the same file.
        if (database == null || !database.isOpen()) {
            if (!databaseFile.isFile()) {
                return null;
            }
            // openDatabase throws an SQLiteException when the file cannot be opened as an SQLite
            // database, and that is not caught here.
            database = SQLiteDatabase.openDatabase(databaseFile.getPath(), factory, SQLiteDatabase.OPEN_READONLY);
        }
        return database;
    }
}
