/*
 * Supplies SplashActivity's dependencies: it keeps a Provider for AppDatabase, and injectMembers
 * takes one instance from it and hands it to the static injectAppDatabase, which writes the
 * activity's package-visible appDatabase field. create builds the injector from that provider.
 */
package com.welbevia.client.splash;

import com.welbevia.client.data.source.local.Room.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public SplashActivity_MembersInjector(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  public static MembersInjector<SplashActivity> create(Provider<AppDatabase> appDatabaseProvider) {
    return new SplashActivity_MembersInjector(appDatabaseProvider);
  }

  // Writes the field directly, which requires the field to be non-private.
  public static void injectAppDatabase(SplashActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
