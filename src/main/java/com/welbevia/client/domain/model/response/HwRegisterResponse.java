/*
 * Extends the base reply with a byte array that callers attach through setRegisterData and read
 * back by reference, without copying.
 */
package com.welbevia.client.domain.model.response;

public class HwRegisterResponse extends EnhancedResponse {

    private byte[] registerData;

    public HwRegisterResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public byte[] getRegisterData() {
        return registerData;
    }

    public void setRegisterData(byte[] registerData) {
        this.registerData = registerData;
    }
}
