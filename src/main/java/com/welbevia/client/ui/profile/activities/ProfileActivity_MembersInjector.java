/*
 * Dagger members injector that sets the loadingDialog field on a ProfileActivity. Each
 * injectMembers call asks the stored provider for a LoadingDialog and hands it to the static
 * injectLoadingDialog. That static method writes the field directly, so the field must be visible
 * from this package.
 */
package com.welbevia.client.ui.profile.activities;

import com.welbevia.client.rayanActivation.view.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<LoadingDialog> loadingDialogProvider;

  public ProfileActivity_MembersInjector(Provider<LoadingDialog> loadingDialogProvider) {
    this.loadingDialogProvider = loadingDialogProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<LoadingDialog> loadingDialogProvider) {
    return new ProfileActivity_MembersInjector(loadingDialogProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // The provider is asked once per injection, so the activity receives whatever instance the
    // provider returns at that moment.
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  public static void injectLoadingDialog(ProfileActivity instance, LoadingDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
