/*
 * Builds RdipViewModel instances for Dagger. Each get() call pulls an RdipRepositoryImpl from the
 * provider and passes it to a new view model.
 */
package com.welbevia.client.ui.diag;

import com.welbevia.client.data.repository.RdipRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RdipViewModel_Factory implements Factory<RdipViewModel> {
  private final Provider<RdipRepositoryImpl> repositoryProvider;

  public RdipViewModel_Factory(Provider<RdipRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RdipViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RdipViewModel_Factory create(Provider<RdipRepositoryImpl> repositoryProvider) {
    return new RdipViewModel_Factory(repositoryProvider);
  }

  /**
   * Creates a view model directly when a repository is already at hand, skipping the provider.
   */
  public static RdipViewModel newInstance(RdipRepositoryImpl repository) {
    return new RdipViewModel(repository);
  }
}
