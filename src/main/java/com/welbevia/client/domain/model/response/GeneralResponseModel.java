/*
 * Adds one optional value, connection_status, to the base reply.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeneralResponseModel extends EnhancedResponse {
    @Expose
    @SerializedName("connection_status")
    private Integer connectionStatus;

    public GeneralResponseModel(boolean success, String message, int status) {
        super(success, message, status);

    }

    public Integer getConnectionStatus() {
        return connectionStatus;
    }
}
