/*
 * Holds the result of connecting to an ECU: a command list, a connected flag, or both. Each
 * constructor fills only what it is given.
 */
package com.galtatec.hardware.operations.connectecu;

import com.galtatec.hardware.db.DatabaseModel.Command;

import java.util.List;

public class ConnectEcuResponse {
    private boolean isConnected;
    private List<Command> commands;

    public ConnectEcuResponse(List<Command> commands, boolean isConnected) {
        this.commands = commands;
        this.isConnected = isConnected;
    }

    /**
     * isConnected stays false with this constructor, which ConnectEcu's database-only branch uses.
     */
    public ConnectEcuResponse(List<Command> commands) {
        this.commands = commands;
    }

    /**
     * commands stays null with this constructor.
     */
    public ConnectEcuResponse(boolean isConnected) {
        this.isConnected = isConnected;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public List<Command> getCommands() {
        return commands;
    }
}
