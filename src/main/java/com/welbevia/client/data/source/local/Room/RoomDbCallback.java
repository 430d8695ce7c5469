/*
 * Single-method callback that receives the value a background database read returns.
 */
package com.welbevia.client.data.source.local.Room;

public interface RoomDbCallback<T>{
    void onRead(T data);
}
