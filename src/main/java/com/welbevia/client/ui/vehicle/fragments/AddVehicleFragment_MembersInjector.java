/*
 * Dagger MembersInjector that sets AddVehicleFragment's appDatabase field. create wraps an
 * AppDatabase Provider, and injectMembers pulls one value from it for each fragment passed in.
 */
package com.welbevia.client.ui.vehicle.fragments;

import com.welbevia.client.data.source.local.Room.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddVehicleFragment_MembersInjector implements MembersInjector<AddVehicleFragment> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public AddVehicleFragment_MembersInjector(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<AddVehicleFragment> create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new AddVehicleFragment_MembersInjector(appDatabaseProvider);
  }

  @Override
  public void injectMembers(AddVehicleFragment instance) {
    // Calls get() once for each injection, so the binding's scope decides whether fragments share
    // one database instance.
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  // Static so a ready AppDatabase can be assigned directly, and it needs the field to be visible
  // from this package.
  public static void injectAppDatabase(AddVehicleFragment instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
