/*
 * Declares storage operations for download records keyed by an integer id, including a separate
 * call that updates only progress and modification time.
 */
package com.welbevia.client.rayanActivation.downloader.database;

import java.util.List;

public interface DbHelper {

    void remove(int id);

    void clear();

    DownloadModel find(int id);

    void insert(DownloadModel model);

    void update(DownloadModel model);

    void updateProgress(int id, long downloadedBytes, long lastModifiedAt);

    List<DownloadModel> getUnwantedModels(int proxId);
}
