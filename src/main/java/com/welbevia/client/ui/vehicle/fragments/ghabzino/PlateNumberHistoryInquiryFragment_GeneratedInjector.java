/*
 * Hilt entry point installed in FragmentComponent. It declares the method through which Hilt
 * injects members into PlateNumberHistoryInquiryFragment, and OriginatingElement names that class
 * as its source.
 */
package com.welbevia.client.ui.vehicle.fragments.ghabzino;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlateNumberHistoryInquiryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlateNumberHistoryInquiryFragment_GeneratedInjector {
  void injectPlateNumberHistoryInquiryFragment(
      PlateNumberHistoryInquiryFragment plateNumberHistoryInquiryFragment);
}
