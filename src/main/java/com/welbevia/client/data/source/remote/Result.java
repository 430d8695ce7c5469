/*
 * Value object the repository hands to screens, built only through four static factories that each
 * fix which of data and errorMessage is filled.
 */
package com.welbevia.client.data.source.remote;

/**
 * Immutable holder of one repository call's state for the screens. The status says which payload
 * is set: data for SUCCESS, errorMessage for ERROR, none for LOADING and CONNECTIVITY_ERROR. RESPONSE,
 * NO_CONNECTIVITY and SHOW_MESSAGE are the RdipResult names the screens' switches also list; no call
 * makes them.
 */
public class Result<T> {
    public enum Status { SUCCESS, ERROR, LOADING, CONNECTIVITY_ERROR, RESPONSE, NO_CONNECTIVITY, SHOW_MESSAGE }
    private final Status status;
    private final T data;
    private final String errorMessage;

    /**
     * Private, so every instance comes from a factory and the status always matches its payload
     * fields.
     */
    private Result(Status status, T data, String errorMessage) {
        this.status = status;
        this.data = data;
        this.errorMessage = errorMessage;
    }

    /**
     * data is stored as given, including null, so a SUCCESS can still carry no data.
     */
    public static <T> Result<T> success(T data) { return new Result<>(Status.SUCCESS, data, null); }
    /**
     * An ERROR built with null keeps a null message.
     */
    public static <T> Result<T> error(String errorMessage) { return new Result<>(Status.ERROR, null, errorMessage); }
    public static <T> Result<T> loading() { return new Result<>(Status.LOADING, null, null); }
    public static <T> Result<T> connectivityError() { return new Result<>(Status.CONNECTIVITY_ERROR, null, null); }

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
