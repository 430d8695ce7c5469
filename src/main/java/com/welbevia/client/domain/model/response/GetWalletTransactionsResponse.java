/*
 * Reads the items array into WalletTransaction entries beside the inherited success, message and
 * status; the getter hands back that same list, which is null if items is absent.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.WalletTransaction;

import java.util.List;

public class GetWalletTransactionsResponse extends EnhancedResponse {

    @SerializedName("items")
    private List<WalletTransaction> transactions;

    public GetWalletTransactionsResponse(boolean success, String message, int status) {
        super(success, message, status);
    }

    public List<WalletTransaction> getTransactions() {
        return transactions;
    }
}
