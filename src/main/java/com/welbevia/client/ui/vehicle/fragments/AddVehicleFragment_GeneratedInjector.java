/*
 * Component-facing entry point through which AddVehicleFragment receives its injected fields.
 */
package com.welbevia.client.ui.vehicle.fragments;

public interface AddVehicleFragment_GeneratedInjector {
  void injectAddVehicleFragment(AddVehicleFragment addVehicleFragment);
}
