package com.welbevia.client.rayanActivation.downloader;

/**
 * The priority a download request is queued with. No file names a value yet.
 */
public enum Priority {
}
