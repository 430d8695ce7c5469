/*
 * Runs image compression off the main thread and reports back through a Handler on the main
 * looper. run() makes sure the cache subfolder exists, passes each path in turn through
 * compress(), and then posts either the full list to onComplete or the first exception to onError.
 * A single failed image abandons the whole batch. run() does the file and bitmap work
 * synchronously, so the caller must hand the task to a background executor.
 */
package com.welbevia.client.utils.images.compress_prof_img.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.welbevia.client.utils.images.compress_prof_img.listeners.IImageCompressTaskListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses picked images for upload, run on an executor: each picture is scaled to at most
 * MAX_SIDE pixels on its longer side and written as a JPEG in the cache folder. The files, in
 * the order of the paths, or the first error go to the listener on the main thread.
 */
public class ImageCompressTask implements Runnable {

    /**
     * Limit for the longer side, in pixels: a 4000x3000 photo gets scale 1280/4000 = 0.32 and is
     * written at 1280x960.
     */
    private static final int MAX_SIDE = 1280;
    /**
     * JPEG quality handed to Bitmap.compress, on its 0 to 100 scale.
     */
    private static final int QUALITY = 80;

    private final Context context;
    private final List<String> paths;
    private final IImageCompressTaskListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ImageCompressTask(Context context, List<String> paths, IImageCompressTaskListener listener) {
        // The application context is kept, so the task holds no reference to an Activity while it
        // runs.
        this.context = context.getApplicationContext();
        // The list is not copied and is read while run() iterates, so callers must not change it
        // before the task ends.
        this.paths = paths;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            List<File> compressed = new ArrayList<>();
            File dir = new File(context.getCacheDir(), "compressed_images");
            // Checking isDirectory first keeps an existing folder from counting as a mkdirs
            // failure.
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            for (int i = 0; i < paths.size(); i++) {
                // Each name joins the current milliseconds with the index, so files in one batch
                // never share a name, even if the clock does not advance between them.
                compressed.add(compress(paths.get(i), new File(dir, System.currentTimeMillis() + "_" + i + ".jpg")));
            }
            // The result is posted only after every file has been written, so onComplete never
            // sees a partial batch.
            mainHandler.post(() -> listener.onComplete(compressed));
        } catch (IOException | RuntimeException e) {
            mainHandler.post(() -> listener.onError(e));
        }
    }

    private static File compress(String path, File target) throws IOException {
        // decodeFile returns null rather than throwing when a file is missing or cannot be
        // decoded; that null is turned into an IOException here.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        // scale is capped at 1, so an image already within MAX_SIDE keeps its size and is only
        // re-encoded.
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        // try-with-resources closes the stream even when writing throws.
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        }
        return target;
    }
}
