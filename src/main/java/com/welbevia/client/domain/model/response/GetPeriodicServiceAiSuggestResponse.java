/*
 * Carries a ParsedSuggest object from parsed_suggestions and a from_cache flag.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.ParsedSuggest;

public class GetPeriodicServiceAiSuggestResponse extends EnhancedResponse {

    @SerializedName("parsed_suggestions")
    private ParsedSuggest parsedSuggest;

    /**
     * Boxed Boolean, so getFromCache can return null when the key is absent; unboxing that
     * straight into a boolean would throw NullPointerException.
     */
    @SerializedName("from_cache")
    private Boolean fromCache;

    public GetPeriodicServiceAiSuggestResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public ParsedSuggest getParsedSuggest() {
        return parsedSuggest;
    }

    public Boolean getFromCache() {
        return fromCache;
    }
}
