/*
 * Declares the hook Hilt calls to inject a VehicleServicesFragment's dependencies.
 */
package com.welbevia.client.ui.vehicle.fragments;

public interface VehicleServicesFragment_GeneratedInjector {
  void injectVehicleServicesFragment(VehicleServicesFragment vehicleServicesFragment);
}
