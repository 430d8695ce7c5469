/*
 * Declares the injection entry point Hilt's component uses to fill VehiclesListFragment's fields.
 */
package com.welbevia.client.ui.vehicle.fragments;

public interface VehiclesListFragment_GeneratedInjector {
  void injectVehiclesListFragment(VehiclesListFragment fragment);
}
