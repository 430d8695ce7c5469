/*
 * Declares the single method that injects dependencies into an
 * ActiveMobileMechanicServiceFragment.
 */
package com.welbevia.client.ui.mechanic.fragments;

public interface ActiveMobileMechanicServiceFragment_GeneratedInjector {
  void injectActiveMobileMechanicServiceFragment(ActiveMobileMechanicServiceFragment activeMobileMechanicServiceFragment);
}
