/*
 * Callback interface receiving either a decoded message with its display fields or a remote
 * message.
 */
package com.galtatec.hardware.rayan;

public interface MESSAGES_CallBack {
    void MessageData(int ricmd,int buttonType,int captionType,String message,boolean reDraw,int progressValue,int messageFormat,String jsonCaption);
    void RemoteMessageData(int msgId, int msgCommand, String msgBody, byte msgCurrentStatus);
}
