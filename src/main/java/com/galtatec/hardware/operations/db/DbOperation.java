/*
 * Opens the ECU database at the given path, installs it as the shared EcuDb database, and deletes
 * the table belonging to ecuId.
 */
package com.galtatec.hardware.operations.db;

import android.content.Context;

import com.galtatec.hardware.EcuDb;
import com.galtatec.hardware.db.EcuDatabaseAccess;

public class DbOperation {
    private Context context;
    private int ecuId;
    private String ecuDbPath;

    public DbOperation context(Context context) {
        this.context = context;
        return this;
    }

    public DbOperation ecuId(int ecuId) {
        this.ecuId = ecuId;
        return this;
    }

    public DbOperation ecuDbPath(String ecuDbPath) {
        this.ecuDbPath = ecuDbPath;
        return this;
    }

    /**
     * context and ecuDbPath must be set first, because they go straight to open. If ecuId was
     * never set, 0 is passed to deleteTable.
     */
    public DbOperation execute() {
        EcuDatabaseAccess audi = EcuDatabaseAccess.getInstance();
        audi.open(context, ecuDbPath);
        EcuDb.getInstance().setEcuDb(audi);
        EcuDb.getInstance().getEcuDb().deleteTable(ecuId);
        return this;
    }
}
