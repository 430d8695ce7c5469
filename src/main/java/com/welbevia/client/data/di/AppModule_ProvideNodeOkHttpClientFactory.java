/*
 * Builds an OkHttpClient for Dagger through AppModule.provideNodeOkHttpClient, feeding it the
 * Application taken from the injected provider.
 */
package com.welbevia.client.data.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideNodeOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<Application> applicationContextProvider;

  public AppModule_ProvideNodeOkHttpClientFactory(AppModule module,
      Provider<Application> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Application is pulled from its provider at each get(), and the factory holds no client
    // of its own, so it caches nothing.
    return provideNodeOkHttpClient(module, applicationContextProvider.get());
  }

  public static AppModule_ProvideNodeOkHttpClientFactory create(AppModule module,
      Provider<Application> applicationContextProvider) {
    return new AppModule_ProvideNodeOkHttpClientFactory(module, applicationContextProvider);
  }

  public static OkHttpClient provideNodeOkHttpClient(AppModule instance,
      Application applicationContext) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideNodeOkHttpClient(applicationContext));
  }
}
