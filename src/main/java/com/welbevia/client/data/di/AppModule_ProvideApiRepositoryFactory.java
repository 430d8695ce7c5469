/*
 * Wraps AppModule.provideApiRepository as a Factory. get() takes the Application from its provider
 * on every call and passes it with the module to the static helper. The helper constructs the
 * repository and fails at once if the module returns null.
 */
package com.welbevia.client.data.di;

import android.app.Application;

import com.welbevia.client.data.repository.ApiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApiRepositoryFactory implements Factory<ApiRepository> {
  private final AppModule module;

  private final Provider<Application> applicationContextProvider;

  public AppModule_ProvideApiRepositoryFactory(AppModule module,
      Provider<Application> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ApiRepository get() {
    // A new ApiRepository is built on every get(), so any state it holds is not shared between the
    // places it is injected.
    return provideApiRepository(module, applicationContextProvider.get());
  }

  public static AppModule_ProvideApiRepositoryFactory create(AppModule module,
      Provider<Application> applicationContextProvider) {
    return new AppModule_ProvideApiRepositoryFactory(module, applicationContextProvider);
  }

  public static ApiRepository provideApiRepository(AppModule instance, Application applicationContext) {
    // This static form lets callers that already hold the module and the Application build the
    // repository without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideApiRepository(applicationContext));
  }
}
