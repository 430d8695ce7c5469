/*
 * Deserializes the mechanics array into Mechanic objects, the same element type the profile reply
 * holds singly; the list is null if the key is missing.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.Mechanic;

import java.util.List;

public class MobileMechanicsResponse extends EnhancedResponse {

    @SerializedName("mechanics")
    private List<Mechanic> mechanics;

    public MobileMechanicsResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public List<Mechanic> getMechanics() {
        return mechanics;
    }
}
