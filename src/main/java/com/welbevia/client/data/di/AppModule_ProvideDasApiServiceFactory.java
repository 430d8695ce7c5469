/*
 * Wraps AppModule.provideDasApiService as a Factory. get() fetches a Retrofit from its provider on
 * every call and hands it, with the module, to the static helper. The helper creates the
 * ApiService and rejects null.
 */
package com.welbevia.client.data.di;

import com.welbevia.client.data.source.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideDasApiServiceFactory implements Factory<ApiService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideDasApiServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // Which Retrofit arrives depends on the provider passed to create; the module method expects
    // the one bound as "das".
    return provideDasApiService(module, retrofitProvider.get());
  }

  public static AppModule_ProvideDasApiServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideDasApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideDasApiService(AppModule instance, Retrofit retrofit) {
    // Failing here on null keeps a missing service from surfacing later as an error at an
    // unrelated call site.
    return Preconditions.checkNotNullFromProvides(instance.provideDasApiService(retrofit));
  }
}
