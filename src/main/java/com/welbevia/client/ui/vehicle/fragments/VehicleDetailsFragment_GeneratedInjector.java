/*
 * Hilt entry point through which the fragment component injects VehicleDetailsFragment's fields,
 * such as appDatabase.
 */
package com.welbevia.client.ui.vehicle.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VehicleDetailsFragment_GeneratedInjector {
  void injectVehicleDetailsFragment(VehicleDetailsFragment vehicleDetailsFragment);
}
