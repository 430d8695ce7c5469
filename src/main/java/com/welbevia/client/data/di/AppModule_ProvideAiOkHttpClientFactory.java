/*
 * Wraps AppModule.provideAiOkHttpClient as a Factory. get() fetches the Application from its
 * provider on every call and passes it to the static helper. The helper builds the AI-authorized
 * client through the module and fails on null.
 */
package com.welbevia.client.data.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideAiOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<Application> applicationContextProvider;

  public AppModule_ProvideAiOkHttpClientFactory(AppModule module,
      Provider<Application> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call constructs a new OkHttpClient from scratch, and every such client carries its own
    // connection pool and dispatcher.
    return provideAiOkHttpClient(module, applicationContextProvider.get());
  }

  public static AppModule_ProvideAiOkHttpClientFactory create(AppModule module,
      Provider<Application> applicationContextProvider) {
    return new AppModule_ProvideAiOkHttpClientFactory(module, applicationContextProvider);
  }

  public static OkHttpClient provideAiOkHttpClient(AppModule instance, Application applicationContext) {
    // The Application is needed only for the connectivity check lambda inside the client.
    return Preconditions.checkNotNullFromProvides(instance.provideAiOkHttpClient(applicationContext));
  }
}
