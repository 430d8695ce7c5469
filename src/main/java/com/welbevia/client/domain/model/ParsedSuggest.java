/*
 * Holds a description and a list of Suggest items as Gson parses them; the list is null, not
 * empty, when its key is missing.
 */
package com.welbevia.client.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParsedSuggest {


    @SerializedName("description")
    private String description;

    @SerializedName("suggestions")
    private List<Suggest> suggestions;


    public String getDescription() {
        return description;
    }

    public List<Suggest> getSuggestions() {
        return suggestions;
    }
}
