/*
 * Gives Dagger a Storage object, built by AppModule.provideStorage from the Application obtained
 * through the injected provider.
 */
package com.welbevia.client.data.di;

import android.app.Application;

import com.snatik.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStorageFactory implements Factory<Storage> {
  private final AppModule module;

  private final Provider<Application> applicationContextProvider;

  public AppModule_ProvideStorageFactory(AppModule module,
      Provider<Application> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public Storage get() {
    // The Application is requested on every call, and the Storage built from it is not kept by
    // this factory.
    return provideStorage(module, applicationContextProvider.get());
  }

  public static AppModule_ProvideStorageFactory create(AppModule module,
      Provider<Application> applicationContextProvider) {
    return new AppModule_ProvideStorageFactory(module, applicationContextProvider);
  }

  public static Storage provideStorage(AppModule instance, Application applicationContext) {
    // The module's result must be non-null, or checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStorage(applicationContext));
  }
}
