/*
 * Lets Dagger construct AuthRepositoryImpl from three providers: one for the ApiService, one for
 * the AppDatabase and one for the Application. create() only stores the providers, and the
 * dependencies are resolved each time get() runs.
 */
package com.welbevia.client.data.repository;

import android.app.Application;

import com.welbevia.client.data.source.local.Room.AppDatabase;
import com.welbevia.client.data.source.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Application> applicationContextProvider;

  public AuthRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Application> applicationContextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Every get() builds a new AuthRepositoryImpl from fresh provider results. This class keeps no
    // instance, so any sharing has to come from outside it.
    return newInstance(apiServiceProvider.get(), appDatabaseProvider.get(), applicationContextProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Application> applicationContextProvider) {
    return new AuthRepositoryImpl_Factory(apiServiceProvider, appDatabaseProvider, applicationContextProvider);
  }

  public static AuthRepositoryImpl newInstance(ApiService apiService, AppDatabase appDatabase,
      Application applicationContext) {
    // newInstance can also be called directly with ready-made objects, skipping the providers. The
    // arguments reach the constructor in the same order.
    return new AuthRepositoryImpl(apiService, appDatabase, applicationContext);
  }
}
