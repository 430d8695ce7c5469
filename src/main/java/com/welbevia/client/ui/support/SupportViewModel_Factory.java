/*
 * Builds SupportViewModel instances for Dagger. create wraps a provider of the repository, and
 * each get call asks that provider for a repository and passes it to newInstance, which calls the
 * constructor directly.
 */
package com.welbevia.client.ui.support;

import com.welbevia.client.data.repository.SupportRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  private final Provider<SupportRepositoryImpl> repositoryProvider;

  public SupportViewModel_Factory(Provider<SupportRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SupportViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SupportViewModel_Factory create(Provider<SupportRepositoryImpl> repositoryProvider) {
    return new SupportViewModel_Factory(repositoryProvider);
  }

  public static SupportViewModel newInstance(SupportRepositoryImpl repository) {
    return new SupportViewModel(repository);
  }
}
