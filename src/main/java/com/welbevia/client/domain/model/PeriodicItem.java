/*
 * Holds an id and a title fixed by the constructor, plus a checked flag that starts at the
 * constructor's value and can change later through setChecked.
 */
package com.welbevia.client.domain.model;

public class PeriodicItem {

    private String id;

    private String title;

    private boolean isChecked;

    public PeriodicItem(String id, String title, boolean isChecked) {
        this.id = id;
        this.title = title;
        this.isChecked = isChecked;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
