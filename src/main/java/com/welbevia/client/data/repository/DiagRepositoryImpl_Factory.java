/*
 * Builds DiagRepositoryImpl for Dagger from five Providers, one per constructor argument. get()
 * resolves every provider on each call and passes the results to newInstance, so each get()
 * constructs a new repository. create and newInstance are static entry points, one for building
 * the factory and one for constructing the repository directly.
 */
package com.welbevia.client.data.repository;

import android.app.Application;

import com.welbevia.client.data.source.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagRepositoryImpl_Factory implements Factory<DiagRepositoryImpl> {
  /**
   * Four of the providers share the ApiService type, so only their position keeps them apart. The
   * constructor, create, get and newInstance must all list them in the same order as the
   * DiagRepositoryImpl constructor, or services would be swapped silently.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiService> aiApiServiceProvider;

  private final Provider<ApiService> rayanLdbApiServiceProvider;

  private final Provider<ApiService> dasApiServiceProvider;

  private final Provider<Application> contextProvider;

  public DiagRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ApiService> aiApiServiceProvider,
      Provider<ApiService> rayanLdbApiServiceProvider, Provider<ApiService> dasApiServiceProvider,
      Provider<Application> contextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.aiApiServiceProvider = aiApiServiceProvider;
    this.rayanLdbApiServiceProvider = rayanLdbApiServiceProvider;
    this.dasApiServiceProvider = dasApiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiagRepositoryImpl get() {
    // Each provider is asked for its value at this point, so a provider that does not cache hands
    // a new ApiService to every repository built.
    return newInstance(apiServiceProvider.get(), aiApiServiceProvider.get(), rayanLdbApiServiceProvider.get(), dasApiServiceProvider.get(), contextProvider.get());
  }

  public static DiagRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ApiService> aiApiServiceProvider,
      Provider<ApiService> rayanLdbApiServiceProvider, Provider<ApiService> dasApiServiceProvider,
      Provider<Application> contextProvider) {
    return new DiagRepositoryImpl_Factory(apiServiceProvider, aiApiServiceProvider, rayanLdbApiServiceProvider, dasApiServiceProvider, contextProvider);
  }

  public static DiagRepositoryImpl newInstance(ApiService apiService, ApiService aiApiService,
      ApiService rayanLdbApiService, ApiService dasApiService, Application application) {
    return new DiagRepositoryImpl(apiService, aiApiService, rayanLdbApiService, dasApiService, application);
  }
}
