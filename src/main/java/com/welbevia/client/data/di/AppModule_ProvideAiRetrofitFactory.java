/*
 * Wraps AppModule.provideAiRetrofit as a Factory. get() asks the OkHttpClient provider for a
 * client on every call, and the static helper builds a Retrofit on icapAiUrl through the module.
 * The helper rejects a null result.
 */
package com.welbevia.client.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_ProvideAiRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideAiRetrofitFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client comes from whatever provider was passed to create; the module method expects the
    // one bound as "aiOkHttp".
    return provideAiRetrofit(module, okHttpClientProvider.get());
  }

  public static AppModule_ProvideAiRetrofitFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideAiRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideAiRetrofit(AppModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideAiRetrofit(okHttpClient));
  }
}
