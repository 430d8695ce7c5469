/*
 * Keeps each entry of items as an untyped map of key to value.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class GetPeriodicServiceResponse extends EnhancedResponse {
    /**
     * With default Gson settings, JSON numbers inside these maps arrive as Double, so 3 reads back
     * as 3.0.
     */
    @SerializedName("items")
    private List<Map<String, Object>> items;

    public GetPeriodicServiceResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public List<Map<String, Object>> getItems() {
        return items;
    }

}
