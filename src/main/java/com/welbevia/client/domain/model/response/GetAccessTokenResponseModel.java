/*
 * Carries the access_token string sent with a reply, or null when it is absent.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAccessTokenResponseModel extends EnhancedResponse {
    @Expose
    @SerializedName("access_token")
    private String accessToken;

    public GetAccessTokenResponseModel(boolean success, String message, int status) {
        super(success, message, status);
    }

    public String getAccessToken() {
        return accessToken;
    }
}
