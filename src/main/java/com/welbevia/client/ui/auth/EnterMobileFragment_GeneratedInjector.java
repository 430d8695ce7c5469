/*
 * Hilt entry point installed in the fragment component, declaring how EnterMobileFragment receives
 * its injected dependencies.
 */
package com.welbevia.client.ui.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EnterMobileFragment_GeneratedInjector {
  void injectEnterMobileFragment(
      EnterMobileFragment enterMobileFragment);
}
