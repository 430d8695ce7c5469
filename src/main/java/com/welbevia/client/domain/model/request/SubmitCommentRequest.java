/*
 * Write-only feedback payload. The constructor sets all five fields, and there are no getters. The
 * values are therefore reachable only through reflection, for example Gson serializing them under
 * the keys in the @SerializedName annotations.
 */
package com.welbevia.client.domain.model.request;

import com.google.gson.annotations.SerializedName;

public class SubmitCommentRequest {

    /**
     * The rank is an int with no range check here, so the caller has to keep it within whatever
     * scale the receiver accepts.
     */
    @SerializedName("mechanic_rank")
    private int mechanicRank;
    @SerializedName("service_id")
    private int serviceId;
    @SerializedName("comment")
    private String comment;
    /**
     * The dissatisfaction list is a single String, so the caller has to encode several entries
     * into it before construction.
     */
    @SerializedName("dissatisfaction_list")
    private String dissatisfactionList;
    @SerializedName("submit_cancel")
    private String submitCancel;

    public SubmitCommentRequest(int mechanicRank, int serviceId, String comment, String dissatisfactionList, String submitCancel) {
        this.mechanicRank = mechanicRank;
        this.serviceId = serviceId;
        this.comment = comment;
        this.dissatisfactionList = dissatisfactionList;
        this.submitCancel = submitCancel;
    }
}
