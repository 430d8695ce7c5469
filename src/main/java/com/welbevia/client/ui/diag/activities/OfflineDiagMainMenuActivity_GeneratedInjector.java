/*
 * Hilt entry point installed in the activity component, whose single method Hilt calls to inject
 * the dependencies of OfflineDiagMainMenuActivity.
 */
package com.welbevia.client.ui.diag.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfflineDiagMainMenuActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OfflineDiagMainMenuActivity_GeneratedInjector {
  void injectOfflineDiagMainMenuActivity(OfflineDiagMainMenuActivity offlineDiagMainMenuActivity);
}
