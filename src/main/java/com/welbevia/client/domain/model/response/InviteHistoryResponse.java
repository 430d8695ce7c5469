/*
 * Carries two counts, invited_count and all_invite_counts, next to the inherited status fields.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;

public class InviteHistoryResponse extends EnhancedResponse {

    /**
     * Both are primitive ints, so a missing key yields 0 for that count.
     */
    @SerializedName("invited_count")
    private int invitedCount;
    @SerializedName("all_invite_counts")
    private int allInviteCounts;

    public InviteHistoryResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public int getInvitedCount() {
        return invitedCount;
    }

    public int getAllInviteCounts() {
        return allInviteCounts;
    }
}
