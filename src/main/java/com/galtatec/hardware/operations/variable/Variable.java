/*
 * Builds and sends a single ECU command: builder() returns a Steps object that takes an ECU id,
 * then a command id, then any optional settings, all written into one private Variable. execute
 * registers the callback with Rdip.serialService, sets the language there, and asks the service to
 * run the command.
 */
package com.galtatec.hardware.operations.variable;

import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.CallbackType;
import com.galtatec.hardware.callbacks.GeneralCallback;
import com.galtatec.hardware.rayan.ConnectionMode;

@SuppressWarnings("unused")
public class Variable {

    /**
     * Each step interface exposes only the next call, so ecuId and commandId cannot be skipped or
     * reordered at compile time.
     */
    public interface EcuIdStep {
        CommandIdStep ecuId(int ecuId);
    }

    public interface CommandIdStep {
        OptionalStep commandId(int commandId);
    }

    public interface OptionalStep {
        OptionalStep quiteMode(boolean isQuiteMode);
        OptionalStep language(int language);
        OptionalStep connectionMode(ConnectionMode mode);
        void execute(GeneralCallback<VariableResponse> callback);
    }

    private int ecuId;
    private int commandId;
    /**
     * Defaults used when the optional steps are not called: quiet mode off, language 1, connection
     * mode NEAR.
     */
    private boolean isQuiteMode = false;
    private int language = 1;
    private ConnectionMode connectionMode = ConnectionMode.NEAR;

    private Variable() {
    }

    private static class Steps implements EcuIdStep, CommandIdStep, OptionalStep {
        private final Variable variable = new Variable();

        @Override
        public CommandIdStep ecuId(int ecuId) {
            variable.ecuId = ecuId;
            return this;
        }

        @Override
        public OptionalStep commandId(int commandId) {
            variable.commandId = commandId;
            return this;
        }

        @Override
        public OptionalStep quiteMode(boolean isQuiteMode) {
            variable.isQuiteMode = isQuiteMode;
            return this;
        }

        @Override
        public OptionalStep language(int language) {
            variable.language = language;
            return this;
        }

        @Override
        public OptionalStep connectionMode(ConnectionMode mode) {
            variable.connectionMode = mode;
            return this;
        }

        @Override
        public void execute(GeneralCallback<VariableResponse> callback) {
            // Callback and language are set on the service before exeCommand is started.
            Rdip.serialService.setCallback(CallbackType.VARIABLE, callback);
            Rdip.serialService.setLanguage(variable.language);
            Rdip.serialService.exeCommand(variable.ecuId, variable.commandId, variable.isQuiteMode);
        }
    }

    public static EcuIdStep builder() {
        return new Steps();
    }
}
