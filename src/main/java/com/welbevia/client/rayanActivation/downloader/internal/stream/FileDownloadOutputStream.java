/*
 * Defines a random-access output target for downloaded bytes, with calls to position, resize,
 * write a slice of a buffer, sync to storage and close.
 */
package com.welbevia.client.rayanActivation.downloader.internal.stream;

import java.io.IOException;

public interface FileDownloadOutputStream {

    void seek(long offset) throws IOException, IllegalAccessException;

    void setLength(final long newLength) throws IOException, IllegalAccessException;

    void write(byte[] data, int offset, int count) throws IOException;

    void close() throws IOException;

    void flushAndSync() throws IOException;

}
