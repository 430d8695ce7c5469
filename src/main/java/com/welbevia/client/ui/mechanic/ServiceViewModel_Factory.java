/*
 * A Dagger factory that builds ServiceViewModel. Each get() call pulls a repository from the
 * provider and passes it to newInstance, which calls the constructor directly.
 */
package com.welbevia.client.ui.mechanic;

import com.welbevia.client.data.repository.ServiceRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ServiceViewModel_Factory implements Factory<ServiceViewModel> {
  private final Provider<ServiceRepositoryImpl> repositoryProvider;

  public ServiceViewModel_Factory(Provider<ServiceRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ServiceViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  // Static entry point used to wrap a provider.
  public static ServiceViewModel_Factory create(Provider<ServiceRepositoryImpl> repositoryProvider) {
    return new ServiceViewModel_Factory(repositoryProvider);
  }

  // Builds the view model without going through a provider.
  public static ServiceViewModel newInstance(ServiceRepositoryImpl repository) {
    return new ServiceViewModel(repository);
  }
}
