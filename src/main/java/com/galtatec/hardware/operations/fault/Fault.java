/*
 * Reads ECU faults through the shared serial service, either for one command or for a list of
 * commands. The staged builder requires ecuId, then either commandId or commandIds, before the
 * optional settings. execute reports through the FAULT callback and executeAllFaults through
 * ALL_FAULTS. Each run sets the callback and language on the service before issuing the read.
 */
package com.galtatec.hardware.operations.fault;

import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.CallbackType;
import com.galtatec.hardware.callbacks.GeneralCallback;
import com.galtatec.hardware.rayan.ConnectionMode;

import java.util.ArrayList;
import java.util.List;

public class Fault {

    private int ecuId;
    private int commandId;
    /**
     * Starts as an empty list, so executeAllFaults without commandIds sends an empty list rather
     * than null.
     */
    private List<Integer> commandIds = new ArrayList<>();
    private boolean isQuiteMode = false;
    private int language = 1;
    private ConnectionMode connectionMode = ConnectionMode.NEAR;


    private Fault() {
    }

    public static Fault.EcuIdStep builder() {
        return new Steps();
    }

    public interface EcuIdStep {
        Fault.CommandIdStep ecuId(int ecuId);
    }

    public interface CommandIdStep {

        /**
         * Only one of commandId or commandIds can be chosen in the chain, and each execute method
         * reads just one of them. For example, choosing commandIds([3, 5]) and then calling
         * execute sends commandId 0, the int default.
         */
        OptionalStep commandId(int commandId);

        OptionalStep commandIds(List<Integer> commandId);
    }

    public interface OptionalStep {
        OptionalStep quiteMode(boolean isQuiteMode);

        OptionalStep language(int language);

        OptionalStep connectionMode(ConnectionMode connectionMode);

        void execute(GeneralCallback<FaultResponse> generalCallback);

        void executeAllFaults(GeneralCallback<AllFaultsResponse> generalCallback);
    }


    public interface BuildStep {
        void execute(GeneralCallback<FaultResponse> generalCallback);
    }

    //----------------------------------------------
    //-----------------Execute  ---------------------
    //----------------------------------------------
    private static class Steps implements Fault.EcuIdStep, Fault.CommandIdStep, Fault.OptionalStep {

        private final Fault fault;

        Steps() {
            fault = new Fault();
        }

        public Fault.CommandIdStep ecuId(int ecuId) {
            fault.ecuId = ecuId;
            return this;
        }

        @Override
        public OptionalStep commandId(int commandId) {
            fault.commandId = commandId;
            return this;
        }

        @Override
        public OptionalStep commandIds(List<Integer> commandId) {
            // Stores the caller's list itself, so later changes to that list are seen by
            // executeAllFaults.
            fault.commandIds = commandId;
            return this;
        }

        @Override
        public Fault.OptionalStep quiteMode(boolean isQuiteMode) {
            fault.isQuiteMode = isQuiteMode;
            return this;
        }

        @Override
        public OptionalStep language(int language) {
            fault.language = language;
            return this;
        }

        @Override
        public OptionalStep connectionMode(ConnectionMode connectionMode) {
            fault.connectionMode = connectionMode;
            return this;
        }

        @Override
        public void execute(GeneralCallback<FaultResponse> generalCallback) {
            Rdip.serialService.setCallback(CallbackType.FAULT, generalCallback);
            Rdip.serialService.setLanguage(fault.language);
            Rdip.serialService.exeCommand(fault.ecuId, fault.commandId, fault.isQuiteMode);
        }

        @Override
        public void executeAllFaults(GeneralCallback<AllFaultsResponse> generalCallback) {
            // Unlike execute, this passes the whole commandIds list to readAllFaults and delivers
            // an AllFaultsResponse through the callback.
            Rdip.serialService.setCallback(CallbackType.ALL_FAULTS, generalCallback);
            Rdip.serialService.setLanguage(fault.language);
            Rdip.serialService.readAllFaults(fault.ecuId, fault.commandIds, fault.isQuiteMode);
        }
    }
}
