/*
 * Hilt entry point installed in the fragment component; its single method performs dependency
 * injection into a SelectAddressFromListFragment instance.
 */
package com.welbevia.client.ui.store.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectAddressFromListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectAddressFromListFragment_GeneratedInjector {
  void injectSelectAddressFromListFragment(SelectAddressFromListFragment selectAddressFromListFragment);
}
