// Stand-in for Snatik Storage (com.snatik.storage): directories and small files at absolute paths.
package com.snatik.storage;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class Storage {

    private static final String TAG = "Storage";

    /**
     * The context is dropped in this stub, while the library's Storage keeps it for its internal
     * and external directory lookups.
     */
    public Storage(Context context) {
    }

    public boolean isDirectoryExists(String path) {
        return new File(path).isDirectory();
    }

    /** Makes the directory and any missing parents; false when it was not made. */
    public boolean createDirectory(String path) {
        File directory = new File(path);
        if (directory.exists()) {
            Log.w(TAG, "Directory '" + path + "' already exists");
            return false;
        }
        return directory.mkdirs();
    }

    public boolean isFileExist(String path) {
        return new File(path).exists();
    }

    /** Writes the content (UTF-8) to the file, replacing what it held; false on failure. */
    public boolean createFile(String path, String content) {
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            Log.e(TAG, "Failed to create file '" + path + "'", e);
            return false;
        }
    }
}
