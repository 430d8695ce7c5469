/*
 * Stores one scheduled command's id, type, name, duration and count, all set only in the
 * constructor. Getters exist just for commandId, duration and count, so commandType and
 * commandName cannot be read back from outside.
 */
package com.welbevia.client.rayanActivation.DataModels;

public class ScheduleModel {

    private int commandId;
    private long commandType;
    private String commandName;
    private int duration;
    private int count;

    public ScheduleModel(int commandId, long commandType, String commandName, int duration, int count) {
        this.commandId = commandId;
        this.commandType = commandType;
        this.commandName = commandName;
        this.duration = duration;
        this.count = count;
    }

    public int getCommandId() {
        return commandId;
    }

    public int getDuration() {
        return duration;
    }

    public int getCount() {
        return count;
    }
}
