/*
 * Hilt entry point installed in the fragment component, whose one method injects dependencies into
 * a ProductFragment instance.
 */
package com.welbevia.client.ui.store.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductFragment_GeneratedInjector {
  void injectProductFragment(ProductFragment productFragment);
}
