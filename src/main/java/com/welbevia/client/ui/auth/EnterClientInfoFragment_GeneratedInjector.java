/*
 * Declares the Hilt entry point whose single method lets the fragment component inject
 * EnterClientInfoFragment.
 */
package com.welbevia.client.ui.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EnterClientInfoFragment_GeneratedInjector {
  void injectEnterClientInfoFragment(EnterClientInfoFragment enterClientInfoFragment);
}
