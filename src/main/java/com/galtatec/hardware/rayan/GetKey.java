/*
 * Parses a key reply: one response-command byte followed by password bytes, decoded as text with
 * the default charset.
 */
package com.galtatec.hardware.rayan;

import java.nio.ByteBuffer;

public class GetKey {

    private byte ricmd;
    private byte ResponseCommand;
    private byte[] Password;

    public void setData(ByteBuffer input) {
        setResponseCommand(input.get());
        // The length comes from the whole backing array minus two, not from remaining(). A 10-byte
        // array read from position 0 yields 8 password bytes and leaves the last byte unread.
        byte[] temp = new byte[input.array().length - 2];
        input.get(temp);
        setPassword(temp);
    }

    private void setRicmd(byte ricmd) {
        this.ricmd = ricmd;
    }

    private void setResponseCommand(byte command) {
        this.ResponseCommand = command;
    }

    private void setPassword(byte[] password) {
        Password = password;
    }

    public byte getRicmd() {
        return ricmd;
    }

    public byte getResponseCommand() {
        return ResponseCommand;
    }

    public byte[] getPassword() {
        return Password;
    }

    public String getPasswordString() {
        return new String(getPassword());
    }

}
