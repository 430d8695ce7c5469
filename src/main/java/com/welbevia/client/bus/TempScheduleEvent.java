/*
 * Mutable event with six fields: a message text, button and type codes, a one-byte command, a task
 * type and a command id. It has only the default constructor, so callers fill it through setters.
 * Any field left unset reads as null for strings and zero for numbers.
 */
package com.welbevia.client.bus;

public class TempScheduleEvent {
    String message;
    int btn;
    int type;
    byte messageCommand;
    String taskType;
    int commandId;
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getBtn() {
        return btn;
    }

    public void setBtn(int btn) {
        this.btn = btn;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public byte getMessageCommand() {
        return messageCommand;
    }

    public void setMessageCommand(byte messageCommand) {
        this.messageCommand = messageCommand;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public int getCommandId() {
        return commandId;
    }

    public void setCommandId(int commandId) {
        this.commandId = commandId;
    }
}
