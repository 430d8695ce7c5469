/*
 * A mutable FAQ row that the caller fills through its setters; getters expose its type and title.
 */
package com.welbevia.client.mainUtils.drawer.support.faqsUtils;

/**
 * One FAQ row of the old support screen: its type picks the row layout in adapterFaqs.
 */
public class datamodelFaqs {

    /**
     * A long, so ids beyond Integer.MAX_VALUE still fit.
     */
    private long id;
    private String type;
    private String title;
    private String description;

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
