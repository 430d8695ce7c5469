/*
 * Entry point installed in the Hilt fragment component; its one method injects dependencies into a
 * BidsFragment.
 */
package com.welbevia.client.ui.mechanic.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BidsFragment_GeneratedInjector {
  void injectBidsFragment(BidsFragment bidsFragment);
}
