/*
 * Hilt entry point, installed in the fragment component, through which
 * CarDocumentsStatusInquiryHistoryFragment receives its injected dependencies.
 */
package com.welbevia.client.ui.vehicle.fragments.ghabzino;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CarDocumentsStatusInquiryHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CarDocumentsStatusInquiryHistoryFragment_GeneratedInjector {
  void injectCarDocumentsStatusInquiryHistoryFragment(
      CarDocumentsStatusInquiryHistoryFragment carDocumentsStatusInquiryHistoryFragment);
}
