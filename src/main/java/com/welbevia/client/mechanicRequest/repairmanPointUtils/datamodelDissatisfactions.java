/*
 * Holds one dissatisfaction reason with a tick state that a list screen can flip through
 * setSelected and read back with isSelected.
 */
package com.welbevia.client.mechanicRequest.repairmanPointUtils;

/**
 * One reason for dissatisfaction that the user may tick when rating a repairman.
 */
public class datamodelDissatisfactions {
    private long id;
    private String title;
    /**
     * Starts false, so every reason is unticked until set.
     */
    private boolean selected;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
