/*
 * Feeds remote data bytes to the shared serial service and returns its answer through an MQTT
 * callback, opening and registering an ECU database along the way when a path is given.
 */
package com.galtatec.hardware.operations.mqtt;

import android.content.Context;

import com.galtatec.hardware.EcuDb;
import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.CallbackType;
import com.galtatec.hardware.callbacks.GeneralCallback;
import com.galtatec.hardware.db.EcuDatabaseAccess;

public class Mqtt {
    private byte[] remoteData;

    private Context context;
    private String ecuDbPath;

    public Mqtt remoteData(byte[] remoteData) {
        this.remoteData = remoteData;
        return this;
    }

    public Mqtt context(Context context) {
        this.context = context;
        return this;
    }

    /**
     * Opens the database at once using the context field, so context must be called before this
     * step or the open receives null.
     */
    public Mqtt ecuDbPath(String ecuDbPath) {
        EcuDatabaseAccess ecuDatabaseAccess = EcuDatabaseAccess.getInstance();
        ecuDatabaseAccess.open(context, ecuDbPath);
        EcuDb.getInstance().setEcuDb(ecuDatabaseAccess);
        return this;
    }

    public void execute(GeneralCallback<MqttResponse> callback) {
        // The callback is registered before the data is sent so that the reply is routed to it.
        Rdip.serialService.setCallback(CallbackType.MQTT, callback);
        Rdip.serialService.sendRemoteData(remoteData);
    }
}
