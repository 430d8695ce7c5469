/*
 * Supplies ApiService instances to Dagger by taking a Retrofit from the injected provider and
 * handing it to AppModule.provideNodeApiService. Both get() and outside callers go through the one
 * static provideNodeApiService method, so every route gets the same null check.
 */
package com.welbevia.client.data.di;

import com.welbevia.client.data.source.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideNodeApiServiceFactory implements Factory<ApiService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideNodeApiServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // A Retrofit is requested again on every call, and this class keeps nothing between calls.
    return provideNodeApiService(module, retrofitProvider.get());
  }

  public static AppModule_ProvideNodeApiServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideNodeApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideNodeApiService(AppModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideNodeApiService(retrofit));
  }
}
