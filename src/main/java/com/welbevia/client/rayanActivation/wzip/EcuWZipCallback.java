/*
 * Listener for ECU archive work; EcuUnZipFile calls the start, unzip-completed and error methods,
 * passing the ECU id.
 */
package com.welbevia.client.rayanActivation.wzip;

import java.io.File;

public interface EcuWZipCallback {
    void onStartEcuFileUnZip();

    void onEcuFileUnzipCompleted(int ecuId);

    void onEcuFileZipCompleted(File destinationFolder, String workerIdentifier);

    void onEcuFileZipError(Throwable exception, int ecuId);
}
