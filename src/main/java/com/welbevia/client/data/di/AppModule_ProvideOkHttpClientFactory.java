/*
 * Hands Dagger an OkHttpClient made by AppModule.provideOkHttpClient from the Application supplied
 * by the injected provider. It comes from a different module method than the one used by
 * provideNodeOkHttpClient.
 */
package com.welbevia.client.data.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<Application> applicationContextProvider;

  public AppModule_ProvideOkHttpClientFactory(AppModule module,
      Provider<Application> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call to get() runs the module method again with a freshly requested Application, and no
    // result is kept in this class.
    return provideOkHttpClient(module, applicationContextProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(AppModule module,
      Provider<Application> applicationContextProvider) {
    return new AppModule_ProvideOkHttpClientFactory(module, applicationContextProvider);
  }

  public static OkHttpClient provideOkHttpClient(AppModule instance, Application applicationContext) {
    // Throws NullPointerException when the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(applicationContext));
  }
}
