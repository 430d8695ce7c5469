/*
 * Runs on the worker that WZip.unzip starts and streams every entry of a plain zip archive into
 * the destination folder. It creates the folder and any missing parent directories along the way.
 * The callback gets onStarted, then onUnzipCompleted, or onError with whatever was thrown, and the
 * input stream is closed in every case.
 */
package com.welbevia.client.rayanActivation.wzip;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

class WUnzipWorker extends BaseWorker{
    WUnzipWorker(File sourceFile, File destinationFolder, String workerIdentifier, WZipCallback callback) {
        super(sourceFile, destinationFolder,workerIdentifier, callback);
    }

    @Override
    public void run() {
        ZipInputStream inputStream = null;
        try {
            mCallback.onStarted();
            createDestinationFolderIfMissing(mDestinationFolder);
            inputStream = new ZipInputStream(new FileInputStream(mZipFile));
            // The canonical root with a trailing separator is the prefix that every extracted path
            // must start with; without the separator, a sibling folder such as dest2 would match
            // dest.
            String destinationRoot = mDestinationFolder.getCanonicalPath() + File.separator;
            ZipEntry zipEntry =  inputStream.getNextEntry();
            while (zipEntry != null) {
                // Entry names are joined unresolved, so a name like ../x canonicalizes outside the
                // root and fails the check below.
                File outFile = new File(mDestinationFolder.getAbsolutePath() + File.separator + zipEntry.getName());
                // Reject entries that would be written outside the destination folder
                if (!outFile.getCanonicalPath().startsWith(destinationRoot)) {
                    throw new IOException("Zip entry outside destination folder: " + zipEntry.getName());
                }
                if (zipEntry.isDirectory()) {
                    outFile.mkdirs();
                    zipEntry = inputStream.getNextEntry();
                    continue;
                }
                // Parents are created because a file entry can come before its directory entry, or
                // have no directory entry at all.
                outFile.getParentFile().mkdirs();
                FileOutputStream fout = new FileOutputStream(outFile);
                // Copies one byte per read call; ZipInputStream.read returns -1 at the end of the
                // current entry, not the end of the archive.
                for (int c = inputStream.read(); c != -1; c = inputStream.read()) {
                    fout.write(c);
                }
                fout.close();
                zipEntry = inputStream.getNextEntry();
            }
            mCallback.onUnzipCompleted();
        } catch (Throwable t) {
            mCallback.onError(t);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
