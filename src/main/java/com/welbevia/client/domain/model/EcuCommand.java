/*
 * Bundles a root command name with its list of Command entries, an int image value, a description
 * and a DiagMenu. All of these are set once in the constructor and read through getters.
 */
package com.welbevia.client.domain.model;

import com.welbevia.client.utils.DiagMenu;
import com.galtatec.hardware.db.DatabaseModel.Command;

import java.util.List;

public class EcuCommand {

    private String rootCommandName;
    private List<Command> commands;
    private int image;
    private String desc;
    private DiagMenu diagMenu;

    public EcuCommand(String rootCommandName, List<Command> commands, int image, String desc, DiagMenu diagMenu) {
        this.rootCommandName = rootCommandName;
        // Stores the caller's list reference as given, so later changes to that list show through
        // getCommands.
        this.commands = commands;
        this.image = image;
        this.desc = desc;
        this.diagMenu = diagMenu;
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

    public String getDesc() {
        return desc;
    }

    public DiagMenu getDiagMenu() {
        return diagMenu;
    }

}
