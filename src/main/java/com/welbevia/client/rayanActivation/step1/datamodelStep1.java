/*
 * Holds one title read through getTitle; this class never assigns it.
 */
package com.welbevia.client.rayanActivation.step1;

/**
 * One choice of this activation step, shown by its title.
 */
public class datamodelStep1 {
    private String title;

    public String getTitle() {
        return title;
    }
}
