/*
 * Callback with three outcomes: onResponse carries the data, onError a failure, onShowMessage the
 * fields ShowMessageData holds.
 */
package com.welbevia.client.data.source.bluetooth;

import com.galtatec.hardware.error.Error;

public interface RdipRepositoryCallback<T>{
    void onResponse(T data);
    void onError(Error error);
    void onShowMessage(int btn, int type, int progressValue, String timeToWrite, int format, int msgLen, String message);
}
