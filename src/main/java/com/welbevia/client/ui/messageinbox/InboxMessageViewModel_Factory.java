/*
 * Builds InboxMessageViewModel instances for Dagger. get() asks the repository provider for a
 * repository each time and passes it to newInstance, so every call yields a new ViewModel.
 */
package com.welbevia.client.ui.messageinbox;

import com.welbevia.client.data.repository.InboxMessageRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxMessageViewModel_Factory implements Factory<InboxMessageViewModel> {
  private final Provider<InboxMessageRepositoryImpl> repositoryProvider;

  public InboxMessageViewModel_Factory(Provider<InboxMessageRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InboxMessageViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider; no repository is resolved until get() runs.
   */
  public static InboxMessageViewModel_Factory create(
      Provider<InboxMessageRepositoryImpl> repositoryProvider) {
    return new InboxMessageViewModel_Factory(repositoryProvider);
  }

  public static InboxMessageViewModel newInstance(InboxMessageRepositoryImpl repository) {
    return new InboxMessageViewModel(repository);
  }
}
