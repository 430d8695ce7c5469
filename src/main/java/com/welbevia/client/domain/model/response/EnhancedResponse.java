/*
 * Keeps a reply's success flag, message and numeric status. The fields are marked @Expose, so a
 * Gson built with excludeFieldsWithoutExposeAnnotation still reads them.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The fields every server answer carries; each *Response adds its own payload to them.
 */
public class EnhancedResponse {

    @Expose
    @SerializedName("success")
    private boolean success;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * The status code as an int; it is 0 when the JSON omits it.
     */
    @Expose
    @SerializedName("status")
    private int status;

    /**
     * Lets code build a reply directly, without parsing any JSON.
     */
    public EnhancedResponse(boolean success, String message, int status) {
        this.success = success;
        this.message = message;
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
