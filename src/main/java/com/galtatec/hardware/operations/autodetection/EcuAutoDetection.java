/*
 * Starts ECU auto-detection through a staged builder. builder(context) forces the ECU id, then the
 * main database path, then the second database path, before the optional settings and execute
 * become reachable. All stages fill one private EcuAutoDetection instance, which execute reads. In
 * NEAR mode, execute opens both database files on the shared EcuDatabaseAccess, hands it to EcuDb,
 * and configures Rdip.serialService. It then registers the callback under AUTO_DETECTION and
 * starts communication, and the results reach that callback as an AutoDetectionResponse.
 */
package com.galtatec.hardware.operations.autodetection;

import android.content.Context;
import android.util.Log;

import com.galtatec.hardware.EcuDb;
import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.CallbackType;
import com.galtatec.hardware.callbacks.GeneralCallback;
import com.galtatec.hardware.db.EcuDatabaseAccess;
import com.galtatec.hardware.error.ErrorEnum;
import com.galtatec.hardware.rayan.ConnectionMode;

public class EcuAutoDetection {

    private Context context;
    /**
     * These are the defaults when the optional steps are skipped: language 1, quiet mode off and
     * NEAR connection.
     */
    private int language = 1;
    private String ecuDbPath;
    private String ecuDb56Path;
    private int ecuId;
    private boolean isQuiteMode = false;
    private ConnectionMode connectionMode = ConnectionMode.NEAR;

    private EcuAutoDetection() {
    }

    public static EcuId builder(Context context) {
        Log.d("RdipModule", "builder ConnectEcu");
        return new EcuAutoDetection.Steps(context);
    }

    /**
     * One Steps object implements every stage interface and each method returns this, typed as the
     * next stage, so the call order is fixed by those return types.
     */
    private static class Steps implements EcuAutoDetection.EcuId, EcuAutoDetection.EcuDbPath, Optional, EcuAutoDetection.EcuDb56Path {

        private final EcuAutoDetection autoDetect;

        Steps(Context context) {
            Log.d("RdipModule", "Stpes ConnectEcu");
            autoDetect = new EcuAutoDetection();
            autoDetect.context = context;
        }

        @Override
        public EcuDbPath ecuId(int ecuId) {
            autoDetect.ecuId = ecuId;
            return this;
        }

        @Override
        public EcuDb56Path ecuDbPath(String ecuDbPath) {
            autoDetect.ecuDbPath = ecuDbPath;
            return this;
        }

        @Override
        public Optional ecuDb56Path(String ecuDb56Path) {
            autoDetect.ecuDb56Path = ecuDb56Path;
            return this;
        }

        @Override
        public Optional quiteMode(boolean quiteMode) {
            autoDetect.isQuiteMode = quiteMode;
            return this;
        }

        @Override
        public Optional language(int language) {
            autoDetect.language = language;
            return this;
        }

        @Override
        public Optional connectionMode(ConnectionMode connectionMode) {
            autoDetect.connectionMode = connectionMode;
            return this;
        }

        @Override
        public Optional context(Context context) {
            autoDetect.context = context;
            return this;
        }

        @Override
        public void execute(GeneralCallback<AutoDetectionResponse> callback) {
            // Any mode other than NEAR falls through and returns without touching the databases,
            // the service or the callback, so the caller gets neither a result nor an error.
            if (autoDetect.connectionMode == ConnectionMode.NEAR){

                // open both ECU databases
                EcuDatabaseAccess databaseAccess = EcuDatabaseAccess.getInstance();
                // Both paths are opened in turn on the same singleton, and this happens before the
                // service check below, so the databases are opened even when the call then ends in
                // an error.
                databaseAccess.open(autoDetect.context, autoDetect.ecuDbPath);
                databaseAccess.open(autoDetect.context, autoDetect.ecuDb56Path);

                EcuDb ecuDb = EcuDb.getInstance();
                ecuDb.setEcuDb(databaseAccess);

                if (Rdip.serialService == null) {
                    callback.onError(new com.galtatec.hardware.error.Error("خطا در برقراری ارتباط با ماژول عیب یاب آردیپ", ErrorEnum.BLE_CONNECT_ERROR));
                    return;
                }

                // Quiet mode, language and ECU id are pushed onto the shared service, and the
                // callback is registered, before communicateEcu(true) starts the exchange.
                Rdip.serialService.setIsQuiteMode(autoDetect.isQuiteMode);
                Rdip.serialService.setLanguage(autoDetect.language);
                Rdip.serialService.setEcuId(autoDetect.ecuId);
                Rdip.serialService.setCallback(CallbackType.AUTO_DETECTION, callback);
                Rdip.serialService.communicateEcu(true);

            }
        }

    }

    public interface EcuId {
        EcuAutoDetection.EcuDbPath ecuId(int ecuId);
    }

    public interface EcuDbPath {
        EcuAutoDetection.EcuDb56Path ecuDbPath(String ecuDbPath);
    }

    public interface EcuDb56Path {
        EcuAutoDetection.Optional ecuDb56Path(String ecuDb56Path);
    }

    public interface Optional {

        Optional quiteMode(boolean isQuiteMode);

        Optional language(int language);

        Optional connectionMode(ConnectionMode connectionMode);

        Optional context(Context context);

        void execute(GeneralCallback<AutoDetectionResponse> callback);
    }

}
