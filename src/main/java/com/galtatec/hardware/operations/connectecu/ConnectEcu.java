/*
 * Connects to an ECU. A staged builder collects the ECU id and two database paths, and execute
 * opens those databases and installs them in the shared EcuDb holder. In NEAR mode it then
 * configures the shared serial service and starts communication, and the result is reported later
 * through the ECU_CONNECT callback. Any other mode answers at once with the command list read from
 * the first database.
 */
package com.galtatec.hardware.operations.connectecu;

import android.content.Context;
import android.util.Log;

import com.galtatec.hardware.EcuDb;
import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.CallbackType;
import com.galtatec.hardware.callbacks.GeneralCallback;
import com.galtatec.hardware.db.DatabaseModel.Command;
import com.galtatec.hardware.db.EcuDatabaseAccess;
import com.galtatec.hardware.rayan.ConnectionMode;

import java.util.List;

public class ConnectEcu {

    private Context context;
    private int ecuId;
    private int language = 1;
    private String ecuDbPath;
    private String ecuDb56Path;

    private boolean isQuiteMode = false;
    /**
     * The defaults are language 1, quiet mode off and NEAR mode. Only NEAR takes the serial path;
     * every other value takes the database-only branch.
     */
    private ConnectionMode connectionMode = ConnectionMode.NEAR;

    public interface EcuId {
        EcuDbPath ecuId(int ecuId);
    }

    public interface EcuDbPath {
        EcuDb56Path ecuDbPath(String path);
    }

    public interface EcuDb56Path {
        Optional ecuDb56Path(String path);
    }

    public interface Optional {
        Optional quiteMode(boolean isQuiteMode);

        Optional language(int language);

        Optional connectionMode(ConnectionMode connectionMode);

        Optional context(Context context);

        void execute(GeneralCallback<ConnectEcuResponse> generalCallback);
    }

    /**
     * The returned step offers only ecuId, then ecuDbPath, then ecuDb56Path. The tuning calls and
     * execute become available only after all three.
     */
    public static EcuId builder(Context context) {
        Log.d("RdipModule", "builder ConnectEcu");
        return new Steps(context);
    }

    /**
     * One object serves every step: each setter writes into the same ConnectEcu and returns itself
     * as the next step.
     */
    private static class Steps implements EcuId, EcuDbPath, Optional, ConnectEcu.EcuDb56Path {

        private final ConnectEcu connectEcu;

        Steps(Context context) {
            Log.d("RdipModule", "Stpes ConnectEcu");
            connectEcu = new ConnectEcu();
            connectEcu.context = context;
        }

        @Override
        public EcuDbPath ecuId(int ecuId) {
            connectEcu.ecuId = ecuId;
            return this;
        }

        @Override
        public EcuDb56Path ecuDbPath(String path) {
            connectEcu.ecuDbPath = path;
            return this;
        }

        @Override
        public Optional ecuDb56Path(String path) {
            connectEcu.ecuDb56Path = path;
            return this;
        }

        @Override
        public Optional quiteMode(boolean isQuiteMode) {
            connectEcu.isQuiteMode = isQuiteMode;
            return this;
        }

        @Override
        public Optional language(int language) {
            connectEcu.language = language;
            return this;
        }

        @Override
        public Optional connectionMode(ConnectionMode connectionMode) {
            connectEcu.connectionMode = connectionMode;
            return this;
        }

        @Override
        public Optional context(Context context) {
            connectEcu.context = context;
            return this;
        }

        @Override
        public void execute(GeneralCallback<ConnectEcuResponse> generalCallback) {

            // if MODE == NEAR
            if (connectEcu.connectionMode == ConnectionMode.NEAR) {
                // Both files are opened on the one object from getInstance, which is then
                // installed as the main EcuDb database.
                EcuDatabaseAccess audi = EcuDatabaseAccess.getInstance();
                audi.open(connectEcu.context, connectEcu.ecuDbPath);
                audi.open(connectEcu.context, connectEcu.ecuDb56Path);
                EcuDb.getInstance().setEcuDb(audi);

                // The settings reach the shared service before communicateEcu(true) starts the
                // exchange. The callback is registered under ECU_CONNECT, the same slot
                // DisconnectEcu uses.
                Rdip.serialService.setIsQuiteMode(connectEcu.isQuiteMode);
                Rdip.serialService.setLanguage(connectEcu.language);
                Rdip.serialService.setEcuId(connectEcu.ecuId);

                Rdip.serialService.setCallback(CallbackType.ECU_CONNECT, generalCallback);
                Rdip.serialService.communicateEcu(true);
            }
            // if MODE == MQTT
            else {
                Log.d("RdipModule", "MQTT ecuDbPath connect Ecu : " + connectEcu.ecuDbPath);

                EcuDatabaseAccess audi = EcuDatabaseAccess.getInstance();
                audi.open(connectEcu.context, connectEcu.ecuDbPath);
                EcuDb.getInstance().setEcuDb(audi);


                EcuDatabaseAccess english = EcuDatabaseAccess.getInstance();
                english.open(connectEcu.context, connectEcu.ecuDb56Path);
                EcuDb.getInstance().setEcuDb56(english);

                // ecuId and quiet mode are not used here. The reply holds the first database's
                // commands for the chosen language and is sent before execute returns, with
                // isConnected left false.
                List<Command> commands = audi.getCommands(connectEcu.language);

                generalCallback.onResponse(new ConnectEcuResponse(commands));
            }
        }
    }
}
