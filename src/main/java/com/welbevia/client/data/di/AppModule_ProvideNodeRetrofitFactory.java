/*
 * Turns an OkHttpClient from the injected provider into a Retrofit through
 * AppModule.provideNodeRetrofit, so Dagger can supply it.
 */
package com.welbevia.client.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_ProvideNodeRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideNodeRetrofitFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved when get() runs, not when create() builds the factory, so building
    // the factory does not create a client.
    return provideNodeRetrofit(module, okHttpClientProvider.get());
  }

  public static AppModule_ProvideNodeRetrofitFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideNodeRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideNodeRetrofit(AppModule instance, OkHttpClient okHttpClient) {
    // A null result from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNodeRetrofit(okHttpClient));
  }
}
