/*
 * Two values, LOADING and DISMISS_LOADING, which let one event type both start and end a loading
 * state.
 */
package com.welbevia.client.bus;

public enum LoadStatus {
    LOADING , DISMISS_LOADING
}
