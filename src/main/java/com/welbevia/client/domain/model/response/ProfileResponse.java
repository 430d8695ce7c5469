/*
 * Adds wallet_balance and unread_messages_count to the base reply.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;

public class ProfileResponse extends EnhancedResponse {

    @SerializedName("wallet_balance")
    private int walletBalance;

    /**
     * Primitive int, so an absent key shows as 0 unread messages rather than an unknown count.
     */
    @SerializedName("unread_messages_count")
    private int unreadMessagesCount;

    public ProfileResponse(boolean success, String message, int status) {
        super(success, message, status);
    }


    public int getWalletBalance() {
        return walletBalance;
    }

    public int getUnreadMessagesCount() {
        return unreadMessagesCount;
    }
}
