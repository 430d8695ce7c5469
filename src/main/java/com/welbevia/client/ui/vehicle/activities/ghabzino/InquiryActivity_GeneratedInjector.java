/*
 * Hilt component method that fills the injected members of InquiryActivity.
 */
package com.welbevia.client.ui.vehicle.activities.ghabzino;

public interface InquiryActivity_GeneratedInjector {
  void injectInquiryActivity(InquiryActivity inquiryActivity);
}
