/*
 * Gathers a Mechanic, its Comment list and an is_favorite flag from one reply.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.Comment;
import com.welbevia.client.domain.model.Mechanic;

import java.util.List;

public class MechanicProfileInfoResponse extends EnhancedResponse {

    @SerializedName("mechanic")
    private Mechanic mechanic;

    @SerializedName("comments")
    private List<Comment> comments;

    /**
     * Gson binds by the annotated key, so the is prefix on the field does not clash with the
     * isFavorite getter; a missing key reads as false.
     */
    @SerializedName("is_favorite")
    private boolean isFavorite;

    public MechanicProfileInfoResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public Mechanic getMechanic() {
        return mechanic;
    }
}
