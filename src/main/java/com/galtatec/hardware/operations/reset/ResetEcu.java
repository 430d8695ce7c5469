/*
 * Runs an ECU command through the shared serial service held on Rdip. The staged builder requires
 * ecuId and then commandId before it exposes the Optional step. Its setters may be called in any
 * order, or repeated, before execute. Skipped options keep their defaults: quiet mode off,
 * language 1 and connection mode NEAR. execute registers the callback under RESET_ECU, sets the
 * language, and then runs the command with the ECU id, the command id and the quiet flag.
 */
package com.galtatec.hardware.operations.reset;

import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.CallbackType;
import com.galtatec.hardware.callbacks.GeneralCallback;
import com.galtatec.hardware.rayan.ConnectionMode;

public class ResetEcu {
    private boolean isQuiteMode = false;
    private int ecuId;
    private int commandId;
    private int language = 1;
    private ConnectionMode connectionMode = ConnectionMode.NEAR;

    private ResetEcu(){}

    public interface EcuId{
        CommandId ecuId(int ecuId);
    }
    public interface CommandId {
        Optional commandId(int commandId);
    }
    /**
     * Each method returns the same builder, so the last value set for an option wins.
     */
    public interface Optional {
        Optional quiteMode(boolean isQuiteMode);
        Optional language(int language);
        Optional connectionMode(ConnectionMode networkConnectionMode);
        void execute(GeneralCallback<ResetEcuResponse> callback);
    }

    public static EcuId builder(){
        return new Steps();
    }


    private static class Steps implements EcuId,CommandId,Optional{
        private final ResetEcu resetEcu = new ResetEcu();
        private Steps() {

        }

        @Override
        public CommandId ecuId(int ecuId) {
            resetEcu.ecuId = ecuId;
            return this;
        }

        @Override
        public Optional commandId(int commandId) {
            resetEcu.commandId = commandId;
            return this;
        }

        @Override
        public Optional quiteMode(boolean isQuiteMode) {
            resetEcu.isQuiteMode = isQuiteMode;
            return this;
        }

        @Override
        public Optional language(int language){
            resetEcu.language = language;
            return this;
        }

        @Override
        public Optional connectionMode(ConnectionMode networkConnectionMode) {
            resetEcu.connectionMode = networkConnectionMode;
            return this;
        }

        @Override
        public void execute(GeneralCallback<ResetEcuResponse> callback){
            // The callback and the language are set before exeCommand, so keep exeCommand last.
            Rdip.serialService.setCallback(CallbackType.RESET_ECU, callback);
            Rdip.serialService.setLanguage(resetEcu.language);
            Rdip.serialService.exeCommand(resetEcu.ecuId, resetEcu.commandId, resetEcu.isQuiteMode);
        }
    }
}
