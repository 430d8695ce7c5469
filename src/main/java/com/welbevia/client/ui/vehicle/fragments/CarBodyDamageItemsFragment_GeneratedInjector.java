/*
 * Declares a Hilt entry point installed in the fragment component and tied to
 * CarBodyDamageItemsFragment, whose single method takes a fragment instance for Hilt to inject.
 */
package com.welbevia.client.ui.vehicle.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CarBodyDamageItemsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CarBodyDamageItemsFragment_GeneratedInjector {
  void injectCarBodyDamageItemsFragment(CarBodyDamageItemsFragment carBodyDamageItemsFragment);
}
