/*
 * Holds an update's version and description as strings that are only read here. Nothing in the
 * class sets them, so they stay null unless filled from outside.
 */
package com.welbevia.client.rayanActivation.FTPUpdate;

/**
 * One update offered on the FTP server: its version and what it brings.
 */
public class FTPValidateFileModel {
    private String version;
    private String description;

    public String getVersion() {
        return version;
    }

    public String getDescription() {
        return description;
    }
}
