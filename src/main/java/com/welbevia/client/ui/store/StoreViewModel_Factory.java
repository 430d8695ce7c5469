package com.welbevia.client.ui.store;

import com.welbevia.client.data.repository.StoreRepositoryImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreViewModel_Factory implements Factory<StoreViewModel> {
  private final Provider<StoreRepositoryImpl> repositoryProvider;

  public StoreViewModel_Factory(Provider<StoreRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static StoreViewModel_Factory create(Provider<StoreRepositoryImpl> repositoryProvider) {
    return new StoreViewModel_Factory(repositoryProvider);
  }

  public static StoreViewModel newInstance(StoreRepositoryImpl repository) {
    return new StoreViewModel(repository);
  }
}
