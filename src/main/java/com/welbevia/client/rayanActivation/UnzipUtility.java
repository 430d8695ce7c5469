package com.welbevia.client.rayanActivation;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UnzipUtility {
    private static final int BUFFER_SIZE = 4096;

    /**
     * Extracts a zip file.
     *
     * @param zipFilePath      The path of the zip file.
     * @param destDirectory    The destination directory where the zip file will be extracted.
     * @throws IOException If an I/O error occurs during the extraction process.
     */
    public void unzip(String zipFilePath, String destDirectory) throws IOException {
        // Create the destination directory if it doesn't exist
        File destDir = new File(destDirectory);
        if (!destDir.exists()) {
            // mkdir creates only the last path level, so the parent of destDirectory must already
            // exist. Its result is not checked.
            destDir.mkdir();
        }
        // The trailing separator matters. Without it, a destination "/out" would accept "/out2/x",
        // because "/out2/x" also starts with "/out".
        String destCanonicalPath = destDir.getCanonicalPath() + File.separator;

        // Create a zip input stream
        ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipFilePath));
        ZipEntry entry = zipIn.getNextEntry();

        // Iterate through each entry in the zip file
        while (entry != null) {
            String filePath = destDirectory + File.separator + entry.getName();
            // Skip entries whose path would escape the destination directory
            if (new File(filePath).getCanonicalPath().startsWith(destCanonicalPath)) {
                if (!entry.isDirectory()) {
                    // Extract the entry to a file
                    new File(filePath).getParentFile().mkdirs();
                    extractFile(zipIn, filePath);
                } else {
                    // If the entry is a directory, create the directory
                    File dir = new File(filePath);
                    // Creates one level only, so nested directory entries need their parents
                    // extracted first.
                    dir.mkdir();
                }
            }
            zipIn.closeEntry();
            entry = zipIn.getNextEntry();
        }

        // Close the zip input stream
        zipIn.close();
    }

    /**
     * Extracts a zip entry (file entry).
     *
     * @param zipIn      The zip input stream.
     * @param filePath   The path of the file where the entry will be extracted.
     * @throws IOException If an I/O error occurs during the extraction process.
     */
    private void extractFile(ZipInputStream zipIn, String filePath) throws IOException {
        // Create a buffered output stream for the file
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(filePath));

        // Read and write the bytes from the zip entry to the output file
        byte[] bytesIn = new byte[BUFFER_SIZE];
        int read = 0;
        // read returns -1 at the end of the current entry, not the whole archive, so this copies
        // exactly one entry.
        while ((read = zipIn.read(bytesIn)) != -1) {
            bos.write(bytesIn, 0, read);
        }

        // Close the output file
        bos.close();
    }
}
