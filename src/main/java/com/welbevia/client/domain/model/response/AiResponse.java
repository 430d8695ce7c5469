/*
 * Wraps a reply whose only extra content is the explanation string, which is null when the key is
 * absent.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;

public class AiResponse extends EnhancedResponse {

    @SerializedName("explanation")
    private String explanation;

    public AiResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public String getExplanation() {
        return explanation;
    }
}
