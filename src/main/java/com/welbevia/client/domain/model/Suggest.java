/*
 * Holds one suggested item decoded by Gson from "service", "reason" and "estimated_cost", plus a
 * checked flag set locally through setChecked.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class Suggest {

    @SerializedName("service")
    private String service;

    @SerializedName("reason")
    private String reason;

    /**
     * Kept as a string, so any total built from it needs parsing by the caller.
     */
    @SerializedName("estimated_cost")
    private String estimatedCost;

    private boolean isChecked;

    public String getService() {
        return service;
    }

    public String getReason() {
        return reason;
    }

    public String getEstimatedCost() {
        return estimatedCost;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
