package com.welbevia.client.ui.vehicle;

import com.welbevia.client.data.repository.VehicleRepositoryImpl;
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
public final class VehicleViewModel_Factory implements Factory<VehicleViewModel> {
  private final Provider<VehicleRepositoryImpl> repositoryProvider;

  public VehicleViewModel_Factory(Provider<VehicleRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VehicleViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static VehicleViewModel_Factory create(
      Provider<VehicleRepositoryImpl> repositoryProvider) {
    return new VehicleViewModel_Factory(repositoryProvider);
  }

  public static VehicleViewModel newInstance(VehicleRepositoryImpl repository) {
    return new VehicleViewModel(repository);
  }
}
