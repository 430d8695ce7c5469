/*
 * Registers StoreViewModel with Hilt's ViewModel factory. BindsModule puts the injected instance
 * into Hilt's ViewModel map under the class's full name, and KeyModule adds that same name to the
 * key set.
 */
package com.welbevia.client.ui.store;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoreViewModel_HiltModules {
  private StoreViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.welbevia.client.ui.store.StoreViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StoreViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey above exactly, or the key set and the map will not
      // refer to the same entry.
      return "com.welbevia.client.ui.store.StoreViewModel";
    }
  }
}
