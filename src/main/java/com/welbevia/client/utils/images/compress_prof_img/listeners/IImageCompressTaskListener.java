/*
 * Defines the two outcomes of an ImageCompressTask; ImageCompressTask.run posts exactly one of
 * them each time it runs.
 */
package com.welbevia.client.utils.images.compress_prof_img.listeners;

import java.io.File;
import java.util.List;

/**
 * Receives, on the main thread, the result of an ImageCompressTask.
 */
public interface IImageCompressTaskListener {
    void onComplete(List<File> compressed);

    void onError(Throwable error);
}
