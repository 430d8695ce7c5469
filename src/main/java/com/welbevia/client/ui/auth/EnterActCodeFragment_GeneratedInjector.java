/*
 * Hilt entry point that injects an EnterActCodeFragment's members.
 */
package com.welbevia.client.ui.auth;

public interface EnterActCodeFragment_GeneratedInjector {
  void injectEnterActCodeFragment(EnterActCodeFragment enterActCodeFragment);
}
