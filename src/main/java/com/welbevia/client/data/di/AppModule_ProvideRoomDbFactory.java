/*
 * Supplies the AppDatabase for Dagger by calling AppModule.provideRoomDb with the Application from
 * the injected provider. AuthRepositoryImpl_Factory takes a provider of this same AppDatabase
 * type.
 */
package com.welbevia.client.data.di;

import android.app.Application;

import com.welbevia.client.data.source.local.Room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRoomDbFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Application> applicationContextProvider;

  public AppModule_ProvideRoomDbFactory(AppModule module,
      Provider<Application> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AppDatabase get() {
    // This class does not cache, so whether the database is opened once or many times depends on
    // AppModule.provideRoomDb and on how this factory is bound.
    return provideRoomDb(module, applicationContextProvider.get());
  }

  public static AppModule_ProvideRoomDbFactory create(AppModule module,
      Provider<Application> applicationContextProvider) {
    return new AppModule_ProvideRoomDbFactory(module, applicationContextProvider);
  }

  public static AppDatabase provideRoomDb(AppModule instance, Application applicationContext) {
    // A null database from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomDb(applicationContext));
  }
}
