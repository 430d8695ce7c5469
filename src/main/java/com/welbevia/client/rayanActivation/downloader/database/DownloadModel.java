package com.welbevia.client.rayanActivation.downloader.database;

/**
 * One download as a DbHelper stores it. No file reads or writes its fields yet.
 */
public class DownloadModel {
}
