/*
 * Receives the result of a database read task once it finishes.
 */
package com.welbevia.client.rayanActivation.db.Room;

public interface RoomDbCallback<T> {
    void onRead(T t);
}
