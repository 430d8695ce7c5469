/*
 * Groups a root command name with a list of Command entries and an int image value, all fixed at
 * construction. The list is stored by reference, so changes the caller makes show through
 * getCommands.
 */
package com.galtatec.hardware.DataModels;

import com.galtatec.hardware.db.DatabaseModel.Command;

import java.util.List;

public class EcuCommand {
    private String rootCommandName;

    public String getRootCommandName() {
        return rootCommandName;
    }

    public List<Command> getCommands() {
        return commands;
    }

    public int getImage() {
        return image;
    }

    private List<Command> commands;
    private int image;

    public EcuCommand(String rootCommandName, List<Command> commands,int image) {
        this.rootCommandName = rootCommandName;
        this.commands = commands;
        this.image = image;
    }


}
