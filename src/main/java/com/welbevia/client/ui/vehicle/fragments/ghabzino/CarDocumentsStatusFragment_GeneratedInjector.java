/*
 * Hilt entry point that lets the fragment component inject dependencies into
 * CarDocumentsStatusFragment.
 */
package com.welbevia.client.ui.vehicle.fragments.ghabzino;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CarDocumentsStatusFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CarDocumentsStatusFragment_GeneratedInjector {
  void injectCarDocumentsStatusFragment(CarDocumentsStatusFragment carDocumentsStatusFragment);
}
