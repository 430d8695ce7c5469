/*
 * Request body that carries only a refresh token, which is given through its single setter.
 */
package com.welbevia.client.domain.model.request;

public class GetAccessTokenRequest {
    private String refresh_token;

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }
}
