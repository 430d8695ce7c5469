/*
 * Holds one comment on a mechanic as Gson reads it. Every field is a String, even time_stmp and
 * mechanic_rank, so numbers arrive as text and the caller parses them if needed.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class Comment {

    @SerializedName("name")
    private String name;

    @SerializedName("time_stmp")
    private String timeStmp;

    @SerializedName("mechanic_rank")
    private String mechanicRank;

    @SerializedName("comment")
    private String comment;

    public String getComment() {
        return comment;
    }

    public String getMechanicRank() {
        return mechanicRank;
    }

    public String getTimeStmp() {
        return timeStmp;
    }

    public String getName() {
        return name;
    }

}
