/*
 * Registers DiagDirectViewModel with Hilt's view-model lookup: BindsModule puts it into the
 * view-model map under its fully qualified class name, and KeyModule adds that same name to the
 * key set, so both strings must match the class name exactly.
 */
package com.welbevia.client.ui.diagdirect;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DiagDirectViewModel_HiltModules {
  private DiagDirectViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.welbevia.client.ui.diagdirect.DiagDirectViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DiagDirectViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welbevia.client.ui.diagdirect.DiagDirectViewModel";
    }
  }
}
