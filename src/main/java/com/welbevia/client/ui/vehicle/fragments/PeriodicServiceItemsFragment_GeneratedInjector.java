/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * PeriodicServiceItemsFragment receives its injected dependencies; @OriginatingElement ties it to
 * that fragment class.
 */
package com.welbevia.client.ui.vehicle.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PeriodicServiceItemsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PeriodicServiceItemsFragment_GeneratedInjector {
  void injectPeriodicServiceItemsFragment(PeriodicServiceItemsFragment periodicServiceItemsFragment);
}
