/*
 * A Dagger Factory<String> that hands out KeyModule's view model key. One shared instance is
 * created lazily through the holder class, and provide() rejects a null return through
 * checkNotNullFromProvides.
 */
package com.welbevia.client.ui.mechanic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ServiceViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: INSTANCE is built the first time create() touches this class, and the JVM's
  // class initialisation makes that happen only once.
  private static final class InstanceHolder {
    private static final ServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
