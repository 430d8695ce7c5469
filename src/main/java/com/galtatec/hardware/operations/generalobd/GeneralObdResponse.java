/*
 * Holds the result passed to a general OBD callback, in one of two shapes set by its constructors:
 * a button list with hidden command ids, or a full command list. Both shapes carry whether the ECU
 * is connected.
 */
package com.galtatec.hardware.operations.generalobd;

import com.galtatec.hardware.db.DatabaseModel.Command;
import com.galtatec.hardware.model.GeneralObdButtonModel;

import java.util.ArrayList;
import java.util.List;

public class GeneralObdResponse {
    private ArrayList<GeneralObdButtonModel> generalObdButtons;
    private boolean isEcuConnected;
    private ArrayList<Integer> hiddenCommands;
    private List<Command> allCommands;
    private ArrayList<Integer> commandsWithCustomMenu;

    /**
     * Builds the button form, and allCommands stays null.
     */
    public GeneralObdResponse(ArrayList<GeneralObdButtonModel> generalObdButtons, ArrayList<Integer> hiddenCommands, boolean isEcuConnected) {
        this.generalObdButtons = generalObdButtons;
        this.hiddenCommands = hiddenCommands;
        this.commandsWithCustomMenu = commandsWithCustomMenu;
        this.isEcuConnected = isEcuConnected;
    }

    /**
     * Builds the command-list form, leaving the button list, hidden ids and custom-menu ids null,
     * so callers must check which form they received.
     */
    public GeneralObdResponse(List<Command> allCommands, boolean isEcuConnected) {
        this.allCommands = allCommands;
        this.isEcuConnected = isEcuConnected;
    }

    public ArrayList<GeneralObdButtonModel> getGeneralObdButtons() {
        return generalObdButtons;
    }

    public ArrayList<Integer> getHiddenCommands() {
        return hiddenCommands;
    }

    public boolean isEcuConnected() {
        return isEcuConnected;
    }

    public List<Command> getAllCommands() {
        return allCommands;
    }

    public ArrayList<Integer> getCommandsWithCustomMenu() {
        return commandsWithCustomMenu;
    }
}
