/*
 * Lazily created singleton holding two EcuDatabaseAccess references, a main one and one set
 * through setEcuDb56; each getter returns null until its setter has been called.
 */
package com.galtatec.hardware;

import com.galtatec.hardware.db.EcuDatabaseAccess;

public class EcuDb {

    private static EcuDb ecuDb;
    private EcuDatabaseAccess ecuDatabase;
    private EcuDatabaseAccess autoDetectEcuDatabase;
    private EcuDatabaseAccess ecu56Database;

    /**
     * Synchronized so concurrent first calls create a single instance; later calls share it.
     */
    public static synchronized EcuDb getInstance() {
        if (ecuDb == null) {
            ecuDb = new EcuDb();
        }
        return ecuDb;
    }

    public EcuDatabaseAccess getEcuDb() {
        return ecuDatabase;
    }

    public void setEcuDb(EcuDatabaseAccess ecuDatabase) {
        this.ecuDatabase = ecuDatabase;
    }

    public void setEcuDb56(EcuDatabaseAccess ecuDatabase) {
        this.ecu56Database = ecuDatabase;
    }

    public EcuDatabaseAccess getEcu56Database() {
        return ecu56Database;
    }
}
