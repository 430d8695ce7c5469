/*
 * Dagger factory for VehicleRepositoryImpl. It holds providers for the two constructor arguments,
 * and on each get it draws values from them and calls the constructor.
 */
package com.welbevia.client.data.repository;

import android.app.Application;

import com.welbevia.client.data.source.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleRepositoryImpl_Factory implements Factory<VehicleRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Application> applicationContextProvider;

  public VehicleRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Application> applicationContextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public VehicleRepositoryImpl get() {
    // Creates a new instance on every call and caches nothing in this class.
    return newInstance(apiServiceProvider.get(), applicationContextProvider.get());
  }

  public static VehicleRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Application> applicationContextProvider) {
    return new VehicleRepositoryImpl_Factory(apiServiceProvider, applicationContextProvider);
  }

  /**
   * Static entry point that builds an instance from ready values, without going through the
   * providers.
   */
  public static VehicleRepositoryImpl newInstance(ApiService apiService, Application applicationContext) {
    return new VehicleRepositoryImpl(apiService, applicationContext);
  }
}
