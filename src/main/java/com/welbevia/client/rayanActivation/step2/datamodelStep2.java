/*
 * Holds one title read through getTitle; nothing in this class writes it.
 */
package com.welbevia.client.rayanActivation.step2;

/**
 * One choice of this activation step, shown by its title.
 */
public class datamodelStep2 {
    private String title;

    public String getTitle() {
        return title;
    }
}
