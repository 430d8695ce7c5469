/*
 * Registers VehicleViewModel with Hilt's view-model lookup in two halves installed in different
 * components: the name goes into a key set at activity-retained scope, and the binding sits at
 * view-model scope.
 */
package com.welbevia.client.ui.vehicle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * KeyModule adds the class name to a string set, and BindsModule maps that same name to the view
 * model, so both strings must match.
 */
public final class VehicleViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules and is never instantiated.
   */
  private VehicleViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Moving or renaming VehicleViewModel means updating this string and the StringKey below
      // together.
      return "com.welbevia.client.ui.vehicle.VehicleViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.welbevia.client.ui.vehicle.VehicleViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VehicleViewModel vm);
  }
}
