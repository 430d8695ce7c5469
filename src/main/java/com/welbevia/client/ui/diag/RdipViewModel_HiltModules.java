/*
 * Registers RdipViewModel with Hilt's view model lookup. KeyModule adds the class's full name to a
 * key set, and BindsModule maps that same name to the view model instance.
 */
package com.welbevia.client.ui.diag;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RdipViewModel_HiltModules {
  private RdipViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string must equal the StringKey in BindsModule, or the key set and the map entry will
     * not match.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welbevia.client.ui.diag.RdipViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model as a plain ViewModel under its class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.welbevia.client.ui.diag.RdipViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RdipViewModel vm);
  }
}
