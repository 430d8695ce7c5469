/*
 * Read-only event with a button code, a type code, a message text and a one-byte command, each set
 * in the constructor and returned by its getter. The fields are package-private, so same-package
 * classes can still write them.
 */
package com.welbevia.client.bus;

public class RemoteMessageEvent {
    int btn;
    int type;
    String message;
    byte messageCommand;

    public RemoteMessageEvent(int btn, int type, String message, byte messageCommand) {
        this.btn = btn;
        this.type = type;
        this.message = message;
        this.messageCommand = messageCommand;
    }

    public int getBtn() {
        return btn;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public byte getMessageCommand() {
        return messageCommand;
    }
}
