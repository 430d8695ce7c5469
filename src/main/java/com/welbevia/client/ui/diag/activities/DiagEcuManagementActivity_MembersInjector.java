package com.welbevia.client.ui.diag.activities;

import com.welbevia.client.data.source.local.Room.AppDatabase;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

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
public final class DiagEcuManagementActivity_MembersInjector implements MembersInjector<DiagEcuManagementActivity> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DiagEcuManagementActivity_MembersInjector(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<DiagEcuManagementActivity> create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DiagEcuManagementActivity_MembersInjector(appDatabaseProvider);
  }

  @Override
  public void injectMembers(DiagEcuManagementActivity instance) {
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  @InjectedFieldSignature("com.welbevia.client.ui.diag.activities.DiagEcuManagementActivity.appDatabase")
  public static void injectAppDatabase(DiagEcuManagementActivity instance,
      AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
