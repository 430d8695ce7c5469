/*
 * Creates an ApiService for Dagger through AppModule.provideReayanLdbApiService from a Retrofit
 * drawn from the injected provider. It yields the same ApiService type as
 * AppModule_ProvideNodeApiServiceFactory but uses a different module method.
 */
package com.welbevia.client.data.di;

import com.welbevia.client.data.source.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideReayanLdbApiServiceFactory implements Factory<ApiService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideReayanLdbApiServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // A Retrofit is fetched on each call, and the resulting ApiService is not stored here.
    return provideReayanLdbApiService(module, retrofitProvider.get());
  }

  public static AppModule_ProvideReayanLdbApiServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideReayanLdbApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideReayanLdbApiService(AppModule instance, Retrofit retrofit) {
    // A null ApiService from the module method ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideReayanLdbApiService(retrofit));
  }
}
