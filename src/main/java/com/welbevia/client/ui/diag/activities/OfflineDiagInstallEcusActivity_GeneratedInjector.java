/*
 * A Dagger Hilt entry point, installed in the activity component, that declares the
 * member-injection method Hilt uses to supply OfflineDiagInstallEcusActivity's dependencies.
 */
package com.welbevia.client.ui.diag.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfflineDiagInstallEcusActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OfflineDiagInstallEcusActivity_GeneratedInjector {
  void injectOfflineDiagInstallEcusActivity(OfflineDiagInstallEcusActivity unsafeCastedActivity);
}
