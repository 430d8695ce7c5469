/*
 * Collects the settings for a general OBD session through a chain of step interfaces, then hands
 * them to the shared serial service. builder creates a Steps object that owns one GeneralObd
 * instance. Each step writes one field and returns that same Steps object, typed as the next
 * interface. The compiler therefore forces the ECU id, the main database path and the second
 * database path, in that order, before the optional settings and execute become reachable. execute
 * opens both databases, registers them globally and starts ECU communication, reporting through
 * the callback.
 */
package com.galtatec.hardware.operations.generalobd;

import android.content.Context;
import android.util.Log;

import com.galtatec.hardware.EcuDb;
import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.CallbackType;
import com.galtatec.hardware.callbacks.GeneralCallback;
import com.galtatec.hardware.db.EcuDatabaseAccess;
import com.galtatec.hardware.error.ErrorEnum;
import com.galtatec.hardware.rayan.ConnectionMode;

public class GeneralObd {
    private int ecuId;
    private String ecuDbPath;
    private String ecuDb56Path;
    private Context context;
    /**
     * These are the defaults when the optional steps are skipped: language 1, quiet mode off, and
     * NEAR, the only connection mode execute acts on.
     */
    private int language = 1;
    private boolean isQuiteMode = false;
    private ConnectionMode connectionMode = ConnectionMode.NEAR;

    /**
     * The constructor is private, so instances are made only by Steps through builder.
     */
    private GeneralObd() {
    }

    /**** STEPS ****/
    public static EcuId builder(Context context) {
        Log.d("RdipModule", "builder ConnectEcu");
        // The returned object also implements every later step, but callers see it only as EcuId
        // until they call ecuId.
        return new Steps(context);
    }

    public interface EcuId {
        EcuDbPath ecuId(int ecuId);
    }

    public interface EcuDbPath {
        EcuDb56Path ecuDbPath(String ecuDbPath);
    }

    public interface EcuDb56Path {
        Optional ecuDb56Path (String ecuDb56Path);
    }

    public interface Optional {
        Optional quiteMode(boolean isQuiteMode);

        Optional language(int language);

        Optional connectionMode(ConnectionMode connectionMode);

        Optional context(Context context);

        void execute(GeneralCallback<GeneralObdResponse> callback);
    }


    /**** STEPS_CLASS ****/

    private static class Steps implements EcuId, EcuDbPath, Optional, EcuDb56Path {
        private final GeneralObd generalObd;

        Steps(Context context) {
            Log.d("RdipModule", "Stpes ConnectEcu");

            generalObd = new GeneralObd();
            generalObd.context = context;
        }

        @Override
        public EcuDbPath ecuId(int ecuId) {
            generalObd.ecuId = ecuId;
            return this;
        }

        @Override
        public EcuDb56Path ecuDbPath(String ecuDbPath) {
            generalObd.ecuDbPath = ecuDbPath;
            return this;
        }

        @Override
        public Optional ecuDb56Path(String ecuDb56Path) {
            generalObd.ecuDb56Path = ecuDb56Path;
            return this;
        }

        @Override
        public Optional quiteMode(boolean isQuiteMode) {
            generalObd.isQuiteMode = isQuiteMode;
            return this;
        }

        @Override
        public Optional language(int language) {
            generalObd.language = language;
            return this;
        }

        @Override
        public Optional connectionMode(ConnectionMode connectionMode) {
            generalObd.connectionMode = connectionMode;
            return this;
        }

        @Override
        public Optional context(Context context) {
            generalObd.context = context;
            return this;
        }

        @Override
        public void execute(GeneralCallback<GeneralObdResponse> callback) {
            // In any other connection mode the method does nothing and the callback is never
            // called.
            if (generalObd.connectionMode == ConnectionMode.NEAR) {
                EcuDatabaseAccess ecuDatabaseAccess = EcuDatabaseAccess.getInstance();
                // Both paths are opened on the same singleton access object before it is
                // registered with EcuDb, so the databases are ready before the serial service
                // talks to the ECU.
                ecuDatabaseAccess.open(generalObd.context, generalObd.ecuDbPath);
                ecuDatabaseAccess.open(generalObd.context, generalObd.ecuDb56Path);
                EcuDb.getInstance().setEcuDb(ecuDatabaseAccess);
                // The databases are opened even when no serial service exists; in that case only
                // the error callback runs, with BLE_CONNECT_ERROR.
                if (Rdip.serialService == null) {
                    callback.onError(new com.galtatec.hardware.error.Error("خطا در برقراری ارتباط با ماژول عیب یاب آردیپ", ErrorEnum.BLE_CONNECT_ERROR));
                } else {
                    // The settings reach the shared service before the callback is registered and
                    // communicateEcu is called, so the session starts with this request's values.
                    Rdip.serialService.setIsQuiteMode(generalObd.isQuiteMode);
                    Rdip.serialService.setLanguage(generalObd.language);
                    Rdip.serialService.setEcuId(generalObd.ecuId);
                    Rdip.serialService.setCallback(CallbackType.GENERAL_OBD, callback);
                    Rdip.serialService.communicateEcu(true);
                }
            }

        }
    }
}
