/*
 * Wraps ActivityModule.provideLoadingDialog as a Factory. get() asks the Activity provider for an
 * instance at call time rather than at construction, then passes it with the module to the static
 * helper. The helper calls the module and fails immediately if it returns null.
 */
package com.welbevia.client.data.di;

import android.app.Activity;

import com.welbevia.client.rayanActivation.view.LoadingDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLoadingDialogFactory implements Factory<LoadingDialog> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideLoadingDialogFactory(ActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoadingDialog get() {
    // The Activity is resolved on every call, so each get() builds a new dialog bound to whatever
    // Activity the provider yields then.
    return provideLoadingDialog(module, activityProvider.get());
  }

  public static ActivityModule_ProvideLoadingDialogFactory create(ActivityModule module,
      Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideLoadingDialogFactory(module, activityProvider);
  }

  public static LoadingDialog provideLoadingDialog(ActivityModule instance, Activity activity) {
    // checkNotNullFromProvides turns a null from the module into an immediate failure here instead
    // of a later NullPointerException where the dialog is used.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadingDialog(activity));
  }
}
