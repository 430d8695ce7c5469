/*
 * Declares a Hilt entry point installed in the fragment component and tied to
 * PeriodicServiceDetailsFragment, whose single method takes that fragment instance so Hilt can
 * inject it.
 */
package com.welbevia.client.ui.vehicle.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PeriodicServiceDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PeriodicServiceDetailsFragment_GeneratedInjector {
  void injectPeriodicServiceDetailsFragment(PeriodicServiceDetailsFragment periodicServiceDetailsFragment);
}
