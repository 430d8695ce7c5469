/*
 * Hilt entry point installed in FragmentComponent; Dagger uses injectPeriodicServicesListFragment
 * to supply the injected members of PeriodicServicesListFragment.
 */
package com.welbevia.client.ui.vehicle.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PeriodicServicesListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PeriodicServicesListFragment_GeneratedInjector {
  void injectPeriodicServicesListFragment(
      PeriodicServicesListFragment periodicServicesListFragment);
}
