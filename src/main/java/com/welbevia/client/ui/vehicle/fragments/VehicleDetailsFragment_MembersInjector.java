/*
 * Fills the appDatabase field of a VehicleDetailsFragment. The instance form holds a Provider and
 * asks it for an AppDatabase on each injectMembers call, while the static injectAppDatabase
 * assigns a database it is given directly, so it can be used without a provider.
 */
package com.welbevia.client.ui.vehicle.fragments;

import com.welbevia.client.data.source.local.Room.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleDetailsFragment_MembersInjector implements MembersInjector<VehicleDetailsFragment> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public VehicleDetailsFragment_MembersInjector(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<VehicleDetailsFragment> create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new VehicleDetailsFragment_MembersInjector(appDatabaseProvider);
  }

  @Override
  public void injectMembers(VehicleDetailsFragment instance) {
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  public static void injectAppDatabase(VehicleDetailsFragment instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
