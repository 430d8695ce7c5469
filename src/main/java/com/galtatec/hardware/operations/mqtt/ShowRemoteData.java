/*
 * Decodes stored remote data against an ECU database without using the serial connection, and
 * passes the result to a RemoteDataCallback.
 */
package com.galtatec.hardware.operations.mqtt;

import android.content.Context;

import com.galtatec.hardware.callbacks.RemoteDataCallback;
import com.galtatec.hardware.db.EcuDatabaseAccess;
import com.galtatec.hardware.service.SerialService;

public class ShowRemoteData {
    private byte[] remoteData;

    public ShowRemoteData remoteData(byte[] remoteData) {
        this.remoteData = remoteData;
        return this;
    }

    /**
     * remoteData must be set first. The database is opened on the singleton access object and
     * passed straight to the static analyzer with the fixed value 1, without being registered in
     * EcuDb.
     */
    public void showRemoteData(Context context, String ecuDbPath, RemoteDataCallback callback) {
        EcuDatabaseAccess ecuDatabaseAccess = EcuDatabaseAccess.getInstance();
        ecuDatabaseAccess.open(context, ecuDbPath);
        SerialService.analyzeRemoteResponse(ecuDatabaseAccess, 1, remoteData, callback);
    }
}
