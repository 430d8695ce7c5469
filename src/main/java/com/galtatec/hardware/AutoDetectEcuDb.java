/*
 * Lazily created holder for one shared EcuDatabaseAccess reference, stored by setEcuDb and read
 * back by getEcuDb through the single instance.
 */
package com.galtatec.hardware;

import com.galtatec.hardware.db.EcuDatabaseAccess;

public class AutoDetectEcuDb {

    private static AutoDetectEcuDb ecuDb;
    private EcuDatabaseAccess ecuDatabase;
    private EcuDatabaseAccess autoDetectEcuDatabase;

    /**
     * Synchronized so concurrent first calls create only one instance; later calls return that
     * same object.
     */
    public static synchronized AutoDetectEcuDb getInstance() {
        if (ecuDb == null) {
            ecuDb = new AutoDetectEcuDb();
        }
        return ecuDb;
    }

    public EcuDatabaseAccess getEcuDb() {
        return ecuDatabase;
    }

    public void setEcuDb(EcuDatabaseAccess ecuDatabase) {
        this.ecuDatabase = ecuDatabase;
    }


}
