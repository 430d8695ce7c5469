/*
 * Implements the download-record store with methods that do nothing: inserts, updates and removals
 * are discarded, and both lookups return null, so callers must handle a null model from find and a
 * null list from getUnwantedModels.
 */
package com.welbevia.client.rayanActivation.downloader.database;

import java.util.List;

public class NoOpsDbHelper implements DbHelper {

    @Override
    public void remove(int id) {

    }

    @Override
    public void clear() {

    }

    @Override
    public DownloadModel find(int id) {
        return null;
    }

    @Override
    public void insert(DownloadModel model) {

    }

    @Override
    public void update(DownloadModel model) {

    }

    @Override
    public void updateProgress(int id, long downloadedBytes, long lastModifiedAt) {

    }

    @Override
    public List<DownloadModel> getUnwantedModels(int proxId) {
        return null;
    }
}
