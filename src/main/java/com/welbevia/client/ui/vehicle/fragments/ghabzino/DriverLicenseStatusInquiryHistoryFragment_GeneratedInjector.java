/*
 * Hilt entry point installed in FragmentComponent. It declares the member-injection method for
 * DriverLicenseStatusInquiryHistoryFragment, and OriginatingElement ties it to that class.
 */
package com.welbevia.client.ui.vehicle.fragments.ghabzino;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DriverLicenseStatusInquiryHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DriverLicenseStatusInquiryHistoryFragment_GeneratedInjector {
  /**
   * Called with the history fragment whose fields Hilt injects.
   */
  void injectDriverLicenseStatusInquiryHistoryFragment(
      DriverLicenseStatusInquiryHistoryFragment driverLicenseStatusInquiryHistoryFragment);
}
