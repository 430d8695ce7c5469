/*
 * Registers ServiceViewModel with Hilt's view model lookup using two Dagger modules. BindsModule
 * binds the instance into a map under the class's fully qualified name, and KeyModule adds that
 * same name to the key set. Both places use the identical string.
 */
package com.welbevia.client.ui.mechanic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ServiceViewModel_HiltModules {
  // The private constructor means the outer class only groups the two modules and is never
  // instantiated.
  private ServiceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.welbevia.client.ui.mechanic.ServiceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ServiceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welbevia.client.ui.mechanic.ServiceViewModel";
    }
  }
}
