/*
 * Extracts an archive synchronously with zip4j using a fixed password string. It reports
 * onStarted, then onUnzipCompleted or onError on the WZipCallback, and returns whether extraction
 * succeeded.
 */
package com.welbevia.client.rayanActivation.wzip;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class unZipFile {
    protected final String mZipFile;
    protected final String mDestinationFolder;
    private WZipCallback mCallback;
    private EcuWZipCallback ecuWZipCallback;

    public unZipFile(String sourceFile, String destinationFolder, WZipCallback callback) {
        this.mZipFile = sourceFile;
        this.mDestinationFolder = destinationFolder;
        this.mCallback = callback;
    }

    public boolean unPackBaseZipFile() {
        mCallback.onStarted();
        try {
            ZipFile zipFile = new ZipFile(mZipFile, "ZIP_PASSWORD_PLACEHOLDER".toCharArray());
            zipFile.extractAll(mDestinationFolder);
            mCallback.onUnzipCompleted();
            return true;
        } catch (ZipException e) {
            e.printStackTrace();
            mCallback.onError(e);
            return false;
        }
    }
}
