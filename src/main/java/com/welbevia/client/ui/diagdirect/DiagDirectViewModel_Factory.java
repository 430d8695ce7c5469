/*
 * Builds DiagDirectViewModel instances for the dependency graph. get() asks the stored Provider
 * for an ApiRepository on every call and passes it to newInstance, so each call yields a new view
 * model; create only wraps the provider, and newInstance calls the constructor directly.
 */
package com.welbevia.client.ui.diagdirect;

import com.welbevia.client.data.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DiagDirectViewModel_Factory implements Factory<DiagDirectViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public DiagDirectViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public DiagDirectViewModel get() {
    return newInstance(apiRepositoryProvider.get());
  }

  public static DiagDirectViewModel_Factory create(
      Provider<ApiRepository> apiRepositoryProvider) {
    return new DiagDirectViewModel_Factory(apiRepositoryProvider);
  }

  public static DiagDirectViewModel newInstance(ApiRepository apiRepository) {
    return new DiagDirectViewModel(apiRepository);
  }
}
