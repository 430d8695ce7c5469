/*
 * Declares chained setters for a download request's priority, tag, timeouts, headers and user
 * agent; setPriority returns the concrete DownloadRequestBuilder type, while the others return
 * this interface type.
 */
package com.welbevia.client.rayanActivation.downloader.request;

import com.welbevia.client.rayanActivation.downloader.Priority;

public interface RequestBuilder {

    DownloadRequestBuilder setPriority(Priority priority);

    RequestBuilder setTag(Object tag);

    RequestBuilder setReadTimeout(int timeout);

    RequestBuilder setConnectTimeout(int timeout);

    RequestBuilder setHeader(String key, String value);

    RequestBuilder setUserAgent(String userAgent);

}
