/*
 * Hilt entry point installed in the fragment component, whose one method injects the fields of
 * PlateNumberHistoryInquiryListFragment when Hilt attaches it.
 */
package com.welbevia.client.ui.vehicle.fragments.ghabzino;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlateNumberHistoryInquiryListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlateNumberHistoryInquiryListFragment_GeneratedInjector {
  void injectPlateNumberHistoryInquiryListFragment(
      PlateNumberHistoryInquiryListFragment plateNumberHistoryInquiryListFragment);
}
