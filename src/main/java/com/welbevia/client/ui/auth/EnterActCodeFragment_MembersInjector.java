/*
 * Sets the fragment's loadingDialog field from a Provider. create wraps a provider, and
 * injectMembers calls the static injectLoadingDialog with the provider's value.
 */
package com.welbevia.client.ui.auth;

import com.welbevia.client.rayanActivation.view.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterActCodeFragment_MembersInjector implements MembersInjector<EnterActCodeFragment> {
  private final Provider<LoadingDialog> loadingDialogProvider;

  public EnterActCodeFragment_MembersInjector(Provider<LoadingDialog> loadingDialogProvider) {
    this.loadingDialogProvider = loadingDialogProvider;
  }

  public static MembersInjector<EnterActCodeFragment> create(
      Provider<LoadingDialog> loadingDialogProvider) {
    return new EnterActCodeFragment_MembersInjector(loadingDialogProvider);
  }

  @Override
  public void injectMembers(EnterActCodeFragment instance) {
    // Calls get on each injection, so whether instances are shared depends on how the provider is
    // scoped.
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  public static void injectLoadingDialog(EnterActCodeFragment instance,
      LoadingDialog loadingDialog) {
    // Direct field access, which works only because the field is package-private and in the same
    // package.
    instance.loadingDialog = loadingDialog;
  }
}
