package com.welbevia.client.rayanActivation.downloader.request;

/**
 * What RequestBuilder.setPriority hands back to go on building a download request. No file calls
 * it yet.
 */
public class DownloadRequestBuilder {
}
