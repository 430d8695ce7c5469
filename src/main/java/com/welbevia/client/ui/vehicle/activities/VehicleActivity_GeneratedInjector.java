/*
 * Hilt component method that fills the injected members of VehicleActivity.
 */
package com.welbevia.client.ui.vehicle.activities;

public interface VehicleActivity_GeneratedInjector {
  void injectVehicleActivity(VehicleActivity vehicleActivity);
}
