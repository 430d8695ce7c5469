/*
 * Reads the items array into Model objects beside the parent's success, message and status; a
 * reply without items yields a null list, not an empty one.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.Model;

import java.util.List;

public class GetCarModelsResponse extends EnhancedResponse {

    @SerializedName("items")
    private List<Model> carModels;

    public GetCarModelsResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public List<Model> getCarModels() {
        return carModels;
    }
}
