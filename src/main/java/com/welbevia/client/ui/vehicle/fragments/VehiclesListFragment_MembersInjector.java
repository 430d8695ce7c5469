/*
 * Dagger members injector for VehiclesListFragment: it holds a Provider of AppDatabase and writes
 * the value it gets into the fragment's package-private appDatabase field.
 */
package com.welbevia.client.ui.vehicle.fragments;

import com.welbevia.client.data.source.local.Room.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehiclesListFragment_MembersInjector implements MembersInjector<VehiclesListFragment> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public VehiclesListFragment_MembersInjector(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<VehiclesListFragment> create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new VehiclesListFragment_MembersInjector(appDatabaseProvider);
  }

  @Override
  public void injectMembers(VehiclesListFragment instance) {
    // Calls get() on the provider once for each injectMembers call; whether the instance is shared
    // depends on how it is bound.
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  /**
   * Static, so a caller can inject a value it already holds without building an injector.
   */
  public static void injectAppDatabase(VehiclesListFragment instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
