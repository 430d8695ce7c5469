/*
 * OkHttp interceptor that adds the stored access token to each request of the client it is
 * installed on.
 */
package com.welbevia.client.data.source.remote;

import com.welbevia.client.rayanActivation.Prefs;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends the signed-in user's access token with every request, as a bearer token. The token is read
 * on each request, so one refreshed by GeneralCallback is used by the retry.
 */
public class AuthorizationInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces rather than appends, so a request that already carries Authorization
        // ends up with exactly this one.
        return chain.proceed(chain.request().newBuilder()
                .header("Authorization", "Bearer " + Prefs.getAccessToken())
                .build());
    }
}
