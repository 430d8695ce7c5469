/*
 * Hilt entry point installed in FragmentComponent. It declares the method Hilt uses to inject
 * members into DriverLicenseStatusFragment, and OriginatingElement names that class.
 */
package com.welbevia.client.ui.vehicle.fragments.ghabzino;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DriverLicenseStatusFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DriverLicenseStatusFragment_GeneratedInjector {
  /**
   * Called with the fragment instance whose fields are to be injected.
   */
  void injectDriverLicenseStatusFragment(DriverLicenseStatusFragment driverLicenseStatusFragment);
}
