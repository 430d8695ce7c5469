/*
 * Registers SupportViewModel with Hilt's view-model lookup: BindsModule adds the instance to a
 * ViewModel map and KeyModule adds its key to a key set.
 */
package com.welbevia.client.ui.support;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SupportViewModel_HiltModules {
  private SupportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.welbevia.client.ui.support.SupportViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SupportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welbevia.client.ui.support.SupportViewModel";
    }
  }
}
