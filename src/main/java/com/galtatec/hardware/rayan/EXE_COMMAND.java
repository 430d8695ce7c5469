/*
 * Decodes a command-execution reply from a ByteBuffer, reading a response byte and, for one
 * response value, the ECU id, command id and quiet-mode byte.
 */
package com.galtatec.hardware.rayan;

import java.nio.ByteBuffer;
import java.util.LinkedList;

public class EXE_COMMAND {

    private byte ReqType;
    private byte ResponseCommand;
    private int EcuID;
    private int CmdID;
    private int QuietMode;
    private LinkedList<Byte> stream = new LinkedList<>();

    public EXE_COMMAND() {

    }

    public void setData(ByteBuffer bf) {
        setResponseCommand(bf.get());
        // Only response 3 carries the extra fields; for any other value the buffer advances one
        // byte and the ids and quiet mode keep their earlier values, zero on a new object.
        if (getResponseCommand() == 3) {
            setEcuID(bf.getShort());
            setCmdID(bf.getShort());
            setQuietMode(bf.get());
        }
    }

    public byte getReqType() {
        return ReqType;
    }

    private void setReqType(byte reqType) {
        ReqType = reqType;
    }

    public byte getResponseCommand() {
        return ResponseCommand;
    }

    private void setResponseCommand(byte responseCommand) {
        ResponseCommand = responseCommand;
    }

    public int getEcuID() {
        return EcuID;
    }

    private void setEcuID(int ecuID) {
        EcuID = ecuID;
    }

    public int getCmdID() {
        return CmdID;
    }

    private void setCmdID(int cmdID) {
        CmdID = cmdID;
    }

    public int getQuietMode() {
        return QuietMode;
    }

    private void setQuietMode(byte b) {
        QuietMode = b;

    }

}
