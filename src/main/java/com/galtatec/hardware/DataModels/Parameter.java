/*
 * Holds the byte array passed in, stored by reference without copying.
 */
package com.galtatec.hardware.DataModels;

public class Parameter {
    private byte[] data;
    public Parameter(byte[] data) {
        this.data = data;
    }
}
