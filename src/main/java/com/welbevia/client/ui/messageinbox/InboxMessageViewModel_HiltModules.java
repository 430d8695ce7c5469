/*
 * Registers InboxMessageViewModel with Hilt's ViewModel lookup in two halves keyed by the same
 * fully qualified class-name string. BindsModule, in the ViewModel component, puts the instance
 * into the ViewModel map. KeyModule, in the singleton component, adds that key to the set of known
 * keys. If the class is renamed or moved, both strings must change together or the map entry and
 * the key will no longer match.
 */
package com.welbevia.client.ui.messageinbox;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = InboxMessageViewModel.class
)
public final class InboxMessageViewModel_HiltModules {
  private InboxMessageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.welbevia.client.ui.messageinbox.InboxMessageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InboxMessageViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welbevia.client.ui.messageinbox.InboxMessageViewModel";
    }
  }
}
