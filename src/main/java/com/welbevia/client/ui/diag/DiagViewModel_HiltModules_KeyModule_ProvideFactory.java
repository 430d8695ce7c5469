/*
 * Supplies the DiagViewModel key string to Dagger through one shared factory.
 */
package com.welbevia.client.ui.diag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiagViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiagViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(DiagViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder creates INSTANCE the first time create() touches it.
   */
  private static final class InstanceHolder {
    private static final DiagViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiagViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
