/*
 * Single-method callback that receives a command as a byte array.
 */
package com.galtatec.hardware.rayan;

public interface OUT_COMMAND {
    void setCommand(byte[] data);
}
