/*
 * Groups a header name with its command and sub-command lists, all set together by setCommand. The
 * getters return the stored list references as they are.
 */
package com.welbevia.client.rayanActivation.MainFragments.Commands;

import com.galtatec.hardware.db.DatabaseModel.Command;

import java.util.List;

public class HeaderEntity {

    private String name;
    private List<Command> command;

    public List<Command> getSubCommand() {
        return subCommand;
    }

    private List<Command> subCommand;

    public void setCommand(String name, List<Command> command, List<Command> subCommand) {
        this.name = name;
        this.command = command;
        this.subCommand = subCommand;
    }

    /**
     * Emptiness depends only on the command list and ignores sub-commands. Calling this before
     * setCommand throws NullPointerException because command is still null.
     */
    public boolean isEmpty() {
        return command.isEmpty();
    }

    public String getHeaderName() {
        return name;
    }

    public List<Command> getCommands() {
        return command;
    }

}
