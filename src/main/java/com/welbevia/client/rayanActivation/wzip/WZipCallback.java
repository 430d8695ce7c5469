/*
 * Progress listener for WZip workers; onError receives any Throwable the worker caught.
 */
package com.welbevia.client.rayanActivation.wzip;

import java.io.File;

public interface WZipCallback {
    void onStarted();

    void onUnzipCompleted();

    void onZipCompleted(File destinationFolder, String workerIdentifier);

    void onError(Throwable exception);

}
