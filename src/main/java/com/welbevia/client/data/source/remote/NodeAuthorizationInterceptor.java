/*
 * OkHttp interceptor that puts the stored node token on requests to the node service.
 */
package com.welbevia.client.data.source.remote;

import com.welbevia.client.rayanActivation.Prefs;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends the node token that the server handed out at sign-in, as a bearer token, to the node
 * service.
 */
public class NodeAuthorizationInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Prefs.getNodeToken() is read per request, and header() overwrites any Authorization
        // value already set.
        return chain.proceed(chain.request().newBuilder()
                .header("Authorization", "Bearer " + Prefs.getNodeToken())
                .build());
    }
}
