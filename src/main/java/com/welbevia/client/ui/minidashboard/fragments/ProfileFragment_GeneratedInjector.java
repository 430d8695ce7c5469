package com.welbevia.client.ui.minidashboard.fragments;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ProfileFragment.class
)
public interface ProfileFragment_GeneratedInjector {
  /**
   * Hilt's fragment component implements this to inject ProfileFragment when it attaches.
   */
  void injectProfileFragment(ProfileFragment profileFragment);
}
