/*
 * Adds the pay_token string to the base reply; the getter returns null when the reply carries no
 * such key.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;

public class PayTokenResponse extends EnhancedResponse {

    @SerializedName("pay_token")
    private String payToken;

    public PayTokenResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public String getPayToken() {
        return payToken;
    }
}
