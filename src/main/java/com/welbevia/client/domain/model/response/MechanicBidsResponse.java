/*
 * Reads the bids array into Bid objects for the reply; a null list means the bids key was absent.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.Bid;

import java.util.List;

public class MechanicBidsResponse extends EnhancedResponse {

    @SerializedName("bids")
    private List<Bid> bids;

    public MechanicBidsResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public List<Bid> getBids() {
        return bids;
    }
}
