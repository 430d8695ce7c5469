/*
 * Holds an ECU's numeric id, its name and its list of database Command entries, all set once in
 * the constructor and only read back through getters; the list is kept by reference.
 */
package com.galtatec.hardware.model;

import com.galtatec.hardware.db.DatabaseModel.Command;

import java.util.List;

public class EcuInfo {
    private List<Command> commands;
    private String name;
    private int ecuId;

    public EcuInfo(List<Command> commands, String name, int ecuId) {
        this.commands = commands;
        this.name = name;
        this.ecuId = ecuId;
    }

    public List<Command> getCommands() {
        return commands;
    }

    public String getName() {
        return name;
    }

    public int getEcuId() {
        return ecuId;
    }
}
