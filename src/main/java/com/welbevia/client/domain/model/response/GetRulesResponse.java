/*
 * Holds the body string of a rules reply under the name rules; it stays null when body is missing.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetRulesResponse extends EnhancedResponse {
    @SerializedName("body")
    @Expose
    private String rules;

    public GetRulesResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public String getRules() {
        return rules;
    }
}
