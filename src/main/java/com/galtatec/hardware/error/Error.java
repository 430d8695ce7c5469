/*
 * Carries a failure's message text and its ErrorEnum kind; both are set when it is built and only
 * read afterwards.
 */
package com.galtatec.hardware.error;

/**
 * An operation's failure, handed to the callback's onError.
 */
public class Error {
    private String message;
    private ErrorEnum errorType;

    public Error(String message, ErrorEnum errorType) {
        this.message = message;
        this.errorType = errorType;
    }

    public String getMessage() {
        return message;
    }

    public ErrorEnum getErrorType() {
        return errorType;
    }
}
