/*
 * Front end for zip work: zip and unzip each start a new worker per call and return at once, and
 * results arrive on the given callback from that worker. getFilesInfoFromZip instead reads entry
 * headers synchronously on the caller's thread. The workerIdentifier passed to zip comes back in
 * onZipCompleted, so callers can tell concurrent zip jobs apart.
 */
package com.welbevia.client.rayanActivation.wzip;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class WZip {


    public void zip(final List<File> fileList, final File destinationFolder, final String workerIdentifier, final WZipCallback callback) {
        new WZipWorker(fileList, destinationFolder,workerIdentifier, callback).start();
    }

    public void unzip(final File sourceFile, final File destinationFolder, final String workerIdentifier, final WZipCallback callback) {
        new WUnzipWorker(sourceFile, destinationFolder, workerIdentifier, callback).start();
    }

    /**
     * Returns entries in archive order and never null; a missing or unreadable file is logged and
     * yields whatever was read before the failure, which may be an empty list.
     */
    public List<ZipEntry> getFilesInfoFromZip(final File zipFile) {
        final List<ZipEntry> zipEntryList = new LinkedList<>();
        ZipInputStream zipInputStream = null;
        try {
            zipInputStream = new ZipInputStream(new FileInputStream(zipFile));
            ZipEntry zipEntry;
            do {
                zipEntry = zipInputStream.getNextEntry();
                // The final null that ends the do-while is skipped, so an archive with n entries
                // yields n items.
                if (zipEntry != null) {
                    zipEntryList.add(zipEntry);
                }
            } while (zipEntry != null);
        } catch (IOException e) {
            Log.e(WZip.class.getName(), "Could not retrieve the list of files from zip.", e);
        } finally {
            if (zipInputStream != null) {
                try {
                    zipInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return zipEntryList;
    }
}
