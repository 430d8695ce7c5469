/*
 * Declares the one method through which an injector supplies dependencies to a
 * DriverLicenseNegativePointFragment.
 */
package com.welbevia.client.ui.vehicle.fragments.ghabzino;

public interface DriverLicenseNegativePointFragment_GeneratedInjector {
  void injectDriverLicenseNegativePointFragment(
      DriverLicenseNegativePointFragment driverLicenseNegativePointFragment);
}
