/*
 * Callbacks reporting a download's progress value, its success, or an error.
 */
package com.welbevia.client.rayanActivation.Remote.Ftp;

public interface OnDownloadListener {
    void onDownloadProgress(int progress);

    void onDownloadSuccess();

    void onDownloadError();

}
