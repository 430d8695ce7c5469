/*
 * Describes one configuration entry parsed by Gson: a name and a description, a value kept as
 * text, and type and groups strings. Callers read the value through getValue and convert it
 * themselves.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

public class RemoteConfig {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    /**
     * Always held as a String, so any numeric or boolean use needs parsing by the reader.
     */
    @SerializedName("value")
    private String value;

    @SerializedName("type")
    private String type;

    @SerializedName("groups")
    private String groups;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public String getGroups() {
        return groups;
    }
}
