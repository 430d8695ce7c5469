// Stand-in for the RocketChat Java SDK (not served): the error that a call answers with.
package com.rocketchat.common.data.model;

public class ErrorObject {
    private final String message;

    public ErrorObject(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
