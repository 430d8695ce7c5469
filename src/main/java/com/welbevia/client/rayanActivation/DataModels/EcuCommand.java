/*
 * Value holder that groups a root command name, the list of Command entries under it and an image
 * value. All three are set once in the constructor and read through getters.
 */
package com.welbevia.client.rayanActivation.DataModels;

import com.galtatec.hardware.db.DatabaseModel.Command;

import java.util.List;

public class EcuCommand {
    private String rootCommandName;
    private List<Command> commands;
    private int image;

    public EcuCommand(String rootCommandName, List<Command> commands, int image) {
        this.rootCommandName = rootCommandName;
        this.commands = commands;
        this.image = image;
    }

    public String getRootCommandName() {
        return rootCommandName;
    }

    public List<Command> getCommands() {
        return commands;
    }

    public int getImage() {
        return image;
    }
}
