/*
 * Fails each outgoing OkHttp request with NoConnectivityException when the injected checker
 * reports no network, before any connection is attempted.
 */
package com.welbevia.client.data.source.remote;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ConnectivityInterceptor implements Interceptor {
    private final NetworkAvailabilityChecker networkAvailabilityChecker;

    public ConnectivityInterceptor(NetworkAvailabilityChecker networkAvailabilityChecker) {
        this.networkAvailabilityChecker = networkAvailabilityChecker;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // An IOException subclass reaches Retrofit's onFailure, where GeneralCallback routes it to
        // onConnectivityError instead of onError.
        if (!networkAvailabilityChecker.isNetworkAvailable()) {
            throw new NoConnectivityException("اتصال اینترنت برقرار نیست");
        }
        return chain.proceed(chain.request());
    }

    public interface NetworkAvailabilityChecker {
        boolean isNetworkAvailable();
    }
}
