/*
 * Runs on the worker that WZip.zip starts and writes every listed file into one archive, opening
 * mDestinationFolder itself as the archive file. Each file becomes a top-level entry named after
 * its last path segment. The callback gets onStarted, then onZipCompleted with the archive path
 * and identifier, or onError, and the output is closed either way.
 */
package com.welbevia.client.rayanActivation.wzip;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class WZipWorker extends BaseWorker {

    /**
     * 262144 bytes (256 KiB), used both as the read chunk size and as the input buffer size.
     */
    private static final int BUFFER = 262144;
    WZipWorker(List<File> fileList, File destinationFolder, String workerIdentifier, WZipCallback callback) {
        super(fileList, destinationFolder, workerIdentifier, callback);
    }

    @Override
    public void run() {
        ZipOutputStream zipOutputStream = null;
        try {
            mCallback.onStarted();
            // Creates only the archive's parent directory: for /a/b/out.zip, the text before the
            // last separator is /a/b.
            createDestinationFolderIfMissing(new File(mDestinationFolder.getAbsolutePath()
                    .substring(0, mDestinationFolder.getAbsolutePath().lastIndexOf(File.separator))));

            // Opening the FileOutputStream replaces any existing file at this path.
            zipOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(mDestinationFolder)));

            byte data[] = new byte[BUFFER];

            for (File file : mFileList) {
                Log.d(WZip.class.getName(), "Zipping: " + file.getName());
                FileInputStream fi = new FileInputStream(file);
                BufferedInputStream origin = new BufferedInputStream(fi, BUFFER);

                // The entry name is the text after the last '/', so /sdcard/logs/x.txt becomes
                // x.txt; two files with the same name in different folders collide, and
                // ZipOutputStream throws a ZipException for the duplicate.
                ZipEntry entry = new ZipEntry(file.getAbsolutePath()
                        .substring(file.getAbsolutePath().lastIndexOf("/") + 1 ));
                // putNextEntry closes the previous entry, so no closeEntry call is needed per
                // file.
                zipOutputStream.putNextEntry(entry);

                int count;

                while ((count = origin.read(data, 0, BUFFER)) != -1) {
                    zipOutputStream.write(data, 0, count);
                }

                origin.close();
            }

            mCallback.onZipCompleted(mDestinationFolder, mWorkerIdentifier);

        } catch (Throwable t) {
            mCallback.onError(t);
        } finally {
            // Closing finishes the last entry and writes the archive's central directory, and it
            // runs after errors too.
            if (zipOutputStream != null) {
                try {
                    zipOutputStream.close();
                } catch (IOException e) {
                    Log.e(WZip.class.getName(), "An unexpected error occurred.", e);
                }
            }
        }
    }
}
