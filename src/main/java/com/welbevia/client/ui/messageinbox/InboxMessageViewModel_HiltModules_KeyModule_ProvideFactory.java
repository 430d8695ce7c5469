/*
 * Supplies the KeyModule key string as a Dagger factory. One shared stateless instance is created
 * lazily through the holder class. provide() rejects a null return from KeyModule.provide().
 */
package com.welbevia.client.ui.messageinbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InboxMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InboxMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InboxMessageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InboxMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InboxMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
