/*
 * Mutable holder for one code string, which is read and written through getMessage and setMessage.
 */
package com.welbevia.client.bus;

public class logincodeevent {
    private String code;

    public String getMessage() {
        return code;
    }

    public void setMessage(String message) {
        this.code = message;
    }
}
