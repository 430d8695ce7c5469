/*
 * Hilt component method that fills the injected members of VehiclePeriodicServiceActivity.
 */
package com.welbevia.client.ui.vehicle.activities;

public interface VehiclePeriodicServiceActivity_GeneratedInjector {
  void injectVehiclePeriodicServiceActivity(
      VehiclePeriodicServiceActivity vehiclePeriodicServiceActivity);
}
