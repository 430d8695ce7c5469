/*
 * Base for archive worker threads. Subclasses take either a file list or a zip file, plus a
 * destination, an identifier and a callback, then run as a Thread.
 */
package com.welbevia.client.rayanActivation.wzip;

import java.io.File;
import java.util.List;

/**
 * A thread that zips a list of files into one archive, or unzips one archive into a folder, and
 * reports through the callback. mDestinationFolder is the archive when zipping and the target
 * folder when unzipping.
 */
abstract class BaseWorker extends Thread {
    protected List<File> mFileList;
    protected File mZipFile;
    protected final File mDestinationFolder;
    protected final String mWorkerIdentifier;
    protected final WZipCallback mCallback;

    /**
     * Chains to the private constructor first because the final fields can only be set there;
     * mZipFile stays null on this path.
     */
    BaseWorker(List<File> fileList, File destinationFolder, String workerIdentifier, WZipCallback callback) {
        this(destinationFolder, workerIdentifier, callback);
        mFileList = fileList;
    }

    /**
     * Chains the same way; mFileList stays null on this path.
     */
    BaseWorker(File zipFile, File destinationFolder, String workerIdentifier, WZipCallback callback) {
        this(destinationFolder, workerIdentifier, callback);
        mZipFile = zipFile;
    }

    private BaseWorker(File destinationFolder, String workerIdentifier, WZipCallback callback) {
        mDestinationFolder = destinationFolder;
        mWorkerIdentifier = workerIdentifier;
        mCallback = callback;
    }

    protected void createDestinationFolderIfMissing(File folder) {
        // mkdirs also creates missing parent folders; a folder that already exists is left alone.
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }
}
