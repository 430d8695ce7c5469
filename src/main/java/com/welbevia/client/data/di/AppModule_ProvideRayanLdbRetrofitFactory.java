/*
 * Produces a Retrofit for Dagger by passing the OkHttpClient from the injected provider to
 * AppModule.provideRayanLdbRetrofit.
 */
package com.welbevia.client.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_ProvideRayanLdbRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideRayanLdbRetrofitFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The OkHttpClient is requested only when get() runs, so getting the client is put off until a
    // Retrofit is actually asked for.
    return provideRayanLdbRetrofit(module, okHttpClientProvider.get());
  }

  public static AppModule_ProvideRayanLdbRetrofitFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideRayanLdbRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRayanLdbRetrofit(AppModule instance, OkHttpClient okHttpClient) {
    // A null return from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRayanLdbRetrofit(okHttpClient));
  }
}
