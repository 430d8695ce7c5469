/*
 * Holds one banner page whose values are fixed at construction, since there are no setters.
 */
package com.welbevia.client.rayanActivation.DataModels;

/**
 * One page of the dashboard banner pager: its image, the link it stands for, and how many
 * seconds it stays before the pager moves on.
 */
public class Banner {

    /**
     * Not range-checked here, so a zero or negative value reaches the pager unchanged.
     */
    private int duration;
    private String link;
    private String image;

    public Banner(int duration, String link, String image) {
        this.duration = duration;
        this.link = link;
        this.image = image;
    }

    public int getDuration() {
        return duration;
    }

    public String getImage() {
        return image;
    }
}
