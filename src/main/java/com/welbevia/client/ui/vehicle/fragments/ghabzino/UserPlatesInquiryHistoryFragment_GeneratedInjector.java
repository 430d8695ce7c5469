/*
 * Declares one method through which Hilt injects dependencies into a
 * UserPlatesInquiryHistoryFragment.
 */
package com.welbevia.client.ui.vehicle.fragments.ghabzino;

public interface UserPlatesInquiryHistoryFragment_GeneratedInjector {
  void injectUserPlatesInquiryHistoryFragment(
      UserPlatesInquiryHistoryFragment userPlatesInquiryHistoryFragment);
}
