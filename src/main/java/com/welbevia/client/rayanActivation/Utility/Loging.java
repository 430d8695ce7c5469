/*
 * Only stores the path it is given; nothing here reads or writes a file.
 */
package com.welbevia.client.rayanActivation.Utility;

/**
 * The diagnostics log of a menu screen, kept under the app's files folder it is given.
 */
public class Loging {

    private final String path;

    public Loging(String path) {
        this.path = path;
    }
}
