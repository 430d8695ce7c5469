/*
 * Declares the one method through which an injector supplies dependencies to a
 * DriverLicenseNegativePointInquiryHistoryFragment.
 */
package com.welbevia.client.ui.vehicle.fragments.ghabzino;

public interface DriverLicenseNegativePointInquiryHistoryFragment_GeneratedInjector {
  void injectDriverLicenseNegativePointInquiryHistoryFragment(
      DriverLicenseNegativePointInquiryHistoryFragment driverLicenseNegativePointInquiryHistoryFragment);
}
