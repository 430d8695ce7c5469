/*
 * Dagger factory that builds a ServiceRepositoryImpl from two ApiService providers and one
 * Application provider. get() reads each provider once, in constructor order, and passes the
 * values to newInstance, so every get() creates a new repository. create() only stores the
 * providers and resolves nothing until get() runs.
 */
package com.welbevia.client.data.repository;

import android.app.Application;

import com.welbevia.client.data.source.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceRepositoryImpl_Factory implements Factory<ServiceRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  /**
   * This field has the same type as apiServiceProvider, so the compiler cannot catch a swap. It
   * must stay in the second constructor slot so that it reaches nodeApiService rather than
   * apiService.
   */
  private final Provider<ApiService> nodeApiServiceProvider;

  private final Provider<Application> applicationContextProvider;

  public ServiceRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ApiService> nodeApiServiceProvider,
      Provider<Application> applicationContextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.nodeApiServiceProvider = nodeApiServiceProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ServiceRepositoryImpl get() {
    return newInstance(apiServiceProvider.get(), nodeApiServiceProvider.get(), applicationContextProvider.get());
  }

  public static ServiceRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ApiService> nodeApiServiceProvider,
      Provider<Application> applicationContextProvider) {
    return new ServiceRepositoryImpl_Factory(apiServiceProvider, nodeApiServiceProvider, applicationContextProvider);
  }

  public static ServiceRepositoryImpl newInstance(ApiService apiService, ApiService nodeApiService,
      Application applicationContext) {
    return new ServiceRepositoryImpl(apiService, nodeApiService, applicationContext);
  }
}
