/*
 * Erases ECU faults by running a chosen command through the shared serial service. The staged
 * builder requires ecuId and then commandId before the optional quiet mode, language and
 * connection mode. execute registers the callback under ERRASE_FAULT, so the outcome is reported
 * through that callback as an EraseFaultResponse rather than returned.
 */
package com.galtatec.hardware.operations.fault;

import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.CallbackType;
import com.galtatec.hardware.callbacks.GeneralCallback;
import com.galtatec.hardware.rayan.ConnectionMode;

public class EraseFault {

    private int ecuId;
    private int commandId;
    private boolean isQuiteMode = false;
    private int language = 1;
    private ConnectionMode connectionMode = ConnectionMode.NEAR;


    /**
     * Private, so instances come only from builder(), whose Steps object fills the fields.
     */
    private EraseFault() {
    }

    public static EraseFault.EcuId builder() {
        return new Steps();
    }

    public interface EcuId {
        EraseFault.CommandId ecuId(int ecuId);
    }

    public interface CommandId {
        Optional commandId(int commandId);
    }

    public interface Optional {
        Optional quiteMode(boolean isQuiteMode);

        Optional language(int language);

        Optional connectionMode(ConnectionMode connectionMode);

        void execute(GeneralCallback<EraseFaultResponse> ecuGeneralCallback);
    }

    //----------------------------------------------
    //-----------------Execute  ---------------------
    //----------------------------------------------
    private static class Steps implements EraseFault.EcuId, EraseFault.CommandId, EraseFault.Optional {

        private final EraseFault eraseFault;
        Steps() {
            eraseFault = new EraseFault();
        }

        public EraseFault.CommandId ecuId(int ecuId) {
            eraseFault.ecuId = ecuId;
            return this;
        }

        @Override
        public Optional commandId(int commandId) {
            eraseFault.commandId = commandId;
            return this;
        }

        @Override
        public Optional quiteMode(boolean isQuiteMode) {
            eraseFault.isQuiteMode = isQuiteMode;
            return this;
        }

        @Override
        public Optional language(int language) {
            eraseFault.language = language;
            return this;
        }

        @Override
        public Optional connectionMode(ConnectionMode connectionMode) {
            eraseFault.connectionMode = connectionMode;
            return this;
        }

        @Override
        public void execute(GeneralCallback<EraseFaultResponse> generalCallback) {
            // The callback and language are set before exeCommand so the service has them when it
            // runs the command. This is the same exeCommand call that Fault.execute makes; only
            // the ERRASE_FAULT callback slot differs.
            Rdip.serialService.setCallback(CallbackType.ERRASE_FAULT, generalCallback);
            Rdip.serialService.setLanguage(eraseFault.language);
            Rdip.serialService.exeCommand(eraseFault.ecuId, eraseFault.commandId, eraseFault.isQuiteMode);
        }
    }
}
