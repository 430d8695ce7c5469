/*
 * Wraps AppModule.provideDasRetrofit as a Factory. get() asks the OkHttpClient provider for a
 * client on every call, and the static helper builds a Retrofit on rayanDasSerivceBaseUrl through
 * the module. The helper rejects a null result.
 */
package com.welbevia.client.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_ProvideDasRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideDasRetrofitFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client comes from the provider given to create; the module method expects the one bound
    // as "dasOkHttp".
    return provideDasRetrofit(module, okHttpClientProvider.get());
  }

  public static AppModule_ProvideDasRetrofitFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideDasRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideDasRetrofit(AppModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideDasRetrofit(okHttpClient));
  }
}
