/*
 * Holds an id, a title and a selection flag given to the constructor. The fields have no setters,
 * so an instance never changes.
 */
package com.welbevia.client.domain.model;

public class BodyDamageItem {

    private String id;

    private String title;

    private boolean isSelected;

    public BodyDamageItem(String id, String title, boolean isSelected) {
        this.id = id;
        this.title = title;
        this.isSelected = isSelected;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
