package com.welbevia.client.data.source.bluetooth;

import com.galtatec.hardware.error.Error;

/**
 * Immutable holder. The status says which single payload is set, and the other payload fields stay
 * null. SUCCESS, NO_CONNECTIVITY and CONNECTIVITY_ERROR are the Result names the screens' switches
 * also list; no call makes them.
 */
public class RdipResult<T> {
    public enum Status { RESPONSE, ERROR, LOADING , SHOW_MESSAGE, SUCCESS, NO_CONNECTIVITY, CONNECTIVITY_ERROR }
    private final Status status;
    private final T data;
    private final Error error;
    private final ShowMessageData messageData;

    private RdipResult(Status status, T data, Error error, ShowMessageData messageData) {
        this.status = status;
        this.data = data;
        this.error = error;
        this.messageData = messageData;
    }

    /**
     * Response leaves error and messageData null, so callers read getData only after checking the
     * status.
     */
    public static <T> RdipResult<T> response(T data) { return new RdipResult<>(Status.RESPONSE, data, null, null); }
    public static <T> RdipResult<T> error(Error error) { return new RdipResult<>(Status.ERROR, null, error, null); }
    public static <T> RdipResult<T> showMessage(ShowMessageData msgData) { return new RdipResult<>(Status.SHOW_MESSAGE, null, null, msgData); }

    /**
     * Loading carries no payload, so every getter returns null for it.
     */
    public static <T> RdipResult<T> loading() { return new RdipResult<>(Status.LOADING, null, null, null); }

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public Error getError() {
        return error;
    }

    public ShowMessageData getMessageData() {
        return messageData;
    }

}
