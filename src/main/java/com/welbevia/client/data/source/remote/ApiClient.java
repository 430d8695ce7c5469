/*
 * Factory for a Retrofit instance whose client carries only the Unicode parsing interceptor, with
 * Gson for conversion.
 */
package com.welbevia.client.data.source.remote;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a Retrofit for one base URL on a plain client, without the authorization interceptors,
 * for calls that must not depend on the stored access token (such as refreshing it).
 */
public class ApiClient {

    /**
     * Declares the TLS set-up exceptions that its callers handle; the platform's default TLS is
     * used.
     */
    public static Retrofit getClient(String baseUrl) throws NoSuchAlgorithmException, KeyManagementException {
        // A fresh OkHttpClient, with its own connection pool, is built on each call.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new UnicodeParsingInterceptor())
                .build();
        // Retrofit rejects a baseUrl that does not end in '/' with IllegalArgumentException.
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
