/*
 * Single-method listener that is handed a Runnable through threadComplete.
 */
package com.welbevia.client.rayanActivation.MainFragments;

public interface TaskListener {

    void threadComplete(Runnable runner);
}
