package com.welbevia.client.data.repository;

import com.welbevia.client.data.source.remote.ApiService;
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
public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public ProfileRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ProfileRepositoryImpl_Factory(apiServiceProvider);
  }

  public static ProfileRepositoryImpl newInstance(ApiService apiService) {
    return new ProfileRepositoryImpl(apiService);
  }
}
