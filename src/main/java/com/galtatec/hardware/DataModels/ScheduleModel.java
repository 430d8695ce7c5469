/*
 * Describes one scheduled command by id, type, name, duration and count, all set in the
 * constructor with no setters. Only id, duration and count have getters.
 */
package com.galtatec.hardware.DataModels;

public class ScheduleModel {
    public ScheduleModel(int commandId, long commandType, String commandName, int duration, int count){
        this.commandId = commandId;
        this.commandType = commandType;
        this.commandName = commandName;
        this.duration = duration;
        this.count = count;
    }

    private int commandId;

    public int getCommandId() {
        return commandId;
    }

    public int getDuration() {
        return duration;
    }

    public int getCount() {
        return count;
    }

    private long commandType;
    private String commandName;
    private int duration;
    private int count;
}
