/*
 * Names an ECU and holds its numeric id and its Command list, all set once in the constructor. The
 * list is kept by reference, so later edits by the caller show through getEcuCommand.
 */
package com.galtatec.hardware.DataModels;

import com.galtatec.hardware.db.DatabaseModel.Command;

import java.util.List;

public class ECUModel {
    private String ecuName;

    public String getEcuName() {
        return ecuName;
    }


    public long getEcuID() {
        return ecuID;
    }

    private long ecuID;

    public List<Command> getEcuCommand() {
        return ecuCommand;
    }

    private List<Command> ecuCommand;

    public ECUModel(String ecuName, long ecuID, List<Command> ecuCommand) {
        this.ecuName = ecuName;
        this.ecuID = ecuID;
        this.ecuCommand = ecuCommand;
    }
}
