/*
 * Immutable value that holds the seven arguments of RdipRepositoryCallback.onShowMessage in the
 * same order, so RdipResult.showMessage can carry them as one payload.
 */
package com.welbevia.client.data.source.bluetooth;

public class ShowMessageData {
    /**
     * btn, type and format are raw ints, stored without any check.
     */
    private final int btn;
    private final int type;
    private final int progressValue;
    private final String timeToWrite;
    private final int format;
    /**
     * Stored as given; nothing compares it with the length of message, and message itself may be
     * null.
     */
    private final int msgLen;
    private final String message;

    public ShowMessageData(int btn, int type, int progressValue, String timeToWrite, int format, int msgLen, String message) {
        this.btn = btn;
        this.type = type;
        this.progressValue = progressValue;
        this.timeToWrite = timeToWrite;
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
        return progressValue;
    }

    public String getTimeToWrite() {
        return timeToWrite;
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
