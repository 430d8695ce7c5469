/*
 * Carries the int user_id returned after mobile verification, which reads 0 if absent. Its @Expose
 * only matters when Gson is set to require that annotation.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyMobileResponseModel extends EnhancedResponse {

    @Expose
    @SerializedName("user_id")
    private int userId;

    public VerifyMobileResponseModel(boolean success, String message, int errorCode) {
        super(success, message, errorCode);
    }

    public int getUserId() {
        return userId;
    }
}
