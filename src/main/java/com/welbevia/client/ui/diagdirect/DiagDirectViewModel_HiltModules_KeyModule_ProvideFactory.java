/*
 * Supplies KeyModule's key string as a Factory. One shared instance is created lazily by
 * InstanceHolder on the first create(); get() and provide() both return KeyModule.provide(), and
 * checkNotNullFromProvides throws if that result is null.
 */
package com.welbevia.client.ui.diagdirect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast"
})
public final class DiagDirectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiagDirectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DiagDirectViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DiagDirectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiagDirectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
