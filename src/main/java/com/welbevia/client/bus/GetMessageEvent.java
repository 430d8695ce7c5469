/*
 * Event bundling eight values: button and type codes, a progress value, a time string, a redraw
 * flag, a format code, a length and the message text. Values are set only in the constructor and
 * read through getters. The fields are package-private, so classes in this package can still write
 * them directly.
 */
package com.welbevia.client.bus;

public class GetMessageEvent {
    int btn;
    int type;
    int ProgressValue;
    String timeToWrite;
    boolean ReDraw;
    int format;
    /**
     * msgLen is stored exactly as passed and is not computed from message, so the two values are
     * independent.
     */
    int msgLen;
    String message;

    public GetMessageEvent(int btn, int type, int ProgressValue, String timeToWrite,
                           boolean ReDraw, int format, int msgLen, String message) {
        this.btn = btn;
        this.type = type;
        this.ProgressValue = ProgressValue;
        this.timeToWrite = timeToWrite;
        this.ReDraw = ReDraw;
        this.format = format;
        this.msgLen = msgLen;
        this.message = message;
    }

    public int getBtn() {
        return btn;
    }

    public int getType() {
        return type;
    }

    public int getProgressValue() {
        return ProgressValue;
    }

    public String getTimeToWrite() {
        return timeToWrite;
    }

    public boolean isReDraw() {
        return ReDraw;
    }

    public int getFormat() {
        return format;
    }

    public int getMsgLen() {
        return msgLen;
    }

    public String getMessage() {
        return message;
    }
}
