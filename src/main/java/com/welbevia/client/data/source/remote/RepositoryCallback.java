/*
 * Callback contract for results; connectivity errors are ignored unless onConnectivityError is
 * overridden.
 */
package com.welbevia.client.data.source.remote;

import retrofit2.Response;

public interface RepositoryCallback<T> {
    void onSuccess(Response<T> response);

    void onError(String message);

    default void onConnectivityError () {

    }

}
