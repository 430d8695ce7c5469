/*
 * Mutable holder for a name and a command id. setSubCommands sets both together, while setName
 * changes only the name and leaves the id as it was.
 */
package com.welbevia.client.rayanActivation.MainFragments;

public class SubCommands {

    private String commandName;
    private long commandId;

    public long getCommandId() {
        return commandId;
    }

    public void setSubCommands(String commandName, long commandId) {
        this.commandName = commandName;
        this.commandId = commandId;
    }

    public String getName() {
        return commandName;
    }

    public void setName(String commandName) {
        this.commandName = commandName;
    }
}
