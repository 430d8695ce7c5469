/*
 * Builds DiagViewModel instances for Dagger. Each get() call pulls a DiagRepositoryImpl from the
 * provider and passes it to a new view model.
 */
package com.welbevia.client.ui.diag;

import com.welbevia.client.data.repository.DiagRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagViewModel_Factory implements Factory<DiagViewModel> {
  private final Provider<DiagRepositoryImpl> repositoryProvider;

  public DiagViewModel_Factory(Provider<DiagRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DiagViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DiagViewModel_Factory create(Provider<DiagRepositoryImpl> repositoryProvider) {
    return new DiagViewModel_Factory(repositoryProvider);
  }

  /**
   * Creates a view model directly when a repository is already at hand, skipping the provider.
   */
  public static DiagViewModel newInstance(DiagRepositoryImpl repository) {
    return new DiagViewModel(repository);
  }
}
